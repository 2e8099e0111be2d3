/*
 * Lists the lucky wheel prize kinds, and each value is spelled exactly like its constant name.
 */
package com.lorsalin.mumu.data.enums

enum class LuckyWheelItemType(val value: String) {
    Cash("Cash"),//现金
    Gold("Gold"),//金币
    WithdrawCard("WithdrawCard"),//提现卡
}
