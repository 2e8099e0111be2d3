/*
 * Pairs each game list category with the fixed string code held in value; the codes mix words like
 * "new" with numeric strings, some negative.
 */
package com.melnerex.apiclient.apis.collies.models.enums

enum class GameListType(val value: String) {
    Entrance("entrance"),

    DuoYouNew("new"),

    XianWanRecommend("-99"),

    DuoYouPuzzle("yz"),

    XianWanPuzzle("1"),

    DuoYouHandGame("sy"),

    XianWanHandGame("3"),

    XianWanSimpleAd("-98"),

    XianWanWelfareActivities("-97"),

    XianWanFishing("6"),


    DuoYouAll("all"),

    XianWanALL("0"),

    DuoYou("10"),

    XianWan("11"),
}
