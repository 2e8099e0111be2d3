/*
 * Response of four non-null booleans, one for each newbie task check.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class CheckNewbieTaskCompletedRsp(
        val IsReceiveNewbieTaskReward: Boolean,
        val IsOpenBox: Boolean,
        val IsWatchVideoCompleted:  Boolean,
        val IsBrowseReward: Boolean
)
