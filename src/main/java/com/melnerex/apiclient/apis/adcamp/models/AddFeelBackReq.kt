package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.FeelBackTopicType

//提交意见反馈请求
public data class AddFeelBackReq(

    //反馈的主题
    public val TopicType: FeelBackTopicType,

    //意见反馈的问题描述
    public val TopicContent: String?,

    //图片1（可空）
    public val TopicImg1:String?,

    //图片2（可空）
    public val TopicImg2:String?,

    //图片3（可空）
    public val TopicImg3:String?,

) {}
