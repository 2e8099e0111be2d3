/*
 * Holds a video channel's display name and its channel id as read-only values.
 */
package com.melnerex.apiclient.apis.collies.models.rsp

data class YiLanVideoChannelInfoBean(
    val DisplayName:String,
    val ChannelId:String
)
