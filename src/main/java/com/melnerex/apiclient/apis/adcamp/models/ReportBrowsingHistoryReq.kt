/*
 * Identifies a browsed article by type, id and optional class, with no duration.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.RewardArticleType

data class ReportBrowsingHistoryReq(
    val ArticleType: RewardArticleType,
    val ArticleId: Long,
    val ArticleClass: String?,
)
