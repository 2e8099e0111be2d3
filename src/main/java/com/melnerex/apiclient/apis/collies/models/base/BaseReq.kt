/*
 * The envelope Gson serialises around every request. Only BusParam, which holds the call's
 * payload, can be changed.
 */
package com.melnerex.apiclient.apis.collies.models.base

data class BaseReq<T>(
        val AppName:String="",
        val ChannelName:String="",
        val AppVer:Int=0,
        val DeviceNo:String="",
        val DeviceOsVer:String="",
        val DeviceBrand:String="",
        val ReqTime:String?,
        val AuthToken:String?,
        var BusParam:T?)
