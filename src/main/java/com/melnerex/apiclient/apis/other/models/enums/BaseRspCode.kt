/*
 * Lists response result codes in groups: general success, user registration and login, network
 * problems and access problems.
 */
package com.melnerex.apiclient.apis.other.models.enums

/**
 * Each value string equals its constant's name exactly.
 */
enum class BaseRspCode(val value:String) {

    //常规
    Success("Success"),

    //用户注册
    UserRegisterSuccess("UserRegisterSuccess"),
    //用户登录
    UserLoginSuccess("UserLoginSuccess"),

    //网络问题
    Timeout("Timeout"),
    NetWorkUnavailable("NetWorkUnavailable"),
    ResolveResponseContentError("ResolveResponseContentError"),


    //访问问题
    Unauthorization("Unauthorization"),
    NotFound("NotFound"),
    SystemError("SystemError"),
    SignError("SignError"),
    ParamsError("ParamsError"),
    DenyGet("DenyGet"),
    Fail("Fail"),
}
