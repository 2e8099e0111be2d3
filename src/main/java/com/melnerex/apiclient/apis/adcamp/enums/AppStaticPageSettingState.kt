/*
 * Static page setting states: normal or deleted, with value equal to name.
 */
package com.melnerex.apiclient.apis.adcamp.enums

enum class AppStaticPageSettingState(val value: String) {
    /**
     * 正常
     */
    Normal("Normal"),

    /**
     * 删除
     */
    Deleted("Deleted"),
}
