/*
 * Holds one font entry's two image strings, download address, name and size, none of them
 * defaulted.
 */
package com.melnerex.apiclient.apis.collies.models.rsp

data class FontItemBean (
    val UncheckImg : String,
    val CheckedImg : String,
    val DownloadUrl : String,
    val Name : String,
    val Size : Float
)
