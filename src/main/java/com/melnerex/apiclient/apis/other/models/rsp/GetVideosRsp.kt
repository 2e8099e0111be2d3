package com.melnerex.apiclient.apis.other.models.rsp

/**
 * Every field is required and non-null; the duration is carried as a string, not a number.
 */
data class GetVideosRsp(
    val Title: String,//标题
    val DurationStr: String,//时长字符串
    val PlayUrl: String,//播放链接
    val VideoFormat: String,//视频格式
    val PreviewImages: ArrayList<String>,//预览图列表
    val CreatedAt: String,//创建时间
)
