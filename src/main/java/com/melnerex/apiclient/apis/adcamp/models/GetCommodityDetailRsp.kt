package com.melnerex.apiclient.apis.adcamp.models

/**
 * DetailImgs is a non-null mutable list, and changing it after use as a hash key changes hashCode.
 */
data class GetCommodityDetailRsp(
        /// <summary>
        /// 首图 url
        /// </summary>
        val headerImgUrl: String?,
        /// <summary>
        /// 商品名称
        /// </summary>
        val Title: String?,
        /// <summary>
        /// 原价
        /// </summary>
        val OriginalPrice: Double,
        /// <summary>
        /// 已领取数量（人）
        /// </summary>
        val receivedNum: Int,
        /// <summary>
        /// 商品详情图片列表
        /// </summary>
        val DetailImgs: MutableList<String>
)
