/*
 * Eight lucky-wheel commands, each holding a string value equal to its name; renaming a constant
 * leaves that value unchanged.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class RunLuckyWheelCmd(public val value: String) {

    GetBaseInfo("GetBaseInfo"),

    Spin("Spin"),

    GetCoins("GetCoins"),

    GetCach("GetCach"),

    GetDoublecard("GetDoublecard"),

    UseDoublecard("UseDoublecard"),

    BuyDrawCount("BuyDrawCount"),

    GetExtraPrize("GetExtraPrize")
}
