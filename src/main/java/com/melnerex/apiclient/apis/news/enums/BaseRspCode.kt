/*
 * String-valued status codes whose value repeats the constant name exactly, so Timeout has the
 * value "Timeout". The entries range from success outcomes to error cases and Fail.
 */
package com.melnerex.apiclient.apis.news.enums

enum class BaseRspCode(val value: String) {

    Success("Success"),

    UserRegisterSuccess("UserRegisterSuccess"),

    UserLoginSuccess("UserLoginSuccess"),

    Timeout("Timeout"),

    NetWorkUnavailable("NetWorkUnavailable"),

    ResolveResponseContentError("ResolveResponseContentError"),

    Unauthorization("Unauthorization"),

    NotFound("NotFound"),

    SystemError("SystemError"),

    SignError("SignError"),

    ParamsError("ParamsError"),

    DenyGet("DenyGet"),

    Fail("Fail"),
}
