package com.melnerex.apiclient.apis.adcamp.models

/**
 * @property Classify  类别
 */
data class MorProfitTaskListClassifyDTO(
    val Classify: String?,
    val TaskList: List<MorProfitTaskDTO>
)
