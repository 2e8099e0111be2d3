/*
 * Shows a floating countdown window for each id and drives it from a TimerFloatSession.
 * Registrar.bind registers an id with its lifecycle and view, which builds and places the float
 * window, then attaches a timer session that reports back through the ITimer.TimerCallback methods
 * here. Ticks show or hide the window according to the control's isActive state, and start and
 * update events push max and progress into the CircleProgressBar. Finish or discardCurrent release
 * every per-id entry and remove the window. Window position is one persisted coordinate pair
 * shared by all ids, snapped to a screen edge before each new window is built.
 */
package com.miroto.mumulibrary.tool.timereward

import android.view.Gravity
import android.view.View
import android.view.animation.BounceInterpolator
import androidx.collection.LruCache
import androidx.lifecycle.Lifecycle
import com.dinuscxj.progressbar.CircleProgressBar
import com.miroto.mumulibrary.R
import com.miroto.mumulibrary.extentions.KeyProvider
import com.miroto.mumulibrary.extentions.MainThreadUtils
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.dpToPx
import com.miroto.mumulibrary.extentions.getScreenHeight
import com.miroto.mumulibrary.extentions.getScreenWidth
import com.miroto.mumulibrary.extentions.statusBarHeight
import com.miroto.mumulibrary.tool.ITimer
import com.miroto.mumulibrary.tool.floatwindow.FloatViewState
import com.miroto.mumulibrary.tool.floatwindow.FloatWindow
import com.miroto.mumulibrary.tool.floatwindow.FloatWindowListener
import com.miroto.mumulibrary.tool.floatwindow.FloatWindowManager
import java.util.WeakHashMap

/**
 * Only one instance exists, built lazily in Registrar; it serves as the float-window handle and
 * the timer callback for every session.
 */
class TimeRewardManager private constructor(): TimerFloatEvents, ITimer.TimerCallback {

    /**
     * Holds ids that are registered and not yet released; release returns early for any id missing
     * here.
     */
    private val activeIds by lazy { hashSetOf<String>() }
    private val lifecycles by lazy { WeakHashMap<String, Lifecycle>() }
    private val listeners by lazy { mutableMapOf<String, TimerFloatEvents.TimerFloatCallback?>() }
    /**
     * Nothing in the shown code writes here, so createDispatcher gets null for an id unless an
     * entry was put here beforehand, and that dispatcher then ignores every event.
     */
    private val listenerLists by lazy { mutableMapOf<String, List<TimerFloatEvents.TimerFloatCallback>>() }
    private val views by lazy { mutableMapOf<String, View>() }
    private val timers by lazy { WeakHashMap<String, TimerFloatSession?>() }
    /**
     * Keeps the elapsed time of up to 20 released sessions, keyed by id and written in release.
     */
    private val timeCache by lazy { LruCache<String, Long>(20) }
    /**
     * With several ids, the one picked follows HashSet iteration order, not registration order.
     */
    private val currentId get() = activeIds.firstOrNull()
    private val edgeMargin = 3
    /**
     * Screen height and width are read once on first use and then kept, so later size changes are
     * not picked up.
     */
    private val maxYLazy = lazy { getScreenHeight() }
    private val screenWidthLazy = lazy { getScreenWidth() }
    private val maxY by maxYLazy
    private val screenWidth by screenWidthLazy

    /**
     * The stored x and y are shared by all ids; the default -1 means nothing is stored yet, and
     * adjustPosition replaces it.
     */
    private val positionXProperty = SharedPreferenceDelegate(
        keyProvider = KeyProvider("float_wnd_x"),
        clazz = Int::class.javaObjectType,
        defaultValue = -1
    )
    private val positionYProperty = SharedPreferenceDelegate(
        keyProvider = KeyProvider("float_wnd_y"),
        clazz = Int::class.javaObjectType,
        defaultValue = -1
    )

    private var positionX: Int by positionXProperty
    private var positionY: Int by positionYProperty

    companion object Registrar {
        private val instanceLazy = lazy {
            TimeRewardManager()
        }

        /**
         * register must run before attachTimer, since createTimer returns null without the
         * lifecycle and listener that register stores.
         */
        fun bind(
            lifecycleOwner: Lifecycle,
            implControl: FloatTimerControl, view: View
        ): TimerFloatEvents {
            getManager().register(implControl.id, lifecycleOwner, view)
            getManager().attachTimer(implControl.id,implControl)
            return getManager()
        }


        private fun getManager(): TimeRewardManager {
            return instanceLazy.value
        }
    }

    /**
     * Records the session's elapsed time, notifies the listener, then drops the id from every map
     * and removes its float window; a second call for the same id does nothing.
     */
    private fun release(id: String) {
        if(!activeIds.contains(id)) return
        // Any exception from reading elapsed is swallowed, so the cleanup below still runs.
        runCatching {
            timers[id]?.elapsed()?.let {
                timeCache.put(id, it)
            }
        }
        getListener(id)?.onClose(id)
        timers.remove(id)
        lifecycles.remove(id)
        listenerLists.remove(id)
        views.remove(id)
        activeIds.remove(id)
        FloatWindowManager.remove(id)
    }

