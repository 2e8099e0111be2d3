/*
 * Holds the two SIM-slot IMEIs in a process-wide singleton, filled by init and read by the
 * getters.
 */
package com.miroto.mumulibrary.utils

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager

/**
 * The IMEIs of the two SIM slots, read once in [init]; empty when the phone or the permission
 * does not give them.
 */
class DeviceIdProvider private constructor() {
    private var imei1 = ""
    private var imei2 = ""

    @SuppressLint("MissingPermission", "HardwareIds")
    fun init(context: Context) {
        // Without a TelephonyManager, the earlier values (initially "") are kept.
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return
        // Any failure, such as a missing permission, is caught and stored as "".
        imei1 = runCatching { tm.getImei(0) }.getOrNull() ?: ""
        imei2 = runCatching { tm.getImei(1) }.getOrNull() ?: ""
    }

    fun getImei1(): String = imei1

    fun getImei2(): String = imei2

    companion object {
        private val provider = DeviceIdProvider()

        @JvmStatic
        fun getInstance(): DeviceIdProvider = provider
    }
}
