package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.PopupWindowShow

/**
 * 弹窗请求参数
 */
data class GetPopupWindowReq(
    val PopupWindowShow: PopupWindowShow
)
