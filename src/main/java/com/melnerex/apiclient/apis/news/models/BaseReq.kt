package com.melnerex.apiclient.apis.news.models

/// <summary>
/// /////////////请求//////
/// </summary>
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
