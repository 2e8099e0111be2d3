/*
 * Two reward article kinds, Article and Video, with matching string values.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class RewardArticleType(public val value: String) {

    Article("Article"),

    Video("Video")
}
