/*
 * Finds and stores a device number and an OAID. loadDeviceNo and fetchOaid return a stored
 * DEVICE_NO when there is one. Otherwise they use the IMEIs joined by collectImeis, and only when
 * none pass do they ask MdidSdkHelper for an OAID. The OAID comes back through OaidListener into
 * the saver callbacks, which write the delegated properties and skip empty OAIDs.
 */
package com.miroto.mumulibrary.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.miroto.mumulibrary.extentions.KeyProvider
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.log
import com.miroto.mumulibrary.manager.ActivityStackManager

object DeviceIdHelper {
    // The form some callers reach the object by.
    val instance: DeviceIdHelper get() = this

    /**
     * An empty string is the unset state that loadDeviceNo and fetchOaid test for.
     */
    var DEVICE_NO: String by SharedPreferenceDelegate(KeyProvider("device_no"), String::class.java, "")
    var MY_OAID: String by SharedPreferenceDelegate(KeyProvider("my_oaid"), String::class.java, "")

    /**
     * 判断是否开启了USB调试模式
     */
    fun isAdbEnabled(context: Context = ActivityStackManager.getApplicationContext()): Boolean {
        return Settings.Secure.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) > 0
    }

    @SuppressLint("HardwareIds")
    /**
     * 获取设备imei，保留规则说明：
     * 如果是单卡则保存对应的imei即可
     * 如果是双卡被分别放在卡槽1、2，那就分别保存两个imei
     * 只保存14或15位的imei
     */
    fun collectImeis(context: Context): String {
        // Candidates come from three sources in order, and addValidImei drops repeats, so an IMEI
        // reported by several sources appears once.
        val imeis = ArrayList<String>()
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                addValidImei(imeis, tm.deviceId)
                try {
                    // Any exception here, including a null result failing the String cast, is
                    // logged, so the DeviceIdProvider reads below still run.
                    val imeiTenpGetMethod = tm.javaClass.getDeclaredMethod("getImei", Int::class.javaPrimitiveType)
                    val imei1 = imeiTenpGetMethod.invoke(tm, 0) as String
                    addValidImei(imeis, imei1)
                    val imei2 = imeiTenpGetMethod.invoke(tm, 1) as String
                    addValidImei(imeis, imei2)
                } catch (e: Exception) {
                    e.log()
                }
                val deviceIdUtil = DeviceIdProvider.getInstance().also { it.init(context) }
                addValidImei(imeis, deviceIdUtil.getImei1())
                addValidImei(imeis, deviceIdUtil.getImei2())
            }
        } catch (e: Exception) {
            e.log()
        } finally {
            // 将有效的imei用"|"拼接后返回
            try {
                val dBuilder = StringBuilder()
                // A separator follows every element but the last, so IMEIs A and B give "A|B".
                // Without permission or a valid IMEI the result is empty.
                for (i in imeis.indices) {
                    if (!isBlankOrNull(imeis[i])) {
                        if (i < imeis.size - 1) {
                            dBuilder.append(imeis[i])
                            dBuilder.append("|")
                        } else {
                            dBuilder.append(imeis[i])
                        }
                    }
                }
                // Returning from finally makes this the result on every path, so an earlier
                // exception still yields the IMEIs gathered before it.
                return dBuilder.toString()
            } catch (e: Exception) {
                e.log()
                return ""
            }
        }
    }

    private fun addValidImei(imeis: ArrayList<String>, imei: String?) {
        // Only unseen values of 14 or 15 characters are kept. A 16-character or repeated value is
        // ignored.
        if (imei == null) return
        if (imei !in imeis) {
            if (imei.length == 14 || imei.length == 15) imeis.add(imei)
        }
    }

    private fun initOaidSdk(context: Context, callback: (oaid: String) -> Unit) {
        // The OAID reaches callback through OaidListener.OnSupport, not as a return value.
        MdidSdkHelper.InitSdk(context, true, OaidListener(callback))
    }

    /**
     * A non-empty OAID becomes DEVICE_NO, and an empty one leaves the stored value alone.
     */
    private object DeviceNoSaver : (String) -> Unit {
        override fun invoke(oaid: String) {
            if (oaid.isNotEmpty()) {
                DEVICE_NO = oaid
            }
        }
    }

    private object MyOaidSaver : (String) -> Unit {
        override fun invoke(oaid: String) {
            if (oaid.isNotEmpty()) {
                MY_OAID = oaid
            }
        }
    }

    /**
     * A non-empty OAID fills both properties, and callback runs even for an empty one so
     * fetchOaid's caller is still signalled.
     */
    private class OaidCallbackSaver(private val callback: () -> Unit) : (String) -> Unit {
        override fun invoke(oaid: String) {
            if (oaid.isNotEmpty()) {
                MY_OAID = oaid
                DEVICE_NO = oaid
            }
            callback()
        }
    }

    /**
     * Synchronized so two callers can't both collect IMEIs and start the SDK. A null context
     * returns the stored value as is. On the OAID path the return is whatever DEVICE_NO holds
     * after the request, which is empty unless the listener already saved one.
     */
    @Synchronized
    fun loadDeviceNo(context: Context?): String {
        if (DEVICE_NO.isNotEmpty()) return DEVICE_NO
        context?.let {
            val imeis = collectImeis(it)
            if (imeis.isEmpty()) {
                initOaidSdk(it, callback = DeviceNoSaver)
            } else {
                DEVICE_NO = imeis
            }
        }
        return DEVICE_NO
    }

    fun fetchOaid(context: Context, callback: () -> Unit) {
        // MY_OAID is requested on every call, whether or not DEVICE_NO is known.
        initOaidSdk(context, callback = MyOaidSaver)
        // callback runs once DEVICE_NO is settled: directly when it is stored or set from IMEIs,
        // otherwise from OaidCallbackSaver.
        if (DEVICE_NO.isEmpty()) {
            val imeis = collectImeis(context)
            if (imeis.isEmpty()) {
                initOaidSdk(context, callback = OaidCallbackSaver(callback))
            } else {
                DEVICE_NO = imeis
                callback()
            }
        } else {
            callback()
        }
    }

    /**
     * 判断字符串是否为null、全为空格或去掉首尾空格后为"null"
     *
     * @param s 待校验字符串
     * @return `true`: null、全空格或"null"<br></br> `false`: 其他情况
     */
    fun isBlankOrNull(s: String?): Boolean {
        // The trim predicate strips every character up to the space, control characters included,
        // so a tab-padded "null" counts too.
        return s == null || s.trim { it <= ' ' }.isEmpty() || s.trim { it <= ' ' } == "null"
    }

    class OaidListener(private val callback: (oaid: String) -> Unit) : IIdentifierListener {
        /**
         * The supported flag is not read; only the presence of a supplier decides what is passed
         * on.
         */
        override fun OnSupport(supported: Boolean, idSupplier: IdSupplier?) {
            // With no supplier the callback gets an empty OAID, which the savers ignore, so a
            // caller waiting on fetchOaid still gets its signal.
            if (idSupplier == null) {
                callback("")
                return
            }
            callback(idSupplier.oaid)
        }
    }

}
