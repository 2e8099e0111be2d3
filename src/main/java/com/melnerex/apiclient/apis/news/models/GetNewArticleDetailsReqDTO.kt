/*
 * Request payload naming one news article by its numeric Id.
 */
package com.melnerex.apiclient.apis.news.models

data class GetNewArticleDetailsReqDTO(val Id: Long)
