/*
 * Carries only a nullable phone number, with no SMS code, unlike BandingPhoneNumberReq.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class BandingPhoneNumberV2Req(
    val PhoneNumber: String?
)
