/*
 * Asks the article service to grant the reading reward for one article, sending its type, id,
 * category and reading duration, and returns the parsed response.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.enums.RewardArticleType
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.ReceiveBrowserRewardRep
import com.melnerex.apiclient.apis.adcamp.models.ReceiveBrowserRewardRsp
import com.melnerex.apiclient.apis.adcamp.service.ArticleApi

/**
 * 奖励阅读文章
 * @param type 文章类型
 * @param id 文章id
 * @param categoryType 文章分类
 * @param duration 阅读时长
 */
internal suspend fun receiveBrowserReward(
    type: RewardArticleType,
    id: Long,
    categoryType: String,
    duration: Int
): BaseRsp<ReceiveBrowserRewardRsp> {
    // The request runs synchronously through execute, and the non-null assertion throws if the
    // response has no body, so such failures reach the caller as exceptions.
    return ArticleApi.articleService.receiveBrowserReward(
        ReceiveBrowserRewardRep(
            type,
            id,
            categoryType,
            duration
        )
    ).execute().body()!!
}
