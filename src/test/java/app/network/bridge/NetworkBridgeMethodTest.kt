/*
 * Drives NetworkBridgeMethod end to end against a local MockWebServer and checks the map it hands
 * back to the page. Each call builds a fresh method whose provider factory supplies a
 * BridgeRuntime backed by HostNetworkDepend. It then calls handle with JSON parameters and blocks
 * on a latch until the callback fires, while the server records what was actually sent. Answers
 * carry code (1 on success, 0 on failure), httpCode, and the response and header maps.
 */
package app.network.bridge

import android.app.Application
import app.bridge.Bridge
import app.context.ContextProvider
import bridge.core.JsonMap
import bridge.core.MethodType
import bridgeruntime.BridgeRuntime
import host.HostNetworkDepend
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkBridgeMethodTest {
    /**
     * Bound to the loopback address on a free port (0) and started at construction, so each test
     * instance has its own server; stop shuts it down after every test.
     */
    private val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun stop() = server.shutdown()

    private fun request(params: JSONObject): Map<String, Any?> {
        val method = NetworkBridgeMethod()
        val runtime = BridgeRuntime().apply { hostNetworkDepend = HostNetworkDepend() }
        method.setProviderFactory(ContextProvider().register(BridgeRuntime::class.java, runtime))
        val done = CountDownLatch(1)
        var answer: Map<String, Any?> = emptyMap()
        method.handle(JsonMap(params), object : Bridge.Callback {
            override fun invoke(data: Map<String, Any?>) {
                answer = data
                done.countDown()
            }
        }, MethodType.WEB)
        // If the callback never fires, the wait ends after ten seconds and the empty map is
        // returned, so the asserts fail instead of the test hanging.
        done.await(10, TimeUnit.SECONDS)
        return answer
    }

    @Test
    fun aPageGetsTheBodyHeadersAndStatusOfItsRequest() {
        server.enqueue(MockResponse().setBody("""{"ok":1}""").addHeader("x-tt-logid", "L1"))
        val answer = request(JSONObject().put("url", server.url("/api").toString()).put("method", "GET")
            .put("params", JSONObject().put("q", "a b&c=d")))

        // The params are form-encoded into the query: the space becomes +, & becomes %26 and =
        // becomes %3D, so a b&c=d arrives as a+b%26c%3Dd.
        assertEquals("/api?q=a+b%26c%3Dd", server.takeRequest().path)
        assertEquals(1, answer["code"])
        assertEquals(200, answer["httpCode"])
        // The JSON body is parsed into the response map, and the x-tt-logid response header is
        // copied into it under _Header_RequestID.
        assertEquals(mapOf("ok" to 1, "_Header_RequestID" to "L1"), answer["response"])
        assertEquals("L1", (answer["header"] as Map<*, *>)["x-tt-logid"])
    }

    @Test
    fun aPostReachesItsUrlWithItsBody() {
        server.enqueue(MockResponse().setBody("{}"))
        val answer = request(JSONObject().put("url", server.url("/api").toString()).put("method", "post")
            .put("body", JSONObject("""{"n":1.5,"a":["x",null]}""")))

        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /api", "${sent.method} ${sent.path}")
        // The lower-case method still goes out as POST, and the JSON body is sent form-encoded:
        // the number as 1.5, and the array as its JSON text ["x",null], percent-encoded.
        assertEquals("n=1.5&a=%5B%22x%22%2Cnull%5D", sent.body.readUtf8())
        assertEquals(200, answer["httpCode"])
    }

    @Test
    fun anUnreachableHostFailsWithTheNetworkErrorCode() {
        val url = server.url("/api").toString()
        server.shutdown()
        val answer = request(JSONObject().put("url", url).put("method", "post").put("body", JSONObject().put("n", 1)))

        // With the server shut down the connection fails, and the failure is reported as code 0
        // with -1001 both as httpCode and as errCode inside the response map.
        assertEquals(0, answer["code"])
        assertEquals(-1001, answer["httpCode"])
        assertEquals(-1001, (answer["response"] as Map<*, *>)["errCode"])
    }

    @Test
    fun aMethodOutsideTheFourOrAMalformedUrlIsAnsweredWithAFailure() {
        val other = request(JSONObject().put("url", server.url("/api").toString()).put("method", "PATCH"))
        assertEquals(0, other["code"])

        val malformed = request(JSONObject().put("url", "not a url").put("method", "GET"))
        assertEquals(-1001, malformed["httpCode"])
    }
}
