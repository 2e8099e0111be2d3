/*
 * Response with one non-null IsWithdraw flag, which is never null.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class CheckWithdrawRsp(val IsWithdraw: Boolean)
