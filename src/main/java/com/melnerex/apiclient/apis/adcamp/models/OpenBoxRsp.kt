/*
 * Result of opening a box, giving a coin count and the box state.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.OpenBoxState

data class OpenBoxRsp(
    val Coin : Int
    , val State : OpenBoxState // 宝箱状态
)
