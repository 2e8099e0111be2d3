package com.melnerex.apiclient.apis.adcamp.models

/**
 * Request carrying only the id of the feedback entry whose detail is wanted.
 */
data class FeelBackDetailReq(val Id:Long)//反馈 id
