/*
 * Keeps one process-wide bus that maps a key and a value type to a LiveEvent, each backed by its
 * own LiveData. getOrCreate finds or adds the event in a shared list under a lock, and callers
 * then observe, post, remove or clear through LiveEventApi. Each LiveEvent call is passed to
 * MainThreadUtils.runOnMainThreadAction before it touches the LiveData or the wrapper map.
 * Observers are wrapped in ObserverWrapper so that a value already stored when they subscribe is
 * skipped. An event takes itself out of the list once a removal leaves its LiveData with no
 * observers.
 */
package com.miroto.mumulibrary.bus

import androidx.annotation.MainThread
import androidx.lifecycle.ExternalLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.miroto.mumulibrary.bus.ipc.receiver.LebIpcReceiver
import com.miroto.mumulibrary.extentions.MainThreadUtils
import sticky.StickyStore
import java.util.HashMap

/**
 * des:LiveEventBus
 *
 *1、使用单例管理所有 LiveEvent，提供对所有 LiveEvent 的全局访问点；
 *2、使用 LiveEvent 作为事件容器，支持数据存储；
 */
class LiveEventBus private constructor() {
    /**
     * The JVM initializes the holder the first time getInstance reads it, so the bus is built once
     * and only when first used.
     */
    private object InstanceHolder {
        val bus = LiveEventBus()
    }

    /**
     * getOrCreate adds entries here, and a LiveEvent removes itself when it runs out of observers,
     * so a later lookup for that key builds a fresh event with no stored value.
     */
    private val eventList: MutableList<LiveEvent<*>> by lazy {
        mutableListOf<LiveEvent<*>>()
    }

    private val stickyStore = StickyStore()

    companion object {
        fun getInstance(): LiveEventBus {
            return InstanceHolder.bus
        }

        // Other names callers reach the bus by.
        fun get(): LiveEventBus = getInstance()

        fun getDefault(): LiveEventBus = getInstance()

        fun a(): LiveEventBus = getInstance()
    }

    /**
     * Read by StickyLiveData on each activity check, so it decides which lifecycle state counts as
     * active.
     */
    private var laxLifecycle: Boolean = true
    private val helper: BusHelper = BusHelper()
    private val ipcReceiver = LebIpcReceiver()

    /**
     * 通过key和type名从事件池里找到缓存的事件，找不到则新建
     */
    @Synchronized
    fun <T> getOrCreate(key: String, type: Class<T>): LiveEventApi<T> {
        // A primitive class and its box name the same event (Boolean::class.java and
        // Boolean::class.javaObjectType both carry Boolean values).
        @Suppress("UNCHECKED_CAST")
        val liveEventNew = LiveEvent(key, (type as Class<Any>).kotlin.javaObjectType as Class<T>)
        // The lookup relies on LiveEvent.equals, so key and type together decide the match:
        // ("user", String) and ("user", Int) are two separate events with separate stored values.
        var liveEvent = eventList.firstOrNull { it == liveEventNew } as? LiveEventApi<T>
        if (liveEvent == null) {
            eventList.add(liveEventNew)
            liveEvent = liveEventNew
        }
        return liveEvent
    }

    /**
     * Keys used without a type share one event typed as Any.
     */
    fun get(key: String): LiveEventApi<Any> {
        return getOrCreate(key, Any::class.java)
    }

    // The same as getOrCreate, under the names other callers use.
    fun <T> get(key: String, type: Class<T>): LiveEventApi<T> = getOrCreate(key, type)

    fun <T> with(key: String, type: Class<T>): LiveEventApi<T> = getOrCreate(key, type)

    fun <T> getChannel(key: String, type: Class<T>): LiveEventApi<T> = getOrCreate(key, type)

    interface LiveEventApi<T> {
        fun observeForever(observer: Observer<T>)

        fun removeObserver(observer: Observer<T>)

        fun post(value: T)

        fun clear()

        fun observe(owner: LifecycleOwner, observer: Observer<T>)

    }

    //宽松生命周期时在 CREATED 状态即视为活跃
    private inner class StickyLiveData<T> : ExternalLiveData<T>() {
        /**
         * With lax lifecycle, an owner that is only CREATED (for example, after onStop) still
         * receives values; otherwise it must be at least STARTED.
         */
        override fun observerActiveLevel(): Lifecycle.State {
            return if (laxLifecycle) Lifecycle.State.CREATED else Lifecycle.State.STARTED
        }
    }

