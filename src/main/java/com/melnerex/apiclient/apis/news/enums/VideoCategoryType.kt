/*
 * Video categories valued by name. Several names also appear in NewsCategoryType, but the two
 * types are distinct, and Movies here differs from Movie there.
 */
package com.melnerex.apiclient.apis.news.enums

enum class VideoCategoryType(val value: String) {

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

    Sport("Sport"),

    MengMengDa("MengMengDa"),

    Food("Food"),

    Travel("Travel"),
}
