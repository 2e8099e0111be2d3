// Stand-in for TogetherAd's GDT provider module, not the real library: init registers the provider
// and initialises the (stand-in) GDT SDK.
package com.ifmvo.togetherad.gdt

import android.content.Context
import com.ifmvo.togetherad.core.TogetherAd
import com.qq.e.comm.compliance.DownloadConfirmListener
import com.qq.e.comm.managers.GDTAdSdk

object TogetherAdGdt {
    private var idMapGDT: Map<String, String> = emptyMap()
    private var downloadConfirmListener: DownloadConfirmListener? = null

    fun setIdMapGDT(idMap: Map<String, String>) {
        idMapGDT = idMap
    }

    fun setDownloadConfirmListener(listener: DownloadConfirmListener?) {
        downloadConfirmListener = listener
    }

    fun init(context: Context, adProviderType: String, gdtAdAppId: String) {
        TogetherAd.providers.add(adProviderType)
        GDTAdSdk.init(context, gdtAdAppId)
    }
}
