/*
 * Lifecycle-bound helpers: callbacks, posted and delayed actions, and bus subscriptions all go
 * through LiveData or lifecycle observers tied to the receiver, so work is delivered on the main
 * thread only while the owner is started and stops once it is destroyed. Observer registration is
 * passed to runOnMainThreadAction because LiveData.observe must run on the main thread, while the
 * returned triggers use postValue and can be called from any thread. onDestroy ties a job to the
 * owner, and launchScoped and postDelayed build on it.
 */
package com.miroto.mumulibrary.extentions

import androidx.annotation.Keep
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.miroto.mumulibrary.aspect.annotations.PushError
import com.miroto.mumulibrary.bus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 创建回调处理
 */
@Keep
@PushError
fun <T> LifecycleOwner.createCallback(callback: (t: T) -> Unit): (t: T) -> Unit {
    // Each call builds its own LiveData, so every returned trigger has a private channel to this
    // one observer.
    val liveData = MutableLiveData<T>()
    // Null values are dropped here; createCallbackNullable is the form that lets them through.
    val observer = Observer<T> { if (it != null) callback(it) }
    runOnMainThreadAction { liveData.observe(this, observer) }
    // postValue keeps only the latest pending value: three calls before the main thread runs
    // deliver just the third. Posts made while the owner is stopped are held, and the latest one
    // arrives when it starts again.
    return { t: T ->
        liveData.postValue(t)
    }
}

@Keep
@PushError
fun LifecycleOwner.createCallbackNoParams(callback: () -> Unit): () -> Unit {
    val liveData = MutableLiveData<Boolean>()
    val observer = Observer<Boolean> { if (it != null) callback() }
    runOnMainThreadAction { liveData.observe(this, observer) }
    // The value is always true; only the fact that a post happened matters.
    return { liveData.postValue(true) }
}

@Keep
@PushError
fun <T> LifecycleOwner.createCallbackNullable(callback: (t: T?) -> Unit): (t: T?) -> Unit {
    val liveData = MutableLiveData<T>()
    // No null filter, so a posted null reaches the callback.
    val observer = Observer<T> { callback(it) }
    runOnMainThreadAction { liveData.observe(this, observer) }
    return { t: T? -> liveData.postValue(t) }
}

/**
 * owner 销毁时取消该 Job
 */
@Keep
@PushError
fun <T : Job> T.onDestroy(owner: LifecycleOwner): T {
    val lifecycleObserver = object : DefaultLifecycleObserver {
        // This owner parameter shadows the outer one; cancel() acts on the receiver job.
        override fun onDestroy(owner: LifecycleOwner) {
            cancel()
        }
    }
    runOnMainThreadAction { owner.lifecycle.addObserver(lifecycleObserver) }
    // Returns the same job so the call can be chained directly after launch.
    return this
}

/**
 * 在主线程启动协程，owner 销毁时自动取消
 */
fun LifecycleOwner.launchScoped(
    scope: CoroutineScope = getBackgroundScope(),
    block: suspend CoroutineScope.() -> Unit,
): Job {
    // Dispatchers.Main replaces whatever dispatcher the scope carries, so block starts on the main
    // thread.
    return scope.launch(Dispatchers.Main, block = block).onDestroy(this)
}


@Keep
@PushError
fun LifecycleOwner.post(runnable: () -> Unit) {
    val liveData = MutableLiveData<Boolean>()
    val observer = Observer<Boolean> { sure -> if (sure != null) runnable() }
    // Observing and posting happen in the same action, so runnable runs once, on the main thread,
    // as soon as the owner is at least started.
    runOnMainThreadAction {
        liveData.observe(this, observer)
        liveData.postValue(true)
    }
}


@Keep
@PushError
fun LifecycleOwner.postDelayed(runnable: () -> Unit, delayTime: Long) {
    val liveData = MutableLiveData<Boolean>()
    val observer = Observer<Boolean> { sure -> if (sure == true) runnable() }
    // The coroutine runs on the main thread, so observe is legal here; if the owner is destroyed
    // during the delay the job is cancelled and runnable never runs.
    launchScoped {
        liveData.observe(this@postDelayed, observer)
        delay(delayTime)
        liveData.postValue(true)
    }
}


@Keep
@PushError
fun LifecycleOwner.postDelayed(delayTime: Long, runnable: () -> Unit) {
    // Delegates with the arguments reordered so the action can be written as a trailing lambda.
    postDelayed(runnable, delayTime)
}


/**
 * 注册本地广播
 */
@Keep
@PushError
fun LifecycleOwner.registerLocalBroadcast(action: String, callback: () -> Unit) {
    // The payload is ignored; any post on this action's channel triggers callback while the owner
    // is active.
    LiveEventBus.getInstance()
        .get(action)
        .observe(this, Observer {
            callback()
        })
}

@Keep
@PushError
inline fun <reified T> LifecycleOwner.registerLocalBroadcast(action: String, noinline callback: (t: T) -> Unit) {
    // The reified type supplies the channel's element class, so callback receives values typed as
    // T.
    LiveEventBus.getInstance()
        .getOrCreate(action, T::class.java)
        .observe(this, Observer {
            callback(it)
        })
}

@Keep
@PushError
fun <T> LifecycleOwner.registerLocalBroadcast(action: String, type: Class<T>, callback: (T) -> Unit) {
    // Same as the reified form, with an explicit Class for callers where T cannot be reified.
    LiveEventBus.getInstance()
        .getOrCreate(action, type)
        .observe(this, Observer<T> {
            callback(it)
        })
}

/**
 * The object form callers use: `LifecycleOwner.postDelayed(owner, ms) {}`.
 */
object LifecycleOwner {
    /**
     * Inside this object the name LifecycleOwner means the object itself, so the androidx
     * interface is written out in full.
     */
    @JvmStatic
    fun postDelayed(owner: androidx.lifecycle.LifecycleOwner, delayTime: Long, runnable: () -> Unit) =
        owner.postDelayed(delayTime, runnable)

    @JvmStatic
    fun <T> createCallback(owner: androidx.lifecycle.LifecycleOwner, callback: (t: T) -> Unit) =
        owner.createCallback(callback)
}
