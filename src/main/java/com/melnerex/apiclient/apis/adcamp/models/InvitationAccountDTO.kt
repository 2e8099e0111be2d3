/*
 * Pairs an Int invitation count with a Double invitation amount value.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class InvitationAccountDTO(
    val InvitationNumber:Int,
    val InvitationAmount:Double
)
