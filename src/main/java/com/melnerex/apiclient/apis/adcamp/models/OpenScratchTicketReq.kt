/*
 * Request to open a scratch ticket by Id and Type; WinningCode may be null.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class OpenScratchTicketReq(
    val Id : Int
    , val Type : Int
    , val WinningCode : String?
)
