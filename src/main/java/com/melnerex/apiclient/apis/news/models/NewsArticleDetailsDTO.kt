/*
 * Details of one news article, where the text fields are nullable and the id, counts, category and
 * cover image list are not.
 */
package com.melnerex.apiclient.apis.news.models

import com.melnerex.apiclient.apis.news.enums.NewsCategoryType

data class NewsArticleDetailsDTO(
    val Comment: String?,
    val NewsCategory: NewsCategoryType,
    val Id: Long,
    val Title: String?,
    val CoverImgs: List<String>,
    val PublishTime: String?,
    val PublishTimeStr: String?,
    val AuthorName: String?,
    val AuthorHeaderImgUrl: String?,
    val ReadCount: Long,
    val CommentCount: Long
) {
    // camelCase forms that app code reads; the wire (Gson field) names stay PascalCase.
    @get:JvmName("comment") val comment get() = Comment
    /**
     * Each JvmName is required here, since without it this getter and the one for PublishTimeStr
     * would both compile to getPublishTimeStr() and clash.
     */
    @get:JvmName("publishTimeStr") val publishTimeStr get() = PublishTimeStr
    @get:JvmName("readCount") val readCount get() = ReadCount
}
