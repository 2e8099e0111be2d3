/*
 * Daily task kinds; the one constant rewards completing a CPL task.
 */
package com.melnerex.apiclient.apis.adcamp.enums

enum class DailyTaskType(val value: String) {
    /**
     * 完成CPL取得奖励
     */
    CompleteCplTaskGetReward("CompleteCplTaskGetReward"),
}
