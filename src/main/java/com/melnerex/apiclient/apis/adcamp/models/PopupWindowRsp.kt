/*
 * Popup record with two enum-typed properties, Area and Category, and five strings that may each
 * be null; equality compares all seven.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.PopupWindowShow
import com.melnerex.apiclient.apis.adcamp.enums.PopupWindowType

data class PopupWindowRsp (
    val Area: PopupWindowShow,
    val Category: PopupWindowType,
    val ImageUrl: String?,
    val LinkUrl: String?,
    val PathUrl: String?,
    val Remark: String?,
    val Title: String?
)
