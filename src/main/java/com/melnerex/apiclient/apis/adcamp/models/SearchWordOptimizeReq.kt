/*
 * Request body holding one integer search count, with no validation.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class SearchWordOptimizeReq (
    /// 搜索频率
    val SearchAddCount: Int
)
