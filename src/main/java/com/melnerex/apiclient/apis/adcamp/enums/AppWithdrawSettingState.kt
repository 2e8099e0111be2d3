package com.melnerex.apiclient.apis.adcamp.enums

/**
 * app提现设置状态
 */
enum class AppWithdrawSettingState(val value: String) {
    /**
     * 正常
     */
    Normal("Normal"),

    /**
     * 删除
     */
    Deleted("Deleted"),
}
