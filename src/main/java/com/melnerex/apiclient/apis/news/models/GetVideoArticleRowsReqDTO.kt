/*
 * Request body for one page of video article rows in a category, where LastRefreshDate may be
 * null.
 */
package com.melnerex.apiclient.apis.news.models

import com.melnerex.apiclient.apis.news.enums.VideoCategoryType

data class GetVideoArticleRowsReqDTO(
    val PageNum: Int,
    val PageSize: Int,
    val Category: VideoCategoryType,
    val LastRefreshDate: String?,
    val RefreshTime: Int
)
