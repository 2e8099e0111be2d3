/*
 * Names event codes as string constants inside one object, so callers reference them as
 * EventCodes.X. The detail codes cover updating data and showing, updating or hiding progress.
 */
package com.lorsalin.mumu.data.constant

object EventCodes {
    const val SWITCH_CHANNEL = "switch_channel"
    const val UPDATE_DETAIL_DATA = "update_detail_data"
    const val SHOW_DETAIL_PROGRESS = "show_detail_progress"
    const val UPDATE_DETAIL_PROGRESS = "update_detail_progress"
    const val HIDE_DETAIL_PROGRESS = "hide_detail_progress"
    const val REFRESH_CURRENT = "refresh_current"
    const val HIDE_NEWS_HOME_LOADING_ICON = "hide_news_home_loading_icon"
    const val FONT_SIZE_CHANGED = "font_size_changed"
}
