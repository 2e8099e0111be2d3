/*
 * Immutable pair of a phone number and an SMS code, both nullable.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class BandingPhoneNumberReq(
    val PhoneNumber: String?,
    val SmsCode: String?
)
