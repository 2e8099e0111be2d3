/*
 * Pairs a completion flag with a NewGuyTaskDTO list; nothing keeps the two consistent.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class GetNewGuyTaskDTO(
    val IsAllTasksCompleted: Boolean,
    val NewGuyTasks: List<NewGuyTaskDTO>
)
