package com.melnerex.apiclient.apis.adcamp.enums

/**
 * Sent by the server by constant name; no caller names a constant, so none is listed (an unknown name reads as null).
 */
enum class MessageTemp(val value: String) {
}
