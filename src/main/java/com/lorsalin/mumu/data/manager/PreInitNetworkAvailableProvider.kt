/*
 * Reports network availability for the pre-initialization API, queried from NetworkUtils on each
 * call.
 */
package com.lorsalin.mumu.data.manager

import com.miroto.mumulibrary.utils.NetworkUtils

/**
 * 预初始化接口的网络判断
 */
internal object PreInitNetworkAvailableProvider : () -> Boolean {

    override fun invoke() = NetworkUtils.isNetworkAvailable()

}
