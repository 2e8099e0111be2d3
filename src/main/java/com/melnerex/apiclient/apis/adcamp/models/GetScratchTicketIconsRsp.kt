package com.melnerex.apiclient.apis.adcamp.models

// GetScratchTicketIconsRsp 刮刮卡图标返回
data class GetScratchTicketIconsRsp (

        // 图标
    val Icons: List<String>) {
}
