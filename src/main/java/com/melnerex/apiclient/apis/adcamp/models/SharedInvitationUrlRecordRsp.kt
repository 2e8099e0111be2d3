/*
 * Carries a Long UserId with NextShareTime and LastShareCount integers, all non-null.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class SharedInvitationUrlRecordRsp(
  val UserId: Long,
  val NextShareTime: Int,
  val LastShareCount: Int,
)
