/*
 * Request carrying only a nullable UserId, so null is accepted when constructing it.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class CheckMintegralCallBackReq(
        val UserId: String?
)
