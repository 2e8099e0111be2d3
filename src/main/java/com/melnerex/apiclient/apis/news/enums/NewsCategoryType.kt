/*
 * Category constants, each carrying a value string spelled exactly like its name, including
 * spellings such as Militery and Duanzi.
 */
package com.melnerex.apiclient.apis.news.enums

/**
 * Because value is a separate string argument, renaming a constant does not change its value
 * unless the argument is edited too, so code that reads value keeps seeing the old text.
 */
enum class NewsCategoryType(val value: String) {

    Youlike("Youlike"),

    /**
     * Fun and Funny are distinct constants with distinct values, as are Health and HealthCare
     * further down.
     */
    Fun("Fun"),

    Social("Social"),

    Militery("Militery"),

    Science("Science"),

    Economy("Economy"),

    Car("Car"),

    Sport("Sport"),

    Gossip("Gossip"),

    History("History"),

    Domestic("Domestic"),

    Zodiac("Zodiac"),

    Emotion("Emotion"),

    HealthCare("HealthCare"),

    Fashion("Fashion"),

    Funny("Funny"),

    Food("Food"),

    Health("Health"),

    Probe("Probe"),

    Travel("Travel"),

    Game("Game"),

    Education("Education"),

    Stock("Stock"),

    Estate("Estate"),

    Variety("Variety"),

    GoodThing("GoodThing"),

    RefuteRumour("RefuteRumour"),

    Child("Child"),

    HotBlockChain("HotBlockChain"),

    International("International"),

    Culture("Culture"),

    Hot("Hot"),

    Essay("Essay"),

    Picture("Picture"),

    Duanzi("Duanzi"),

    Life("Life"),

    SeekNovelty("SeekNovelty"),

    NovelEarn("NovelEarn"),

    News("News"),

    BeautyMakeup("BeautyMakeup"),

    Movie("Movie"),

    Music("Music"),

    Boxing("Boxing"),

    ElectronicSports("ElectronicSports"),

    FiveG("FiveG"),

    Digital("Digital"),

    Phone("Phone"),

    PopularizationOfScience("PopularizationOfScience"),

    NewStyle("NewStyle"),

    Legal("Legal"),

    MengMengDa("MengMengDa"),

    Anime("Anime"),

    Han("Han"),

    Ramble("Ramble"),
}
