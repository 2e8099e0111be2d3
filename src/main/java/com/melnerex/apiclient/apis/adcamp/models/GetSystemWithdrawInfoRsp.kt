package com.melnerex.apiclient.apis.adcamp.models

// GetSystemWithdrawInfoRsp 提现信息返回信息
data class GetSystemWithdrawInfoRsp (


    val List: List<GetSystemWithdrawInfoItem>
        )
