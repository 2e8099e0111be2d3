/*
 * Keeps per-key daily counters in shared preferences as JSON TodayCountData records, which restart
 * whenever the stored time falls on a different calendar day. A separate per-key timestamp,
 * written by updateTodayTime, is what hasRecordToday checks. The remaining helpers read the
 * package version, manifest meta-data and install state, and write to the clipboard through the
 * application context held by ActivityStackManager.
 */
package com.miroto.mumulibrary.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import com.miroto.mumulibrary.data.TodayCountData
import com.miroto.mumulibrary.extentions.JsonConverter
import com.miroto.mumulibrary.extentions.KeyProvider
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.manager.ActivityStackManager

import java.util.Calendar
import java.util.Date

object AppUtils {

    /**
     * 读取今日统计数据
     */
    private fun readTodayData(key: String): TodayCountData? {
        // Delegated local property: reading it reads the preference under key, and an empty string
        // (nothing stored) maps to null.
        val todayCountDataStr by SharedPreferenceDelegate(KeyProvider(key), String::class.java, "")
        if (todayCountDataStr.isEmpty()) {
            return null
        }
        return JsonConverter.fromJson(todayCountDataStr, TodayCountData::class.java)
    }

    /**
     * 是否今天
     */
    private fun isSameDay(time: Long): Boolean {
        // Captures today's year, month and day in the default time zone before the same Calendar
        // is moved to time.
        val calendar = Calendar.getInstance()
        val year1 = calendar[Calendar.YEAR]
        val month1 = calendar[Calendar.MONTH]
        val day1 = calendar[Calendar.DAY_OF_MONTH]
        calendar.time = Date(time)
        val year2 = calendar[Calendar.YEAR]
        val month2 = calendar[Calendar.MONTH]
        val day2 = calendar[Calendar.DAY_OF_MONTH]

        // Compares calendar dates, not a 24-hour window: 23:59 and 00:01 the next day count as
        // different days.
        return year1 == year2 && month1 == month2 && day1 == day2
    }

    /**
     * 记录今日统计
     */
    private fun saveTodayData(key: String, data: TodayCountData) {
        var todayCountDataStr by SharedPreferenceDelegate(KeyProvider(key), String::class.java, "")
        // Assigning the delegated property writes the JSON to preferences.
        todayCountDataStr = JsonConverter.toJson(data)
    }

    /**
     * 增加一个数量记录
     */
    fun increaseTodayCount(key: String) {
        // Example: a stored count of 3 from today becomes 4 and keeps its original time; a record
        // from yesterday, or no record, is replaced by count 1 stamped now.
        var rawData: TodayCountData? = readTodayData(key)
        if (rawData == null) {
            rawData = TodayCountData(System.currentTimeMillis(), 1)
            saveTodayData(key, rawData)
        } else {
            if (isSameDay(rawData.time)) {
                // 同一天, 累加
                rawData.count++
                saveTodayData(key, rawData)
            } else {
                // 已经是另外一天了
                rawData = TodayCountData(System.currentTimeMillis(), 1)
                saveTodayData(key, rawData)
            }
        }
    }

    fun copyToClipboard(content: String) {
        ActivityStackManager.getApplicationContext()
            .getSystemService(Context.CLIPBOARD_SERVICE).also {
                // Uses a null label, and the clip replaces whatever primary clip the system
                // clipboard holds.
                val myClip = ClipData.newPlainText(null, content)
                (it as ClipboardManager).setPrimaryClip(myClip)
            }
    }

    /**
     * 获取软件版本号
     *
     * @return 当前应用的版本号
     */
    fun getVersionCode(context: Context): Int {
        // Any failure, including an unknown package, yields 0.
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionCode
        } catch (e: Exception) {
            0
        }
    }

    fun getVersionName(context: Context = ActivityStackManager.getApplicationContext()): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val versionName = packageInfo.versionName
            versionName.ifEmpty { "" }
        } catch (e: Exception) {
            ""
        }
    }

    fun getMetaDataString(key: String): String {
        val appInfo: ApplicationInfo = ActivityStackManager.getApplicationContext().packageManager
            .getApplicationInfo(ActivityStackManager.getApplicationContext().packageName,
                PackageManager.GET_META_DATA)
        // A missing key returns an empty string.
        return appInfo.metaData.getString(key, "")
    }

    fun getTodayCount(key: String): Long {
        readTodayData(key)?.also {
            // A stored record from another day counts as 0 but is not cleared; no record also
            // gives 0.
            return if (isSameDay(it.time)) it.count else 0
        }
        return 0
    }

    fun getAppChannel(): Int = getUmengChannel()

    fun getUmengChannel(content: Context = ActivityStackManager.getApplicationContext()): Int {
        val appInfo: ApplicationInfo = content.packageManager
            .getApplicationInfo(ActivityStackManager.getApplicationContext().packageName,
                PackageManager.GET_META_DATA)
        // Reads the integer meta-data UMENG_CHANNEL, or 0 when it is absent.
        return appInfo.metaData.getInt("UMENG_CHANNEL", 0)
    }

    fun hasRecordToday(key: String): Boolean {
        // Expects a Long timestamp written by updateTodayTime under the same key; 0 means never
        // recorded and returns false.
        val todayData by SharedPreferenceDelegate(KeyProvider(key), Long::class.javaObjectType, 0L)
        return when (todayData) {
            0.toLong() -> false
            else -> isSameDay(todayData)
        }
    }

    fun setTodayCount(key: String, l: Long) {
        // Follows the same day-rollover rule as increaseTodayCount, but sets the count to l
        // instead of adding one; same-day updates keep the day's first time.
        var rawData: TodayCountData? = readTodayData(key)
        if (rawData == null) {
            rawData = TodayCountData(System.currentTimeMillis(), l)
            saveTodayData(key, rawData)
        } else {
            if (isSameDay(rawData.time)) {
                // 同一天, 更新数量
                rawData.count = l
                saveTodayData(key, rawData)
            } else {
                // 已经是另外一天了
                rawData = TodayCountData(System.currentTimeMillis(), l)
                saveTodayData(key, rawData)
            }
        }
    }

    fun updateTodayTime(key: String) {
        var todayData by SharedPreferenceDelegate(KeyProvider(key), Long::class.javaObjectType, 0L)
        // Stores the current time, so hasRecordToday(key) returns true until the calendar day
        // changes.
        todayData = System.currentTimeMillis()
    }

    fun isPackageInstalled(context: Context, pkgName: String) =try {
        // Only the absence of an exception matters; the returned package info is discarded.
        context.packageManager.getPackageInfo(pkgName, 0)
        true
    }
    catch (e: Exception) {
        false
    }
}
