/*
 * Names, by id, the single task whose reward is being requested.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class GetTaskCenterRewardReq (

    // 任务 id
    val TaskId: Long) {
}
