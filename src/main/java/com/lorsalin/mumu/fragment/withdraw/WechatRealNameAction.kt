/*
 * Takes a real name and passes authorizeWechat a WechatBindSubmitAction that carries the withdraw
 * id and the normal/activity flag.
 */
package com.lorsalin.mumu.fragment.withdraw

internal class WechatRealNameAction(val fragment: Withdraw2Fragment, private val owner: Withdraw2Fragment, private val withdrawId: Long, private val isNormal: Boolean) : (String) -> Unit {
    override fun invoke(realName: String) {
        fragment.authorizeWechat(WechatBindSubmitAction(realName, owner, withdrawId, isNormal, fragment))
    }
}
