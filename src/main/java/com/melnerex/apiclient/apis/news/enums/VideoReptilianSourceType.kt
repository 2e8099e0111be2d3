/*
 * Five video source constants, each with a value string equal to its name, such as K360Kan.
 */
package com.melnerex.apiclient.apis.news.enums

enum class VideoReptilianSourceType(val value: String) {

    K360Kan("K360Kan"),

    Toutiao("Toutiao"),

    Haokan("Haokan"),

    Yidianzixun("Yidianzixun"),

    TencentNews("TencentNews"),
}
