package com.melnerex.apiclient.apis.adcamp.models

/**
 * This class is open so that BasePageRsp can extend it. BusParam stays null unless it is passed in
 * or assigned.
 */
open class BaseRsp<BusinessParam>(
    val Code: String,
    val Msg: String,
    val IsSuccess: Boolean,
    val RspTime: String,
    val ReqId: String,
    var BusParam: BusinessParam? = null
)
