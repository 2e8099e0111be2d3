package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.PopupWindowType

/**
 * 广告相关响应实体
 */
data class GetH5AdRsp (
    /**
     * 广告id
     */
    val AdvertisementId: Long,

    /**
     * 广告图片
     */
    val ImageUrl: String?,

    /**
     * 广告URL
     */
    val AdUrl: String?,

    /**
     * 广告标题
     */
    val AdTitle: String?,

    /**
     * 广告位id
     */
    val AdveringSpaceId: Long,

    /**
     * 广告公司
     */
    val AdCompany: String?,

    /**
     * 广告备注
     */
    val Remark: String?,

    /**
     * 展示方式
     */
    val LinkCategory: PopupWindowType,

    /**
     * 点击跳转的URL
     */
    val LinkUrl: String?
) {
    // camelCase forms that app code reads; the wire (Gson field) names stay PascalCase.
    @get:JvmName("adTitle") val adTitle get() = AdTitle
    @get:JvmName("adUrl") val adUrl get() = AdUrl
}
