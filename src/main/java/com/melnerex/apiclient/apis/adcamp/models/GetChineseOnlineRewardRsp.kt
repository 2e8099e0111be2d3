/*
 * Response data holding a single integer reward amount and no other fields.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class GetChineseOnlineRewardRsp(
        /// <summary>
        /// 奖励数量
        /// </summary>
        val Amount: Int
)
