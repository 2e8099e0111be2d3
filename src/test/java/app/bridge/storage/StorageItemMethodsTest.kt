/*
 * Robolectric tests of the set, get and remove storage bridge methods. The call helper gives a
 * handler a ContextProvider holding the test Application as its Context, runs it with WEB type,
 * and returns the map passed to the callback. Each assertion then reads that map's code, msg or
 * data. The first test round-trips numbers, nested maps with lists, and strings. The second covers
 * a missing key, a null value and a missing host context.
 */
package app.bridge.storage

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.bridge.Bridge
import app.context.ContextProvider
import bridge.core.JsonMap
import bridge.core.MethodType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageItemMethodsTest {
    private val page = ContextProvider().register(Context::class.java, RuntimeEnvironment.getApplication())

    /**
     * answer is read as soon as handle returns, so the helper only sees handlers that call back
     * before returning; otherwise it returns the empty map.
     */
    private fun call(method: app.bridge.base.BaseHandler, params: String, provider: ContextProvider? = page): Map<String, Any?> {
        var answer: Map<String, Any?> = emptyMap()
        method.setProviderFactory(provider)
        method.handle(JsonMap(JSONObject(params)), object : Bridge.Callback {
            override fun invoke(data: Map<String, Any?>) {
                answer = data
            }
        }, MethodType.WEB)
        return answer
    }

    @Test
    fun aStoredValueReadsBackWithItsTypeUntilRemoved() {
        assertEquals(1, call(SetStorageItemImpl(), """{"key":"n","data":7}""")["code"])
        call(SetStorageItemImpl(), """{"key":"m","data":{"a":true,"b":["x",2,1.5,null],"c":null}}""")
        call(SetStorageItemImpl(), """{"key":"s","data":"text"}""")

        assertEquals(7, call(GetStorageItemImpl(), """{"key":"n"}""")["data"])
        assertEquals(mapOf("a" to true, "b" to listOf("x", 2, 1.5, null), "c" to null), call(GetStorageItemImpl(), """{"key":"m"}""")["data"])
        assertEquals("text", call(GetStorageItemImpl(), """{"key":"s"}""")["data"])

        assertEquals(1, call(RemoveStorageItemImpl(), """{"key":"s"}""")["code"])
        val afterRemove = call(GetStorageItemImpl(), """{"key":"s"}""")
        // Reading a removed key still succeeds with code 1, but the data entry is left out
        // entirely.
        assertEquals(1, afterRemove["code"])
        assertFalse(afterRemove.containsKey("data"))
    }

    @Test
    fun badParamsANullValueOrNoHostContextFail() {
        assertEquals(-3, call(SetStorageItemImpl(), """{"data":1}""")["code"])
        // An empty key fails with -3, the same as no key at all.
        assertEquals(-3, call(GetStorageItemImpl(), """{"key":""}""")["code"])
        assertEquals(
            mapOf("code" to -3, "msg" to "Illegal value type"),
            call(SetStorageItemImpl(), """{"key":"k","data":null}""")
        )
        assertEquals(
            mapOf("code" to 0, "msg" to "Context not provided in host"),
            call(RemoveStorageItemImpl(), """{"key":"k"}""", provider = null)
        )
    }
}
