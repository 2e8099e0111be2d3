/*
 * Holds a page size and a page number for requesting one page of results.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class InvitationRecodeReq(
    val PageSize: Int,
    val PageNum: Int,
)
