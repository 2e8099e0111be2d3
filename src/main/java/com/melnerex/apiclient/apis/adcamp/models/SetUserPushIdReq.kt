/*
 * Request wrapping a single nullable push identifier string.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class SetUserPushIdReq (
    /// 推送Id
    val PushId: String?
)
