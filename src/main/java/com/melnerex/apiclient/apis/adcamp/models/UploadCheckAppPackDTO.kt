/*
 * Immutable wrapper around one nullable PackageName; being a data class, it compares and copies by
 * that value.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class UploadCheckAppPackDTO(
    val PackageName: String?
)
