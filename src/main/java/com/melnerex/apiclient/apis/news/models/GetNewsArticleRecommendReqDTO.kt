/*
 * Paging payload for recommended news articles in one category.
 */
package com.melnerex.apiclient.apis.news.models

import com.melnerex.apiclient.apis.news.enums.NewsCategoryType

data class GetNewsArticleRecommendReqDTO(
    val Category: NewsCategoryType,
    val PageSize: Int,
    val PageNum: Int
)
