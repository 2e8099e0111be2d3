/*
 * Envelope that puts app, device, channel, time and token fields around a generic, nullable,
 * mutable BusParam payload.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class BaseReq<BusinessParam>(
    val AppName: String,
    val AppVer: Int,
    val DeviceNo: String,
    val DeviceOsVer: String,
    val DeviceBrand: String,
    val Channel: Int,
    val ReqTime: String,
    val AuthToken: String,
    var BusParam: BusinessParam? = null
)
