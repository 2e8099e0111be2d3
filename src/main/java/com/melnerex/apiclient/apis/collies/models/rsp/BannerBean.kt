/*
 * Holds one banner's fields; each has a default, so it can be built with no arguments.
 */
package com.melnerex.apiclient.apis.collies.models.rsp

data class BannerBean(
        val Id: Int = 0,
        val CoverImgUrl: String = "",
        val Path: String= "",
        val Type: Int= 0,
        val Position: Int= 0
)
