/*
 * Lists the two invitation share layouts. Each value equals its constant name.
 */
package com.melnerex.apiclient.apis.adcamp.enums

/**
 * Layout of an invitation share: a link with thumbnail, or text with a link.
 */
enum class InvitationShareTemplate(val value: String) {

    LinkThumbnails("LinkThumbnails"),

    FontLink("FontLink")
}
