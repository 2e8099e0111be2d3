/*
 * Paging payload for news article rows, filtered by category and user sex type; LastRefreshDate
 * may be null.
 */
package com.melnerex.apiclient.apis.news.models

import com.melnerex.apiclient.apis.news.enums.NewsCategoryType
import com.melnerex.apiclient.apis.news.enums.UserSexType

data class GetNewArticleRowsReqDTO(
    val PageNum: Int,
    val PageSize: Int,
    val Category: NewsCategoryType,
    val LastRefreshDate: String?,
    val RefreshTime: Int,
    val UserSexType: UserSexType
)
