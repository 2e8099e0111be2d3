package com.melnerex.apiclient.apis.adcamp.models

/**
 * 返回的列表 item 数据结构
 */
data class RankInfo constructor(
    val Name: String?, //姓名
    val HeadUrl: String?, //头像 可为空
    val Income: Double,// 收益(元)
    val Apprentice: Int,//徒弟数量
)
