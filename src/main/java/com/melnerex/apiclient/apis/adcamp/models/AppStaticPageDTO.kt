/*
 * Immutable record of a page key, name and data URL, all nullable.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class AppStaticPageDTO(
    val PageKey: String?,
    val PageName: String?,
    val DataUrl: String?
)
