package com.melnerex.apiclient.apis.other.models.base

/**
 * ReqTime, AuthToken and BusParam have no defaults, so they must always be passed, even as null.
 */
data class BaseReq<T>(
    val AppName: String = "",//应用名称
    val ChannelName: String = "",//应用渠道名称
    val AppVer: Int = 0,//应用版本号
    val DeviceNo: String = "",//设备编号
    val DeviceOsVer: String = "",//系统版本
    val DeviceBrand: String = "",//机型
    val ReqTime: String?,//请求时间
    val AuthToken: String?,//鉴权token
    var BusParam: T?,//业务参数
)
