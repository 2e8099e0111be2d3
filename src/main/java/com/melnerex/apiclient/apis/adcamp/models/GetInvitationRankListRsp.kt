package com.melnerex.apiclient.apis.adcamp.models

/**
 * <summary>邀请排行榜</summary>
 */
data class GetInvitationRankListRsp(
    /// <summary>我的排名</summary>
    val MyRank: Int,
    /// <summary>邀请列表</summary>
    val Rank: List<RankInfo>,
    /// <summary>日期</summary>
    val RankDate: String?
)
