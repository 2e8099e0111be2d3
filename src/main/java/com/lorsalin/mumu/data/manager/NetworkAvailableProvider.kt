/*
 * Reports network availability, queried from NetworkUtils fresh on every call.
 */
package com.lorsalin.mumu.data.manager

import com.miroto.mumulibrary.utils.NetworkUtils

internal object NetworkAvailableProvider : () -> Boolean {

    override fun invoke() = NetworkUtils.isNetworkAvailable()

}
