/*
 * Thirteen video categories, each holding its own name as value; declaration order sets ordinal,
 * with Youlike first and Sport last.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class VideoCategoryType(public val value: String) {

    Youlike("Youlike"),

    SquareDance("SquareDance"),

    Funny("Funny"),

    Music("Music"),

    Social("Social"),

    Movies("Movies"),

    Life("Life"),

    Health("Health"),

    Militery("Militery"),

    Fun("Fun"),

    Science("Science"),

    Game("Game"),

    Sport("Sport")
}
