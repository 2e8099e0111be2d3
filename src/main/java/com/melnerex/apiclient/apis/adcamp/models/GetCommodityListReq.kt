package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.CommodityCategoryType

/**
 * PageNum and PageSize are unchecked, so zero or negative values pass as given.
 */
data class GetCommodityListReq(
        /// <summary>
        /// 页码
        /// </summary>
        val PageNum: Int,
        /// <summary>
        /// 页码大小
        /// </summary>
        val PageSize: Int,
        /// <summary>
        /// 商品分类
        /// </summary>
        val Category: CommodityCategoryType
)
