/*
 * Immutable record of a non-null Long user id plus nullable head URL, nickname and registration
 * time text.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class ApprenticeInfo(
    val UserId: Long,
    val HeadUrl: String?,
    val NickName: String?,
    val RegisterTime: String?
)
