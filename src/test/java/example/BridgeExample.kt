package example

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.lorsalin.mumu.R
import android.widget.TextView
import app.adblock.AdblockManager
import app.ads.PangrowthManager
import app.bridge.Bridge
import app.bridge.dial.DialMethod
import app.bridge.hostinfo.HostInfoMethod
import app.bridge.storage.GetStorageItemImpl
import app.bridge.storage.RemoveStorageItemImpl
import app.bridge.storage.SetStorageItemImpl
import app.config.BufferConfig
import app.context.ContextProvider
import app.crypto.HeaderCrypto
import app.http.UrlConnectionWrapper
import app.jsbridge.factory.BridgeHandlerFactory
import app.jsbridge.handler.CurrentReaderConfigHandler
import app.network.bridge.NetworkBridgeMethod
import bridge.core.JsonMap
import bridge.core.MethodType
import bridge.core.ProviderTable
import bridge.json.PlatformProviders
import bridge.webview.BridgeInfoRegistry
import bridge.webview.JavaScriptBridge
import com.bytedance.novel.proguard.gt
import com.bytedance.pangrowth.reward.api.RedConfig
import com.bytedance.pangrowth.reward.api.RewardConfig
import com.bytedance.sdk.bytebridge.base.model.BridgeInfo
import com.bytedance.sdk.bytebridge.web.context.IWebView
import dalnelio.scan.HostScanCodeBridge
import events.Event2
import events.EventDispatcher
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import screenshot.ScreenshotMethod
import webviewurl.WebViewUrlResolver
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Plays the hosts of the bridge (the H5 page container and a page) and of the vendor glue (reward
 * SDK, TTWebView, novel reader, instrumentation) over the app as App starts it, and prints what
 * comes back. Run: mvn -B test -Dtest=BridgeExample
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BridgeExample {
    /**
     * Filled by sendCallback on whatever thread answers. poll waits up to 30 seconds and gives
     * null on timeout.
     */
    private val answers = LinkedBlockingQueue<JSONObject>()
    private val webView = object : IWebView {
        // The page URL the bridge sees. WebViewUrlResolver is also given this web view at the end.
        override val url = "file:///android_asset/page.html"
        override fun sendCallback(callbackId: String, result: JSONObject) { answers.put(result) }
    }
    private val page = JavaScriptBridge(webView)

    /**
     * Wraps the arguments as {"params": ...}. A null answer stays null and is printed as such.
     */
    private fun sync(name: String, params: String): JSONObject? =
        page.callSync(name, """{"params":$params}""")?.let { JSONObject(it) }.also { println("callSync $name $params\n    -> $it") }

    private fun async(name: String, params: String, show: (JSONObject) -> Any = { it }): JSONObject? {
        // Every call uses callback id "1", and answers are taken from the queue in arrival order.
        // One call must therefore finish before the next starts, which async ensures by waiting.
        page.call(name, """{"__callback_id":"1","params":$params}""")
        // On timeout this returns null and show is not applied. Callers that use !! on the result
        // then throw.
        return answers.poll(30, TimeUnit.SECONDS).also { println("call $name $params\n    -> ${it?.let(show)}") }
    }

    @Test
    fun run() {
        // The backend's base URL, used as the target of the x.request calls and of the wrapped
        // connection.
        val host = backend.startBackend()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setContentView(TextView(activity).apply { text = "A page of the app" })
        // Runs the main-looper work left by setup and setContentView before any bridge call.
        shadowOf(Looper.getMainLooper()).idle()

        // The page container registers the bridge methods and makes them for its page.
        val methods = listOf(SetStorageItemImpl(), GetStorageItemImpl(), RemoveStorageItemImpl(), HostInfoMethod(),
            DialMethod(), NetworkBridgeMethod(), HostScanCodeBridge(), ScreenshotMethod())
        // Registers each class under its method name for MethodType.WEB. buildProviders then makes
        // the instances with the activity as their Context, and find must return one for every
        // name or the !! below throws.
        methods.forEach { ProviderTable.register(MethodType.WEB, it.name, it.javaClass) }
        val registry = PlatformProviders.buildProviders(ContextProvider().register(Context::class.java, activity), MethodType.WEB)
        methods.forEach { BridgeInfoRegistry.bridgeInfos[it.name] = BridgeInfo(it.name, registry.find(it.name)!!) }

        // The page calls the bridge.
        sync("x.setStorageItem", """{"key":"s","data":"text"}""")
        // A number, then a nested object with an array and nulls, so that getStorageItem shows how
        // non-string values come back.
        sync("x.setStorageItem", """{"key":"n","data":1.5}""")
        sync("x.setStorageItem", """{"key":"m","data":{"a":1.5,"b":["x",2,1.5,null],"c":null}}""")
        sync("x.getStorageItem", """{"key":"s"}""")
        sync("x.getStorageItem", """{"key":"n"}""")
        sync("x.getStorageItem", """{"key":"m"}""")
        // Removing m and reading it again prints the answer for a key that is no longer stored.
        sync("x.removeStorageItem", """{"key":"m"}""")
        sync("x.getStorageItem", """{"key":"m"}""")
        sync("x.getAppInfo", "{}")
        // Prints code, httpCode, the server's Code and Msg, and at most the first three BusParam
        // keys, or null when BusParam is not an object.
        val reply = { it: JSONObject -> "code ${it["code"]}, httpCode ${it["httpCode"]}, the server's answer: " +
            it.getJSONObject("response").let { r -> "${r["Code"]} ${r["Msg"]}, BusParam ${r.optJSONObject("BusParam")?.keys()?.asSequence()?.take(3)?.toList()}" } }
        // The stand-in reads a request from its body: a GET has none, a POST's reaches it.
        async("x.request", """{"url":"$host/app/report","method":"GET"}""", reply)
        async("x.request", """{"url":"$host/app/report","method":"POST","header":{"Content-Type":"application/json"},"body":{"Channel":1}}""", reply)
        sync("x.makePhoneCall", """{"phoneNumber":"10086"}""")
        println("    started: ${shadowOf(activity).nextStartedActivity.let { "${it.action} ${it.data}" }}")
        sync("x.scanCode", "{}")
        // With resultType fileURL the answer's path names a file. The !! throws if no answer
        // arrives within 30 seconds.
        val shot = File(async("x.screenshot", """{"source":"screen","format":"png","resultType":"fileURL"}""")!!.getString("path"))
        println("    ${shot.name} exists: ${shot.exists()}, ${shot.length()} bytes")
        // Copied under target/ so the image can be looked at after the run.
        shot.copyTo(File("target/bridge-screenshot.png"), overwrite = true)
        // Called without a phoneNumber to print the answer for a missing argument.
        sync("x.makePhoneCall", "{}")

        // The other hosts, one call each.
        PangrowthManager.getInstance().init(RewardConfig(activity.getString(R.string.csj_appid), redConfig = RedConfig()), activity.application) {
            println("PangrowthManager.init -> $it")
        }
        AdblockManager.getInstance().setAdblockEnabled(true, null)
        println("AdblockManager.setAdblockEnabled(true) -> active: ${AdblockManager.getInstance().isActive}")
        val crypto = HeaderCrypto()
        // Only the header name and the token's length are printed.
        val (header, token) = crypto.generateToken()
        println("HeaderCrypto.generateToken -> $header: ${token.length} chars; plain reply -> " +
            crypto.decryptHeaderValue(mapOf("c" to listOf("0")), "plain reply"))
        println("BridgeHandlerFactory.create -> ${BridgeHandlerFactory.create(JsonMap(JSONObject())).javaClass.simpleName}")
        // Registers an instance of gt under its own class in the provider given to the handler,
        // and handles an empty JSON request.
        CurrentReaderConfigHandler().apply { setProviderFactory(ContextProvider().register(gt::class.java, gt(activity))) }
            .handle(JsonMap(JSONObject()), object : Bridge.Callback {
                override fun invoke(data: Map<String, Any?>) = println("novel.getCurrentReaderConfig -> $data")
            }, MethodType.WEB)
        EventDispatcher.postEvent(Event2("x.pageEvent", System.currentTimeMillis(), JsonMap(JSONObject("""{"n":1}"""))))
        println("EventDispatcher.postEvent(x.pageEvent) -> queued")
        println("webviewurl -> ${WebViewUrlResolver.resolveUrl(null, webView)}")
        // BufferConfig.enabled is shared state, so it is switched on only around the wrapped
        // connection and off again after it.
        BufferConfig.enabled = true
        val connection = UrlConnectionWrapper.wrap(URL("$host/app/report").openConnection()) as HttpURLConnection
        // responseCode sends the request. last() throws if nothing was logged under the NetMonitor
        // tag.
        println("UrlConnectionWrapper -> ${connection.javaClass.simpleName}, status ${connection.responseCode}; " +
            ShadowLog.getLogsForTag("NetMonitor").last().msg)
        BufferConfig.enabled = false
    }
}
