/*
 * Award kinds: a circle-breaking award or a fixed award.
 */
package com.melnerex.apiclient.apis.adcamp.enums

enum class AwardType(val value: String) {

    /**
     * 破圈奖
     */
    Break("Break"),

    /**
     * 固定奖
     */
    NotBreak("NotBreak")
}
