package com.melnerex.apiclient.apis.collies.models.base

data class BaseRsp<T>(
    val Code:String="",
    val Msg:String="",
    val IsSuccess:Boolean=false,
    val BusParam:T?)
