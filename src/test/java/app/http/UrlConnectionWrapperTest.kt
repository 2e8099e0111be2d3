/*
 * Robolectric test that a wrapped URLConnection logs an error response under the NetMonitor tag
 * while BufferConfig is enabled.
 */
package app.http

import android.app.Application
import app.config.BufferConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.IOException
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UrlConnectionWrapperTest {
    @Test
    fun anErrorResponseIsLoggedWithItsStatus() {
        // Port 0 makes the system pick a free loopback port.
        val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }
        server.enqueue(MockResponse().setResponseCode(404))
        BufferConfig.enabled = true
        try {
            // For a 404, HttpURLConnection's getInputStream throws an IOException, which is
            // dropped here because only the log line is checked.
            UrlConnectionWrapper.wrap(URL(server.url("/x").toString()).openConnection()).getInputStream()
        } catch (e: IOException) {
        } finally {
            // BufferConfig.enabled is global state, so it is turned off again in finally before
            // other tests can see it.
            BufferConfig.enabled = false
            server.shutdown()
        }
        // single() fails unless exactly one line was logged under the tag.
        val log = ShadowLog.getLogsForTag("NetMonitor").single().msg
        assertTrue(log, log.contains("/x -> 404 in "))
    }
}
