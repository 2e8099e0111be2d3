/*
 * Takes a real name and passes authorizeWechat an AlipayAccountUpdateAction that holds that name
 * and the setting, to use as its callback.
 */
package com.lorsalin.mumu.fragment.withdraw

import com.melnerex.apiclient.apis.adcamp.models.UserWithdrawSettingRsp

internal class AlipayRealNameAction(private val fragment: Withdraw2Fragment, private val setting: UserWithdrawSettingRsp, private val owner: Withdraw2Fragment) : (String) -> Unit {
    override fun invoke(realName: String) {
        fragment.authorizeWechat(AlipayAccountUpdateAction(realName, setting, owner))
    }
}
