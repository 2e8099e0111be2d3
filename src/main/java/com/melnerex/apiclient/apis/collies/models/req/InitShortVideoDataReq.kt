/*
 * Request for initial short-video data; every field defaults to zero.
 */
package com.melnerex.apiclient.apis.collies.models.req

data class InitShortVideoDataReq(
    val Size: Int = 0,
    val Height: Int = 0,
    val Width: Int = 0,
    val BitRate: Int = 0,
)
