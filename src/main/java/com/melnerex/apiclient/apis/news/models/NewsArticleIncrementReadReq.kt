/*
 * Request body that carries a single news article id as a Long.
 */
package com.melnerex.apiclient.apis.news.models

data class NewsArticleIncrementReadReq(
    val NewArticleId: Long
)
