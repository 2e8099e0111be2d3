/*
 * Gathers app-wide keys as top-level compile-time constants. All are strings except one Int.
 * JvmName makes this file compile to a class named ConstantsKt, so Java code reads the keys as
 * static members of ConstantsKt. Kotlin code reads them as plain names.
 */
@file:JvmName("ConstantsKt")

package com.lorsalin.mumu.data.constant

const val FIRST_LAUNCH = "first_launch"
/**
 * The values are compared as exact, case-sensitive strings, so the upper-case values here and on
 * other lines must stay as written. Because const values are inlined where they are used, changing
 * one needs every user to be recompiled.
 */
const val SCRATCH_UPDATE_DATA = "SCRATCH_UPDATE_DATA"
const val SCRATCH_TICKET_DATA_MD5 = "SCRATCH_TICKET_DATA_MD5"
const val ALREADY_COMMENTED = "already_commented"
const val FONT_SIZE = "font_size"

const val CLICK_PRIVACY = "click_privacy"
const val IS_WITHDRAW = "is_withdraw"
const val COMMENT_DIALOG_SHOW_TIME = "comment_dialog_show_time"
const val NEWS_CACHE_TIMER_TIME = "news_cache_timer_time"
const val YILAN_CACHE_TIMER_TIME = "yilan_cache_timer_time"

const val APP_SETTING = "app_setting"
const val COLLIES_APP_SETTING = "collies_app_setting"
const val APP_MARKET_COMMENT = "app_market_comment"
const val WATCH_VIDEO_RUN_OUT_OF_TIMER = "WATCH_VIDEO_RUN_OUT_OF_TIMER"
const val WATCH_VIDEO_AGAIN_TIMER= "WATCH_VIDEO_AGAIN_TIMER"
const val VERIFY_FAIL_TIME = "verify_fail_time"
const val NEWS_CLICK_TO_GET_RED_PACKET_TIPS_COUNT = "news_click_to_get_red_packet_tips_count"
const val YILAN_CLICK_TO_GET_RED_PACKET_TIPS_COUNT = "yilan_click_to_get_red_packet_tips_count"
const val CLICK_LAUNCH_PRIVACY = "click_launch_privacy"
const val CLICK_WELCOME_PACKET = "CLICK_WELCOME_PACKET"

const val TOKEN = "token"
const val YILAN_REWARD_TIMES = "yilan_reward_times"
const val NEWS_REWARD_TIMES = "news_reward_times"
const val COMMON_VIDEO_SHAKE_REWARD_COUNT = "common_video_shake_reward_count"
const val OPTIONAL_STIMULATE_COUNT = "optional_stimulate_count"
const val OPTIONAL_STIMULATE_TIME = "optional_stimulate_time"
const val TODAY_WITHDRAW_TIMER_DATA = "today_withdraw_timer_data"
/**
 * This is an Int code rather than a string key, and its value is 10000.
 */
const val PERMISSIONS_CHECK = 10000
const val OPEN_CALENDAR_REMINDER = "open_calendar_reminder"
