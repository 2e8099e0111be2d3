package com.melnerex.apiclient.apis.adcamp.models

/**
 * CommodityId is not validated, so zero or negative ids pass through unchanged.
 */
data class GetCommodityDetailReq(
        /// <summary>
        /// 商品 ID
        /// </summary>
        val CommodityId: Long
)