    /**
     * A key mapped to null, left by a failed createTimer, gets a fresh session. A running session
     * is left alone. A stopped session whose id matches is restarted; otherwise it is replaced.
     */
    private fun attachTimer(id: String, implControl: FloatTimerControl){
        if(timers.containsKey(id)) {
            val timerSession = timers[id] ?: run {
                timers[id] = createTimer(id, implControl)
                return
            }
            //重复启动
            if (timerSession.isRunning()) return

            if (id == timerSession.getId()) {//已经存在
                timerSession.start()
            } else {
                //移除旧的，添加新的
                timers[id] = createTimer(id, implControl)
            }
        }else{
            timers[id] = createTimer(id, implControl)
        }
    }

    /**
     * The window opens at the persisted position, cannot be dragged and bounces in over 500 ms;
     * its show and close events go to the id's listener.
     */
    private fun createFloatWindow(id: String) {
        val view = views[id] ?: return
        val margin: Int = edgeMargin
        FloatWindowManager.builder()
            .setDraggable(false)
            .setTag(id)
            .setX(positionX)
            .setY(positionY)
            .setGravity(Gravity.LEFT, margin, margin)
            .setAnimation(500, BounceInterpolator())
            .setView(view)
            .setListener(object : FloatWindowListener {
                override fun onShow() {
                    getListener(id)?.onOpen(id)
                }

                override fun onDismiss() {
                }

                override fun onClosed() {
                    getListener(id)?.onClose(id)
                }

                // Saves each move so the next window, for any id, opens at the same place.
                override fun onPositionChanged(mFloatView: FloatViewState) {
                    positionX = mFloatView.x
                    positionY = mFloatView.y
                }
            })
            .show()
    }


    private fun bindTipsClick(id: String) {
        val view = views[id] ?: return
        view.findViewById<View>(R.id.timer_tips)?.setOnClickListener { v ->
            onTipsClicked(
                view,
                id,
                v
            )
        }
    }

    /**
     * Returns null when register has not stored a lifecycle or listener for the id, and
     * attachTimer then stores that null. Otherwise the new session gets this manager as a callback
     * and is shown and started before it is returned.
     */
    private fun createTimer(id: String, implControl: FloatTimerControl): TimerFloatSession? {
        val lifecycle = getLifecycle(id) ?: return null
        val listener = getListener(id) ?: return null

        TimerFloatSession(
            id = id,
            lifecycleOwner = lifecycle,
            control = implControl,
            floatWindow = getManager(),
            callback = listener
        ).apply {
            addCallback(getManager())
            show()
            start()
            return this
        }
    }

    /**
     * The dispatcher keeps the list reference taken now, so replacing the map entry later does not
     * reach it.
     */
    private fun createDispatcher(id: String): TimerFloatEvents.TimerFloatCallback {
        return ListenerDispatcher(listenerLists[id])
    }

    fun isShowing(id: String): Boolean {
        return getFloatWindow(id)?.isShowing() == true
    }

    /**
     * The callback is removed before stop, and release does the cleanup itself instead of relying
     * on onFinish.
     */
    fun discardCurrent(){
        val current = currentId ?: return
        timers[current]?.removeCallback(this)
        timers[current]?.stop()
        release(current)
    }


    fun getView(id: String): View? {
        return views[id]
    }

    fun getFloatWindow(id: String): FloatWindow? {
        return FloatWindowManager.getWindow(id)
    }

    /**
     * Passes each event to every callback in list order; a null list makes every event a no-op.
     */
    class ListenerDispatcher(private val callbacks: List<TimerFloatEvents.TimerFloatCallback>?) : TimerFloatEvents.TimerFloatCallback {
        override fun onStart(id: String) {
            callbacks?.forEach {
                it.onStart(id)
            }
        }

        override fun onOpen(id: String) {
            callbacks?.forEach {
                it.onOpen(id)
            }
        }

        override fun onClose(id: String) {
            callbacks?.forEach {
                it.onClose(id)
            }
        }

        override fun onClick(id: String) {
            callbacks?.forEach {
                it.onClick(id)
            }
        }

        override fun onFinish(id: String) {
            callbacks?.forEach {
                it.onFinish(id)
            }
        }

        override fun onError(id: String) {
            callbacks?.forEach {
                it.onError(id)
            }
        }
    }




    /**
     * Keeps the window visible only while the control is inactive: an active control hides a
     * showing window, and an inactive control shows a hidden one.
     */
    override fun onTick(id: String) {
        timers[id]?.getControl()?.let {
            if(isShowing(id)){
                if(it.isActive()){
                    MainThreadUtils.runOnMainThreadAction { hideFloatWindow(id) }
                }
            }else{
                if(!it.isActive()){
                    MainThreadUtils.runOnMainThreadAction { showFloatWindow(id) }
                }
            }
        }
    }

