/*
 * Drives MessageApi.quickGetMessage against a local MockWebServer and checks three outcomes. In
 * the first, the request goes out as an enciphered envelope and the enciphered reply parses. In
 * the second, a non-2xx status comes back as a NotFound response. In the third, a closed network
 * gives NetWorkUnavailable and no request is sent. The companion starts the server once for the
 * whole class and publishes its address through a system property. configure then resets ApiConfig
 * before every test, so a test that changes it, such as the no-network one, does not affect the
 * others.
 */
package com.melnerex.apiclient

import com.google.gson.JsonParser
import com.lorsalin.mumu.controller.ApiHosts
import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.enums.MessageClassification
import com.melnerex.apiclient.apis.adcamp.models.BaseReq
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.QuickGetMessageReq
import com.melnerex.apiclient.apis.adcamp.service.MessageApi
import com.melnerex.apiclient.infrastructure.DesCipher
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetAddress

/**
 * The adcamp client end to end (MessageApi, EncryptRetrofitClient, the encrypting converters and
 * NetWorkErrorInterceptor) against a server on 127.0.0.1 reached through ApiHosts' mumu.api.host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdCampClientTest {
    companion object {
        /**
         * The tests pass only if this is the same key text the client enciphers with, because the
         * reply is enciphered with it here and the captured request body is deciphered with it.
         */
        private const val KEY = "CHANGEME"
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun startServer() {
            // Port 0 takes any free port, and the property below uses the actual port the server
            // got. The property is set in @BeforeClass, so it is in place before configure reads
            // ApiHosts.adHubUrl in any test.
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            System.setProperty("mumu.api.host", "http://127.0.0.1:${server.port}")
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.shutdown()
    }

    private val seen = mutableListOf<BaseRsp<*>>()

    @Before
    fun configure() {
        ApiConfig.instance.apply {
            encrypt = true
            apiHost = ApiHosts.adHubUrl
            // The envelope assertions in the first test read AppName "app.key" and AuthToken "tok"
            // from this BaseReq.
            createBaseReq = { BaseReq("app.key", 7, "dev-1", "12", "Pixel", 3, "2026-01-02 03:04:05", "tok") }
            checkNetWork = { true }
            // Records every reply the client hands to the interceptor. seen is an instance field,
            // so JUnit's new instance per test starts it empty.
            responseBodyInterceptor = { seen.add(it) }
        }
    }

    /**
     * runBlocking turns the suspend call into a plain call. The 3 and SysMessage passed here are
     * what the envelope check expects under BusParam.
     */
    private fun quickMessages() = runBlocking { MessageApi.quickGetMessage(QuickGetMessageReq(3, MessageClassification.SysMessage)) }

    @Test
    fun requestIsTheEncryptedEnvelopeAndTheEncryptedReplyParses() {
        val reply = """{"Code":"Success","Msg":"","IsSuccess":true,"RspTime":"t","ReqId":"r",
            "BusParam":[{"UserToMessageId":5,"MessageClassification":"SysMessage","MessageContent":"hi","HaveRead":true}]}"""
        // The reply body is the enciphered JSON text, sent as text/plain rather than as JSON.
        server.enqueue(MockResponse().setHeader("Content-Type", "text/plain").setBody(DesCipher.encrypt(reply, KEY)))

        val rsp = quickMessages()

        val request = server.takeRequest()
        assertEquals("/msg/quick", request.path)
        // The body is the enciphered JSON envelope: BaseReq's fields sit at the top, and the
        // request itself sits under BusParam, where Num and MessageClaEnum carry the values passed
        // in quickMessages.
        val envelope = JsonParser.parseString(DesCipher.decrypt(request.body.readUtf8(), KEY)).asJsonObject
        assertEquals("app.key", envelope["AppName"].asString)
        assertEquals("tok", envelope["AuthToken"].asString)
        assertEquals(3, envelope["BusParam"].asJsonObject["Num"].asInt)
        assertEquals("SysMessage", envelope["BusParam"].asJsonObject["MessageClaEnum"].asString)

        assertTrue(rsp.IsSuccess)
        assertEquals("hi", rsp.busParam!![0].MessageContent)
        assertEquals(MessageClassification.SysMessage, rsp.BusParam!![0].MessageClassification)
        // Exactly one reply passed through the interceptor, and it equals the response the call
        // returned.
        assertEquals(listOf<BaseRsp<*>>(rsp), seen)
    }

    @Test
    fun non2xxReplyBecomesNotFound() {
        // A 502 with an empty body. The call still returns normally with an error response rather
        // than throwing.
        server.enqueue(MockResponse().setResponseCode(502))

        val rsp = quickMessages()

        assertEquals("NotFound", rsp.Code)
        assertEquals("502服务器网关错误", rsp.Msg)
        assertFalse(rsp.IsSuccess)
    }

    @Test
    fun noNetworkGivesNetWorkUnavailableWithoutReachingTheServer() {
        // Overrides the value configure set. The next test's configure puts it back to true.
        ApiConfig.instance.checkNetWork = { false }
        // The count is taken just before the call, so the assertion proves that this call added no
        // request, whatever earlier tests sent.
        val before = server.requestCount

        val rsp = quickMessages()

        assertEquals("NetWorkUnavailable", rsp.Code)
        assertFalse(rsp.isSuccess)
        assertEquals(before, server.requestCount)
    }
}
