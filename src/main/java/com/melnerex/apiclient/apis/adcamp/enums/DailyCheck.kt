/*
 * Make-up check-in conditions: Supplement when one exists, NotSupplement when there is none, and
 * each SupplementJump constant naming where the condition is met, either a friend invitation or a
 * CPA, CPSA, CPC or CPL task.
 */
package com.melnerex.apiclient.apis.adcamp.enums

enum class DailyCheck(val value: String) {
    /**
     * 补签条件获取
     */
    Supplement("Supplement"),

    /**
     * 补签条件获取--->邀请好友
     */
    SupplementJumpInvitation("SupplementJumpInvitation"),

    /**
     * 补签条件获取--->cpa
     */
    SupplementJumpCpa("SupplementJumpCpa"),

    /**
     * 补签条件获取--->cpsa
     */
    SupplementJumpCpsa("SupplementJumpCpsa"),

    /**
     * 补签条件获取--->cpc
     */
    SupplementJumpCpc("SupplementJumpCpc"),

    /**
     * 补签条件获取--->cpl
     */
    SupplementJumpCpl("SupplementJumpCpl"),

    /**
     * 无补签条件
     */
    NotSupplement("NotSupplement"),
}
