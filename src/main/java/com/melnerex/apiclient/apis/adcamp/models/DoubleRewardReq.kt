/*
 * Immutable data class pairing a RewardArticleType with an Int amount.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.RewardArticleType

data class DoubleRewardReq(
    val ArticleType: RewardArticleType,
    val Amount: Int
)