    /**
     * Pairs one StickyLiveData with a map from each caller's observer to the wrapper actually
     * registered, so removal can find the registered object.
     */
    private inner class LiveEvent<T>(
        private val key: String,
        private val type: Class<T>
    ) : LiveEventApi<T> {
        //创建观察值
        private val liveData = StickyLiveData<T>()

        //内部观察者
        // a HashMap for observer and observerWrapper
        private val wrappers = HashMap<Observer<*>, ObserverWrapper<T>?>()

        //移除所有的观察者
        @MainThread
        private fun removeAllObservers() {
            // Each wrapper is detached from the LiveData, and the event leaves the bus list as
            // soon as none remain.
            for (entry in wrappers.entries) {
                liveData.removeObserver(entry.value!!)
                if (!liveData.hasObservers()) {
                    getInstance().eventList.remove(this)
                }
            }
        }

        //添加forEver观观察者
        @MainThread
        private fun addForeverWrapper(observer: Observer<T>) {
            val observerWrapper = ObserverWrapper(observer)
            // LiveData replays its stored value to a new observer; when a value has already been
            // set (version above -1), the wrapper is told to swallow that first callback.
            observerWrapper.setPending(liveData.version > -1)
            wrappers[observer] = observerWrapper
            liveData.observeForever(observerWrapper)
        }

        @MainThread
        private fun addWrapper(owner: LifecycleOwner, observer: Observer<T>) {
            // LiveData ignores a destroyed owner; storing it here would pin the observer.
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            val observerWrapper = ObserverWrapper(observer)
            observerWrapper.setPending(liveData.version > -1)
            // Kept so removeObserver finds the wrapper; dropped again when the owner is destroyed.
            wrappers[observer] = observerWrapper
            liveData.observe(owner, observerWrapper)
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The identity check leaves the entry alone if the same observer was
                        // registered again later with a newer wrapper.
                        if (wrappers[observer] === observerWrapper) wrappers.remove(observer)
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }

        //删除观察者
        @MainThread
        private fun removeWrapper(observer: Observer<T>) {
            // An observer that is in the map is replaced by its wrapper; an unknown one is passed
            // to LiveData as it is.
            val objectWrapper: Observer<T>? =
                if (wrappers.containsKey(observer)) wrappers.remove(observer) as Observer<T>? else observer
            liveData.removeObserver(objectWrapper ?: observer)
            if (!liveData.hasObservers()) {
                getInstance().eventList.remove(this)
            }
        }

        //重载
        override fun equals(obj: Any?): Boolean {
            if (this === obj) return true
            // Only another LiveEvent can match; key and type are compared as values.
            if (obj?.javaClass != LiveEvent::class.java) {
                return false
            }
            val liveEvent = obj as LiveEvent<*>
            if (key != liveEvent.key) return false
            if (type != liveEvent.type) return false
            return true;
        }

        /**
         * 31 × key hash + type hash, so that events equal under equals hash alike.
         */
        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        @MainThread
        private fun postValueInternal(value: T) {
            // Already on the main thread, so setValue delivers each value in turn; postValue would
            // merge values posted before its later pass into the last one.
            liveData.value = value
        }

        override fun observeForever(observer: Observer<T>) {
            MainThreadUtils.runOnMainThreadAction {
                addForeverWrapper(observer)
            }
        }

        override fun removeObserver(observer: Observer<T>) {
            MainThreadUtils.runOnMainThreadAction {
                removeWrapper(observer)
            }
        }

        /**
         * Setting the value rather than posting it means observers see every value in order.
         */
        override fun post(value: T) {
            MainThreadUtils.runOnMainThreadAction {
                postValueInternal(value)
            }
        }

        override fun clear() {
            MainThreadUtils.runOnMainThreadAction {
                removeAllObservers()
            }
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<T>) {
            MainThreadUtils.runOnMainThreadAction {
                addWrapper(owner, observer)
            }
        }

    }

    /**
     * Forwards values to the caller's observer, except for the one callback that setPending marks
     * to skip.
     */
    class ObserverWrapper<T>(private val observer: Observer<T>) : Observer<T?> {
        private var pending = false
        override fun onChanged(t: T?) {
            // The flag is cleared on the first callback, so only one delivery is dropped and all
            // later ones pass through.
            if (pending) {
                pending = false
                return
            }
            //忽略观察者回调中抛出的异常
            runCatching {
                observer.onChanged(t)
            }
        }

        fun setPending(pending: Boolean) {
            this.pending = pending
        }
    }

    inner class BusHelper {

    }

}
