/*
 * Holds app-wide helpers: cached screen metrics from the application's default display, dp/sp to
 * pixel conversion, APK install intents, MD5 hex digests, JSON helpers via JsonConverter,
 * main-thread scheduling, and a local broadcast layer on LiveEventBus. The metric getters use 0 as
 * a not-yet-computed sentinel and cache the first non-zero result, so the application must be
 * reachable through ActivityStackManager before the first read. Broadcasts match by action string:
 * senders post to that action's channel, receivers observe the same channel forever, and the
 * unregister functions look the channel up again by action.
 */
@file:JvmName("ExtensionsKt")

package com.miroto.mumulibrary.extentions

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.annotation.Keep
import androidx.collection.ArrayMap
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.miroto.mumulibrary.aspect.annotations.PushError
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.manager.ActivityStackManager
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.delay

/**
 * 得到屏幕密度 和 [android.util.DisplayMetrics.density]一样
 *
 * @return 屏幕密度
 */
@get:PushError
@get:Keep
var density: Float = 0f
    get() {
        // Zero means not yet read, so the display is queried on first access and the result is
        // kept; later reads never re-query.
        if (field == 0f) {
            val dm = DisplayMetrics()
            val windowManager =
                ActivityStackManager.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(dm)
            field = dm.density
        }
        return field
    }
    private set

/**
 * 将当前屏幕密度的dp转换成px
 *
 * @param dpValue dp值
 * @return Px
 */
@PushError
fun dpToPx(dpValue: Float): Int {
    val scale = ActivityStackManager.getApplication().resources
        .displayMetrics.density
    // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at density
    // 2.75 gives 27.5 + 0.5 = 28. Density is read from resources on each call, not from the cached
    // density property.
    return (dpValue * scale + 0.5f).toInt()
}

@JvmName("floatDpToPx")
fun Float.dpToPx(): Int = dpToPx(this)

@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(toFloat())

/**
 * 将当前屏幕密度的sp转换成px
 *
 * @param spValue sp值
 * @return Px
 */
@PushError
fun spToPx(spValue: Float): Int {
    val fontScale = ActivityStackManager.getApplication().resources
        .displayMetrics.scaledDensity
    return (spValue * fontScale + 0.5f).toInt()
}

/**
 * 获取屏幕宽度
 *
 * @return Screen Width as pixels
 */
@get:PushError
@get:Keep
var screenWidth: Int = 0
    get() {
        if (field == 0) {
            val dm = DisplayMetrics()
            val windowManager =
                ActivityStackManager.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(dm)
            field = dm.widthPixels
        }
        return field
    }
    private set

/**
 * 获取屏幕高
 *
 * @return Screen Height as pixels
 */
@get:PushError
var screenHeight: Int = 0
    get() {
        if (field == 0) {
            val dm = DisplayMetrics()
            val windowManager =
                ActivityStackManager.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(dm)
            field = dm.heightPixels
            // The height is cached with the status bar already removed: a 1920 px display with a
            // 63 px status bar yields 1857. If statusBarHeight is still 0 at this point, the full
            // height is cached.
            field -= statusBarHeight
        }
        return field
    }
    private set

/**
 * 获取系统通知栏高度
 *
 * @return Status Bar Height
 */
@get:PushError
@get:Keep
var statusBarHeight: Int = 0
    get() {
        if (field != 0) {
            return field
        }
        try {
            val resources: Resources = ActivityStackManager.getApplicationContext().resources
            // Any failure, including an unresolved id, is swallowed and leaves the field at 0, so
            // the next read tries again.
            val resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            field = resources.getDimensionPixelSize(resourceId)
        } catch (ignore: Throwable) {
        }
        return field
    }
    private set

/**
 * 安装apk文件
 */
fun installApk(context: Context, file: File) {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK // without this flag android returned a intent error!
    // From Android 7.0, the file is shared through a FileProvider whose authority must be declared
    // as the package name plus .fileProvider, and the installer is granted read access to it.
    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) { //大于7.0使用此方法
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val contentUri = FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".fileProvider",
            file
        )
        val type = "application/vnd.android.package-archive"
        intent.setDataAndType(contentUri, type)
    } else {
        val uri = Uri.fromFile(file)
        //设置intent的data和Type属性
        intent.setDataAndType(
            uri,
            "application/vnd.android.package-archive"
        ) // 打开apk文件
    }
    context.startActivity(intent)
}
/**
 * Returns an empty string for null or empty input, or if MD5 is unavailable; otherwise it returns
 * 32 lowercase hex characters.
 */
fun md5(str: String?): String {
    var md5Data = ""
    if (str == null || str.isEmpty()) {
        return md5Data
    }
    try {
        val digest = MessageDigest.getInstance("MD5")
        digest.update(str.toByteArray())
        val md5 = digest.digest()
        val buffer = StringBuffer()
        for (b in md5) {
            // Bytes are signed, so negative values are shifted into 0..255, and values below 16
            // get a leading zero: byte -1 becomes 255, written ff, and byte 10 is written 0a.
            var i: Int = b.toInt()
            if (i < 0) {
                i += 256
            }
            if (i < 16) {
                buffer.append("0")
            }
            buffer.append(Integer.toHexString(i))
        }
        md5Data = buffer.toString()
    } catch (e: NoSuchAlgorithmException) {
    }
    return md5Data
}