    /**
     * The max is applied on the view's message queue and only while the window shows, so a hidden
     * window keeps its old max.
     */
    override fun onStart(total: Float, claimed: Float, id: String) {
        val floatWindow = getFloatWindow(id) ?: return
        val view = views[id] ?: return
        if (floatWindow.isShowing()) {
            view.post {
               applyMax(view, total)
            }
        }
    }

    override fun onUpdate(total: Float, claimed: Float, elapsed: Float, id: String) {
        val floatWindow = getFloatWindow(id) ?: return
        val view = views[id] ?: return
        if (floatWindow.isShowing()) {
            view.post {
                applyProgress(view,total)
            }
        }
    }

    /**
     * Releasing here also fires onClose and removes the window.
     */
    override fun onFinish(total: Float, claimed: Float, elapsed: Float, id: String) {
        release(id)
    }


    /**
     * Moves the window to the circle's place on screen. y becomes the circle's screen y minus the
     * status bar height. On the right half, x becomes the circle's screen x. On the left half, x
     * snaps to the margin and the window is hidden, then shown again after 300 ms once it has been
     * moved. The tips view is hidden in both cases. Example: a circle at (900, 600), a status bar
     * of 60 and a stored x of 877 give the position (900, 540).
     */
    private fun onTipsClicked(view: View, id: String, clickedView: View) {
        val location = IntArray(2)
        val circle = view.findViewById<View>(R.id.timer_circle) ?: return
        circle.getLocationOnScreen(location)
        //更新y
        positionY = location[1] - statusBarHeight
        //更新x
        if (positionX > screenWidth / 2) {
            positionX = location[0]
        } else {
            positionX = edgeMargin
            hideFloatWindow(id)
        }
        clickedView.visibility = View.GONE
        getFloatWindow(id)?.updatePosition(positionX, positionY)
        if (positionX == edgeMargin) {
            clickedView.postDelayed({
                showFloatWindow(
                    id
                )
            }, 300)
        }
    }

    /**
     * With no window yet for the id, the view is stored, positioned, wired and shown, and onStart
     * fires. If a window already exists, only the id, lifecycle and dispatcher are refreshed, and
     * the old view stays.
     */
    fun register(id: String, lifecycleOwner: Lifecycle, view: View) {
        activeIds.add(id)
        lifecycles[id] = lifecycleOwner
        listeners[id] = createDispatcher(id)
        if (FloatWindowManager.getWindow(id) == null) {
            views[id] = view
            adjustPosition(id)
            //点击事件
            bindTipsClick(id)
            //添加悬浮窗
            createFloatWindow(id)
            getListener(id)?.onStart(id)
        }
    }

    /**
     * x snaps to the left margin, or to screenWidth minus view width minus margin. Example: width
     * 1080, a view 200 wide and a stored x of 700 give 877; a stored -1 gives 3. y is reset when
     * unset or when the view would pass maxY: with maxY 2000, height 200 and dpToPx(100f) giving
     * 300, y becomes 1500. Other negative y values become 100.
     */
    fun adjustPosition(id: String) {
        val view = views[id] ?: return
        // Measuring with unspecified specs fills measuredWidth and measuredHeight even before the
        // view is attached.
        view.measure(0, 0)
        //更新x
        if (positionX < screenWidth / 2) {
            if (positionX != edgeMargin) positionX = edgeMargin
        } else {
            if (positionX != screenWidth - view.measuredWidth - edgeMargin) {
                positionX = screenWidth - view.measuredWidth - edgeMargin
            }
        }

        //更新y
        if (positionY == -1 || positionY + view.measuredHeight > maxY) {
            positionY = maxY - view.measuredHeight - dpToPx(100f)
        } else {
            if (positionY < 0) {
                positionY = 100
            }
        }
    }

    private fun getLifecycle(id: String) = lifecycles[id]

    private fun getListener(id: String) = listeners[id]

    /**
     * Show, update and hide go through MainThreadUtils.runOnMainThreadAction; an id without a
     * window is ignored.
     */
    fun showFloatWindow(id: String) {
        MainThreadUtils.runOnMainThreadAction {
            getFloatWindow(id)?.show()
        }
    }

    fun update(id: String) {
        MainThreadUtils.runOnMainThreadAction {
            getFloatWindow(id)?.updatePosition(positionX, positionY)
        }
    }

    fun hideFloatWindow(id: String) {
        MainThreadUtils.runOnMainThreadAction {
            getFloatWindow(id)?.hide()
        }
    }

    /**
     * Both look up the progress bar in the view and truncate the float to Int; a missing bar is
     * ignored.
     */
    private fun applyMax(view: View,max: Float) {
        view.findViewById<CircleProgressBar>(R.id.time_reward_progress)
            ?.apply {
            setMax(max.toInt())
        }
    }

    private  fun applyProgress(view: View,elapsed: Float) {
        view.findViewById<CircleProgressBar>(R.id.time_reward_progress)
            ?.apply {
                setProgress(elapsed.toInt())
            }
    }
}
