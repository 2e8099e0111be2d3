/*
 * Immutable record for one open-screen entry; generated equality compares all seven properties.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class OpenScreenDTO constructor(
        val Id: Long,
        val Title: String?,
        val ImageUrl: String?,
        val LinkUrl: String?,
        val OrderBy: Int,
        val ShowTimes: Int,
        val IsDefault: Boolean
)
