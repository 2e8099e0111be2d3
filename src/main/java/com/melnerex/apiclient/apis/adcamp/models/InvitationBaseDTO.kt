package com.melnerex.apiclient.apis.adcamp.models

/**
 * 分享返佣基础配置
 * @property Title String?
 * @property Content String?
 * @property QRCodeUrl String?
 * @property Remark String?
 * @property InvitationShare List<InvitationShareDTO>
 */
data class InvitationBaseDTO(
    val Title: String?,
    val Content: String?,
    val QRCodeUrl: String?,
    val Remark: String?,
    val Modules1: String?,
    val Modules1Height: Int,
    val Modules2: String?,
    val Modules2Height: Int,
    val Modules3: String?,
    val Modules3Height: Int,
    val Modules4: String?,
    val Modules4Height: Int,
    val InvitationShare: List<InvitationShareDTO>
)
