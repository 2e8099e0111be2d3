/*
 * Decides whether masked ads are off by negating the MaskAd flag in the global initial settings.
 */
package com.lorsalin.mumu.controller

import com.lorsalin.mumu.data.enums.MaskPosition
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager

/**
 * 隐藏AD策略
 * **/
object MaskAdPolicy {
    fun isMaskAdOff(maskPosition: MaskPosition): Boolean {
        return !AdCampApiClientDataManager.globalInitSetting.EntryControlItemSetting.MaskAd
    }
}
