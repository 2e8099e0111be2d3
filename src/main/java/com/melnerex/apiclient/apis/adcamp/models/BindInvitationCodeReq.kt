package com.melnerex.apiclient.apis.adcamp.models

/**
 * Request body holding one invitation code, which may be null.
 */
data class BindInvitationCodeReq(
    val InvitationCode: String?
)
