package com.melnerex.apiclient.apis.adcamp.models

// GetSmsReq 发送短信
data class GetSmsReq (
        // 手机号码
    val PhoneNumber: String?) {
}
