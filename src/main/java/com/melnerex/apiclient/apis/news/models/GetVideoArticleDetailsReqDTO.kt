/*
 * Request payload naming one video article by its integer VideoId.
 */
package com.melnerex.apiclient.apis.news.models

data class GetVideoArticleDetailsReqDTO(val VideoId: Int)
