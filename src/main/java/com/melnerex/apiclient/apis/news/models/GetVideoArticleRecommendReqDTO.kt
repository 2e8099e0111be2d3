/*
 * Request body asking for one page of recommended videos in a category.
 */
package com.melnerex.apiclient.apis.news.models

import com.melnerex.apiclient.apis.news.enums.VideoCategoryType

data class GetVideoArticleRecommendReqDTO(
    val Category: VideoCategoryType,
    val PageSize: Int,
    val PageNum: Int
)
