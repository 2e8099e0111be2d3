/*
 * One news category: its key, a nullable display label and a visibility flag.
 */
package com.melnerex.apiclient.apis.news.models

import com.melnerex.apiclient.apis.news.enums.NewsCategoryType

data class NewsArticleCategoryDTO(
    val Key: NewsCategoryType,
    val Display: String?,
    val IsShow: Boolean
)
