/*
 * Carries the article type, id, an optional article class and an integer Duration for a
 * browser-reward call.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.RewardArticleType

data class ReceiveBrowserRewardRep(
    val ArticleType: RewardArticleType,
    val ArticleId: Long,
    val ArticleClass: String?,
    val Duration: Int
)
