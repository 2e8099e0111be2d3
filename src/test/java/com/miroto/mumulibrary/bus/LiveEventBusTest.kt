package com.miroto.mumulibrary.bus

import android.app.Application
import android.content.Intent
import androidx.lifecycle.Observer
import app.extras.ValueType
import com.miroto.mumulibrary.bus.ipc.receiver.LebIpcReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveEventBusTest {
    private val bus = LiveEventBus.getInstance()

    @Test
    fun observersGetLaterPostsButNotTheValueStoredBeforeThem() {
        val early = mutableListOf<String>()
        val late = mutableListOf<String>()
        bus.getOrCreate("test_deliver", String::class.java).observeForever(Observer { early.add(it) })
        bus.getOrCreate("test_deliver", String::class.java).post("first")
        ShadowLooper.idleMainLooper()
        bus.getOrCreate("test_deliver", String::class.java).observeForever(Observer { late.add(it) })
        ShadowLooper.idleMainLooper()
        bus.getOrCreate("test_deliver", String::class.java).post("second")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("first", "second"), early)
        assertEquals(listOf("second"), late)
    }

    @Test
    fun postsMadeInOnePassAreEachDelivered() {
        val got = mutableListOf<String>()
        bus.getOrCreate("test_each", String::class.java).observeForever(Observer { got.add(it) })
        bus.getOrCreate("test_each", String::class.java).post("news")
        bus.getOrCreate("test_each", String::class.java).post("task_center")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("news", "task_center"), got)
    }

    @Test
    fun primitiveAndBoxedClassesNameTheSameEvent() {
        val got = mutableListOf<Boolean>()
        bus.getOrCreate("test_boxed", Boolean::class.javaObjectType).observeForever(Observer { got.add(it) })
        bus.getOrCreate("test_boxed", Boolean::class.java).post(true)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true), got)
    }

    data class Point(val x: Int, val y: Int)

    @Test
    fun crossProcessIntentIsDecodedAndPostedUnderItsKey() {
        val got = mutableListOf<Any?>()
        bus.get("test_ipc").observeForever(Observer { got.add(it) })
        val receiver = LebIpcReceiver()
        val context = RuntimeEnvironment.getApplication()
        fun ipc() = Intent("intent.action.ACTION_LEB_IPC").putExtra("key", "test_ipc")
        receiver.onReceive(context, ipc().putExtra("value_type", ValueType.INTEGER.ordinal).putExtra("value", 7))
        ShadowLooper.idleMainLooper()
        receiver.onReceive(
            context, ipc().putExtra("value_type", ValueType.JSON.ordinal)
                .putExtra("class_name", Point::class.java.name).putExtra("value", """{"x":3,"y":4}""")
        )
        ShadowLooper.idleMainLooper()
        // No type index: the reader refuses it and nothing is posted.
        receiver.onReceive(context, ipc().putExtra("value", "lost"))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf<Any?>(7, Point(3, 4)), got)
    }
}
