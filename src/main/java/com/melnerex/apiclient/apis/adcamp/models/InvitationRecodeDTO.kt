package com.melnerex.apiclient.apis.adcamp.models

/**
 * 分享返佣记录
 */
data class InvitationRecodeDTO(
    val InviteesUserId: Long,
    val NickName: String?,
    val TotalAmount: Double,
    val CreateTime: String?,
    val UserHead: String?,
    val InvitationIncome: Double,
    val InviteesIncome: Double,
    val IsBreakIncome: Boolean
)
