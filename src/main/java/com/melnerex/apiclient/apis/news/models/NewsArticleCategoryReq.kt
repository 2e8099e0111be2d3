/*
 * Request body that carries only a UserSexType, under a property named after its type.
 */
package com.melnerex.apiclient.apis.news.models

import com.melnerex.apiclient.apis.news.enums.UserSexType

data class NewsArticleCategoryReq(
    val UserSexType: UserSexType
)
