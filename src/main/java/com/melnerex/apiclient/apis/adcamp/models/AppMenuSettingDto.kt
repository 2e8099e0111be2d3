/*
 * Data holder for each entry in AppGlobalSettingDTO's MenuSetting list.
 */
package com.melnerex.apiclient.apis.adcamp.models

public data class AppMenuSettingDto(
    val IsVisible: Boolean,
    val Id: Long,
    val MenuName: String?,
    val SortIndex: Int,
    val AppId: Long
) {


}
