/*
 * Request holding one required Boolean, IsSharedInvitationUrlToWechat, with no default.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class SharedInvitationUrlReq(
  val IsSharedInvitationUrlToWechat: Boolean,
)
