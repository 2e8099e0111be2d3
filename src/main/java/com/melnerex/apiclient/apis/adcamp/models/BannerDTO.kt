/*
 * Holds one banner record: nullable title and URL fields, an integer sort order and a
 * PopupWindowType category.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.PopupWindowType

data class BannerDTO(
    val Id: Long,
    val Title: String?,
    val ImageUrl: String?,
    val LinkUrl: String?,
    val OrderBy: Int,
    val Category: PopupWindowType,
    val PathUrl: String?
)
