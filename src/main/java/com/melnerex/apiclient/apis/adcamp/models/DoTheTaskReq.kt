/*
 * Immutable data class pairing a task's Long id with its MakeMoreTaskType.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.MakeMoreTaskType

data class DoTheTaskReq(
    val TaskId: Long,
    val TaskType: MakeMoreTaskType,
)
