/*
 * Lists the message classes. Each value equals its constant's name.
 */
package com.melnerex.apiclient.apis.adcamp.enums

/**
 * Message class (system or activity); the app asks for system messages.
 */
enum class MessageClassification(val value: String) {

    SysMessage("SysMessage")
}
