/*
 * Holds one video category key with its display text and a visibility flag.
 */
package com.melnerex.apiclient.apis.news.models

import com.melnerex.apiclient.apis.news.enums.VideoCategoryType

data class VideoArticleCategoryDTO(
    val Key: VideoCategoryType,

    val Display: String?,

    val IsShow: Boolean
)
