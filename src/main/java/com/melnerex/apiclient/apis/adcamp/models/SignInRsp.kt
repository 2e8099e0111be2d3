/*
 * Response holding a single non-null SignGold integer, with no default.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class SignInRsp(
    val SignGold: Int,
)
