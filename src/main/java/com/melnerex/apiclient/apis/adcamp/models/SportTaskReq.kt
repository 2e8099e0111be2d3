/*
 * Request carrying only a required integer TaskId, with no default value.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class SportTaskReq(
    val TaskId: Int,
)
