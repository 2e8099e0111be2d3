/*
 * Immutable record holding IsUpGrande and IsForceUpGrande flags, a NewVersionNo, and nullable
 * DownloadLink and NewVersionDesc.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class UpGrandeRsp(
    val IsUpGrande: Boolean,
    val IsForceUpGrande: Boolean,
    val DownloadLink: String?,
    val NewVersionNo: Int,
    val NewVersionDesc: String?
)
