package com.melnerex.apiclient.apis.adcamp.models

/**
 * @property Coin 本次领取金币数量
 */
data class DoubleOpenBoxRsp(
    val Coin: Int
)
