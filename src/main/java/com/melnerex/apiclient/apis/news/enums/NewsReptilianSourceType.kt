/*
 * Seven source constants whose value strings match their names, such as ZQKDNews with the value
 * "ZQKDNews".
 */
package com.melnerex.apiclient.apis.news.enums

enum class NewsReptilianSourceType(val value: String) {
    Qihoo("Qihoo"),
    Toutiao("Toutiao"),
    Yidianzixun("Yidianzixun"),
    TencentNews("TencentNews"),
    Wulizixun("Wulizixun"),
    AllTencentNews("AllTencentNews"),
    ZQKDNews("ZQKDNews"),
}
