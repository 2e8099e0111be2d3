/*
 * Request body that carries a single Long Id and nothing else.
 */
package com.melnerex.apiclient.apis.collies.models.req

data class InformAdultLimitReq(
    val Id: Long
)