fun <T> T.toJsonString(): String {
    // Null becomes an empty string instead of being passed to JsonConverter.
    return if (null == this) "" else JsonConverter.toJson(this)
}

fun <T> getSetting(
    setting: String,
    classOfT: Class<T>
): T? {
    if (setting.isEmpty())
        return null
    return JsonConverter.fromJson(setting, classOfT)
}

@JvmName("getSettingOf")
fun <T> String.getSetting(classOfT: Class<T>): T? = getSetting(this, classOfT)

fun string(data: Any?): String = data.toJsonString()

fun <K, V> arrayMapOf(vararg pairs: Pair<K, V>): ArrayMap<K, V> {
    // The capacity is at least the pair count, so putAll fits the initial allocation: 2 pairs give
    // 3, 6 pairs give 8, and counts of 2^30 or more are capped at Int.MAX_VALUE.
    val quarterSize = when {
        pairs.size < 3 -> pairs.size + 1
        pairs.size < (1 shl 30) -> pairs.size + (pairs.size / 3)
        else -> Int.MAX_VALUE
    }
    return ArrayMap<K, V>(quarterSize).apply { putAll(pairs) }
}

@PushError
@Keep
fun Any?.post(runnable: () -> Unit) {
    // View.post runs the lambda on the view's UI thread; any other receiver, including null, is
    // handed to MainThreadUtils.runOnMainThreadAction.
    when (this) {
        is LifecycleOwner -> post(runnable)
        is View -> post { runnable() }
        else -> MainThreadUtils.runOnMainThreadAction { runnable() }
    }
}

@PushError
@Keep
fun Any?.postDelayed(time: Long, runnable: () -> Unit){
    when (this) {
        is LifecycleOwner -> postDelayed(time, runnable)
        is View -> postDelayed({
            runnable()
        },time)
        else -> ThreadUtils.launchOnIo{
            delay(time)
            MainThreadUtils.runOnMainThreadAction { runnable() }
        }
    }
}


@PushError
@Keep
fun Any?.postDelayed(time: Long, runnable: Runnable) {
    postDelayed(time) {
        runnable.run()
    }
}

/*******发送本地广播开始*******/
/*发送本地广播*/
@PushError
@Keep
fun Any?.sendLocalBroadcast(action: String) {//只是用于发送无数据的本地广播
    // The action string itself is the posted value, so observers receive the action name; the
    // no-argument registerLocalBroadcast ignores it.
    LiveEventBus.getInstance().get(action).post(action)
}
@PushError
@Keep
inline fun <reified T : Any> sendLocalBroadcast(action: String, data: T?) {
    // A null payload returns before posting, so these senders never deliver null to observers.
    if (data == null) return
    LiveEventBus.getInstance().getOrCreate(action, T::class.java).post(data)
}
@PushError
@Keep
fun <T : Any?> sendLocalBroadcast(action: String, data: T?, type: Class<T>) {
    if(data==null)return
    LiveEventBus.getInstance().getOrCreate(action, type).post(data)
}
/*******发送本地播结束*******/


/*******注册本地广播开始*******/

/*注册本地广播*/
@PushError
@Keep
inline fun <reified T : Any> registerLocalBroadcast(action: String, noinline callback: (T) -> Unit): Observer<*> {
    // The returned observer is the handle to pass to unregisterReceiver(action, observer), since
    // observeForever binds it to no lifecycle.
    val observer = Observer <T>{
        callback.invoke(it)
    }
    LiveEventBus.getInstance()
        .getOrCreate(action, T::class.java).observeForever(observer)
    return observer
}
@PushError
@Keep
fun registerLocalBroadcast(action: String, callback: () -> Unit): Observer<*> {
    val observer = Observer <Any>{
        callback()
    }

/*当我们将 observeForever() 方法和 removeObserver() 方法结合一起使用时，可以使 LiveData 在没有活动组件作为 Observer 观察者的情况下接收回调方法。

在这种情况下，Observer 将被视为始终保持活动实例状态。当然我们应该在任何时候都不使用后台时调用 removeObserver() 方法来停止监听它，否则会导致内存泄漏。*/

    LiveEventBus.getInstance()
        .getOrCreate(action,Any::class.java).observeForever(observer)
    return observer
}
@PushError
@Keep
fun <T : Any?> registerLocalBroadcast(action: String, type: Class<T>, callback: (T) -> Unit): Observer<*> {
    val observer = Observer <T>{
        callback.invoke(it)
    }
    LiveEventBus.getInstance()
        .getOrCreate(action,type).observeForever(observer)
    return observer
}
/*******注册本地广播结束*******/

/*******注销本地广播接收者开始*******/
fun unregisterReceiver(action: String) {
    val observer = LiveEventBus.getInstance().get(action)
    observer.clear()
}

fun unregisterReceiver(action: String,type:Class<*>) {
    val observer = LiveEventBus.getInstance().getOrCreate(action,type)
    observer.clear()
}
@PushError
@Keep
fun unregisterReceiver(action: String,observer:Observer<*>) {
    val live = LiveEventBus.getInstance().get(action)
    // The cast lets removeObserver accept any observer returned by the register functions; because
    // of type erasure, it is not checked at runtime.
    live.removeObserver( observer as Observer<Any>)
}
/*******注销本地广播接收者结束*******/
