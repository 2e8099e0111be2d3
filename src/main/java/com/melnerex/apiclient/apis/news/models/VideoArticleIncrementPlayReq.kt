/*
 * Request payload carrying only the Id of one video article.
 */
package com.melnerex.apiclient.apis.news.models

data class VideoArticleIncrementPlayReq(
    val VideoArticleId: Long
)
