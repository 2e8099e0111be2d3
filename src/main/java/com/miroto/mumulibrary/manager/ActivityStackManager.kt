/*
 * Keeps a process-wide list of live activities in creation order, filled and emptied by the
 * lifecycle callback object that init registers, and posts each lifecycle event to its own
 * LiveEventBus channel. init must run before anything that reads app, and the list stays empty
 * until it has run. Lookups scan from the oldest activity to the newest, and the top activity is
 * the last entry. Launch helpers bind the intent to the application context and start it from the
 * top activity.
 */
package com.miroto.mumulibrary.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.finder.ActivityFinder
import com.miroto.mumulibrary.bus.LiveEventBus
import java.io.Serializable
import java.util.Collections
import kotlin.jvm.JvmStatic

object ActivityStackManager {
    private lateinit var app: Application
    private var initialized = false
    /**
     * Index 0 is the oldest tracked activity and the last element is the newest; single calls are
     * synchronized, but the loops below iterate without holding the list's lock.
     */
    private val activities: MutableList<Activity> by lazy { Collections.synchronizedList(ArrayList<Activity>()) }

    // Values of unsupported types are skipped.
    @JvmStatic
    fun Intent.putParams(vararg params: Pair<String, Any>) {
        // Branch order matters: String is tested before CharSequence so the String overload is
        // used, and Bundle before Parcelable because a Bundle is also Parcelable.
        params.forEach {
            val (name, value) = it
            when (value) {
                is String -> putExtra(name, value)
                is CharSequence -> putExtra(name, value)
                is Boolean -> putExtra(name, value)
                is Char -> putExtra(name, value)
                is Long -> putExtra(name, value)
                is Int -> putExtra(name, value)
                is Byte -> putExtra(name, value)
                is Short -> putExtra(name, value)
                is Float -> putExtra(name, value)
                is Double -> putExtra(name, value)
                is Bundle -> putExtra(name, value)
                is Parcelable -> putExtra(name, value)
                is Serializable -> putExtra(name, value)
            }
        }
    }

