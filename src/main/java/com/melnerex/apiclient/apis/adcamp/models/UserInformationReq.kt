package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.UserSexType

/**
 * 用户基础信息
 */
data class UserInformationReq(
    /**
     * 职业
     */
    val UserJob: String?,
    /**
     * 学历
     */
    val UserEducationBackground: String?,
    /**
     * 爱好
     */
    val UserHobby: String?,
    /**
     * 生日
     */
    val UserBirthday: String?,
    /**
     * 性别
     */
    val UserSex: UserSexType
)
