/*
 * Lists the ad providers, each carrying a lowercase string in type.
 */
package com.lorsalin.mumu.data.ad

enum class AdProviderType(val type: String) {

    GDT("gdt"),
    CSJ("csj"),
    KS("ks"),
    BAIDU("baidu")
}
