/*
 * Response carrying one nullable HuoDongState string, so callers must handle null.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class CheckHuoDongRsp(
        val HuoDongState: String?)
