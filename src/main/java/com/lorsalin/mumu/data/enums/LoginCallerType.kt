/*
 * Identifies what started a login by an Int value. The only entry is WelcomePacket, with the value
 * 0.
 */
package com.lorsalin.mumu.data.enums

enum class LoginCallerType(val value: Int) {

    WelcomePacket(0),

}