    @JvmStatic
    @Keep
    fun exit() {
        // Each entry is removed through the iterator before it is finished, so the list is emptied
        // without a ConcurrentModificationException and the later onActivityDestroyed removal
        // finds nothing left.
        val iterator = getActivityList().iterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            iterator.remove()
            it.finish()
        }
    }

    @JvmStatic
    @Keep
    inline fun <reified T : Activity> finishActivity() {
        finishActivity(T::class.java)
    }

    @JvmStatic
    @Keep
    fun finishActivity(clazz: Class<out Activity>) {
        val iterator = getActivityList().iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // isAssignableFrom also matches subclasses, and break stops after the oldest match, so
            // only one activity is finished even if several qualify.
            if (clazz.isAssignableFrom(next::class.java)) {
                next.finish()
                iterator.remove()
                break
            }
        }
    }

    @JvmStatic
    @Keep
    inline fun <reified T : Activity> getActivity(): T? {
        return getActivity(T::class.java)
    }

    @JvmStatic
    @Keep
    fun <T : Activity> getActivity(clazz: Class<out T>): T? {
        for (activity in getActivityList()) {
            // Exact class equality: asking for BaseActivity does not return a running subclass
            // instance, unlike getInstanceActivity.
            if (activity.javaClass == clazz) {
                return activity as T
            }
        }
        return null
    }

    @JvmStatic
    @Keep
    inline fun <reified T : Activity> getInstanceActivity(): T? {
        return getInstanceActivity(T::class.java)
    }

    @JvmStatic
    @Keep
    fun <T : Activity> getInstanceActivity(clazz: Class<out T>): T? {
        for (activity in getActivityList()) {
            // isInstance accepts subclasses, so asking for Activity returns the oldest tracked
            // activity of any type.
            if (clazz.isInstance(activity)) {
                return activity as T
            }
        }
        return null
    }

    @JvmStatic
    @Keep
    fun init(app: Application) {
        // Repeat calls return here, so the callback is registered once and "application_init" is
        // posted once.
        if (initialized) return
        initialized = true
        ActivityStackManager.app = app
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker)
        LiveEventBus.getInstance().getOrCreate("application_init", Application::class.java)
            .post(app)
    }

    @JvmStatic
    @Keep
    inline fun <reified T : Activity> isActivityRunning(): Boolean {
        return isActivityRunning(T::class.java)
    }

    @JvmStatic
    @Keep
    fun isActivityRunning(activity: Activity): Boolean {
        return getActivityList().contains(activity)
    }

    @JvmStatic
    @Keep
    fun isActivityRunning(clazz: Class<out Activity>): Boolean {
        // Uses the exact-class lookup, so this is false when only a subclass of clazz is running.
        return getActivity(clazz) != null
    }


    @JvmStatic
    @Keep
    inline fun <reified T : Activity> startActivity(vararg params: Pair<String, Any>) {
        startActivity(T::class.java, *params)
    }

    @JvmStatic
    fun <T : Activity> startActivity(clazz: Class<T>, vararg params: Pair<String, Any>) {
        val intent = Intent()
        intent.putParams(*params)
        startActivity(clazz, intent)
    }

    @JvmStatic
    fun <T : Activity> startActivity(clazz: Class<T>, intent: Intent) {
        // Reads app, so this throws UninitializedPropertyAccessException if init has not run.
        intent.setClass(getApplicationContext(), clazz)
        startActivity(intent)
    }

    @JvmStatic
    fun startActivity(intent: Intent) {
        // Starting from an activity context keeps the new activity in that task; with no tracked
        // activity the intent is silently dropped.
        getTopActivity()?.let {
            ContextCompat.startActivity(it, intent, null)
        }
    }

    private fun getActivityList(): MutableList<Activity> {
        return activities
    }

    @JvmStatic
    @Keep
    fun getActivityContext(context: Context?): Activity? {
        return ActivityFinder.getActivity(context)
    }

    @JvmStatic
    @Keep
    fun getAppCompatActivityContext(context: Context?): AppCompatActivity? {
        // Null both when no activity is found and when the found one is not an AppCompatActivity.
        return getActivityContext(context) as? AppCompatActivity
    }

    @JvmStatic
    @Keep
    fun getApplication(): Application {
        return app
    }

    @JvmStatic
    @Keep
    fun getApplicationContext(): Context {
        return app
    }

    @JvmStatic
    @Keep
    fun getFirstActivity(): Activity? {
        val activityList = getActivityList()
        // Oldest activity still tracked, or null when the list is empty.
        return activityList.firstOrNull()
    }

    @JvmStatic
    @Keep
    fun getTopActivity(): Activity? {
        val activityList = getActivityList()
        // Most recently created activity not yet destroyed, which need not be the one currently
        // resumed.
        return activityList.lastOrNull()
    }

    object ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            LiveEventBus.getInstance().getOrCreate("activity_pause_default", Activity::class.java)
                .post(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            LiveEventBus.getInstance().getOrCreate("activity_start_default", Activity::class.java)
                .post(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            LiveEventBus.getInstance()
                .getOrCreate("activity_destroy_default", Activity::class.java).post(activity)
            // An activity that has been finished but not yet destroyed stays in the list until
            // this runs.
            getActivityList().remove(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityStopped(activity: Activity) {
            LiveEventBus.getInstance().getOrCreate("activity_stop_default", Activity::class.java)
                .post(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            LiveEventBus.getInstance()
                .getOrCreate("activity_create_default", Activity::class.java).post(activity)
            // Appending puts the new activity at the end, making it what getTopActivity returns.
            getActivityList().add(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            LiveEventBus.getInstance().getOrCreate("activity_resume_default", Activity::class.java)
                .post(activity)
        }
    }
}
