/*
 * Carries one user's profile as decoded from a response: ids, profile strings, sex and state
 * enums, and reward and newbie task flags. Field names match the PascalCase wire keys.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.UserInfoState
import com.melnerex.apiclient.apis.adcamp.enums.UserSexType

data class UserBaseInfoRsp(
    val Id: Long,
    val ChannelId: Long,//渠道ID
    val AppId: Long,
    val NickName: String?,
    val UserHead: String?,
    val UserPhone: String?,
    val UserSex: UserSexType,
    val RegisterTime: String?,
    val State: UserInfoState,
    val ParentUserId: Long,
    val InvitationCode: String?,//邀请码
    val PushRegistrationId: String?,//推送注册ID
    val AuthToken: String?,
    val UserJob: String?,
    val UserEducationBackground: String?,
    val UserHobby: String?,
    val UserBirthday: String?,
    val IsAward: Boolean,
    val RewardAmount: Int,
    val IsNewbieTaskCompleted: Int,
    val IsNewbiePacket: Int,
    val IsTaskOn: Int,
) {
    // camelCase forms that app code reads; the wire (Gson field) names stay PascalCase.
    @get:JvmName("nickName") val nickName get() = NickName
    /**
     * JvmName is required because NickName and nickName would both compile to a getter named
     * getNickName, and likewise getUserHead, which the JVM rejects.
     */
    @get:JvmName("userHead") val userHead get() = UserHead
}
