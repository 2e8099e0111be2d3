/*
 * Reports one article browsing record synchronously: execute() blocks the calling thread despite
 * the suspend modifier, and body()!! throws NullPointerException when the response has no body, as
 * on an error status.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.enums.RewardArticleType
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.ReportBrowsingHistoryReq
import com.melnerex.apiclient.apis.adcamp.models.ReportBrowsingHistoryRsp
import com.melnerex.apiclient.apis.adcamp.service.ArticleApi

internal suspend fun reportBrowsingHistoryBlock(type: RewardArticleType, id: Long, clazz: String): BaseRsp<ReportBrowsingHistoryRsp> =
    (ArticleApi.articleService.reportArticleBrowsingHistory(ReportBrowsingHistoryReq(type, id, clazz))).execute().body()!!
