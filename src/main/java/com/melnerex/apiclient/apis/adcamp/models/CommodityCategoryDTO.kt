/*
 * Pairs a category key enum with an optional display label and a visibility flag.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.CommodityCategoryType

data class CommodityCategoryDTO(
    val Key: CommodityCategoryType,
    val Display: String?,
    val IsShow: Boolean
)
