/*
 * Request payload carrying only the user sex type for fetching video categories.
 */
package com.melnerex.apiclient.apis.news.models

import com.melnerex.apiclient.apis.news.enums.UserSexType

data class VideoArticleCategoryReq(
    val UserSexType: UserSexType
)
