/*
 * Controls the system adblock feature for web views: it loads the native engine library, creates
 * the AdblockInterceptor, accepts rule files to parse and filters intercepted responses. The first
 * setAdblockEnabled call runs initEngine, which checks the settings switch and the main process,
 * loads the library and then creates the engine. Parse requests and enable callbacks that arrive
 * before then are parked in atomic references and answered once the engine exists, when the
 * library load reports, or when init ends. isActive needs the runtime enable flag, the switch read
 * at construction and an engine; shouldBlock and interceptResponse depend on it.
 */
package app.adblock;

import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.annotation.RequiresApi;

import com.bytedance.lynx.webview.internal.g_2;
import com.bytedance.lynx.webview.internal.h_2;
import com.bytedance.lynx.webview.internal.v_2;
import com.bytedance.lynx.webview.internal.z_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import component.EngineLibraryLoader;
import util.AdblockLog;
import util.ProcessUtil;

public class AdblockManager {

    private enum DownloadState {
        NOT_DOWNLOAD,
        DOWNLOAD_START,
        DOWNLOAD_SUCCESS,
        DOWNLOAD_FAIL,
    }

    private enum LoadState {
        NOT_LOAD,
        HAVE_TRY_LOAD,
        LOAD_SUCCESS,
        LOAD_FAIL,
    }

    private enum ParseState {
        NOT_PARSE,
        PARSE_SUCCESS,
        PARSE_FAIL
    }

    /**
     * File name joined to the component's library directory to form the absolute path passed to
     * System.load.
     */
    private final String libraryName = "libadblock_component.so";

    private final String loadResultKey = "scc_load_sys_adblock_engine_result";

    private volatile DownloadState downloadState = DownloadState.NOT_DOWNLOAD;
    private volatile LoadState loadState = LoadState.NOT_LOAD;
    private volatile ParseState parseState = ParseState.NOT_PARSE;


    // Lazy singleton
    private static class AdblockManagerHolder {
        private static final AdblockManager instance = new AdblockManager();
    }

    public static AdblockManager getInstance() {
        return AdblockManagerHolder.instance;
    }

    /**
     * Holds the one parse call waiting for the engine, with the callback that receives its result.
     */
    private class ParseRequest {
        private String[] rules;
        private String[] md5s;
        ValueCallback<Boolean> callback;
        public ParseRequest(String[] rules, String[] md5s, ValueCallback<Boolean> callback) {
            this.rules = rules;
            this.md5s = md5s;
            this.callback = callback;
        }
    }

    // States
    private final AtomicBoolean enabled = new AtomicBoolean(false);
    /**
     * Read once in the constructor; later setting changes do not reach it, although initEngine
     * reads the switch again.
     */
    private final AtomicBoolean switchEnabled = new AtomicBoolean(false);

    private volatile AdblockInterceptor engine;
    private final Object lock = new Object();

    /**
     * firstEnableStarted lets the init body run once; initFinished marks that init has ended, with
     * or without an engine.
     */
    private final AtomicBoolean firstEnableStarted = new AtomicBoolean(false);
    private final AtomicBoolean loadRequested = new AtomicBoolean(false);
    private final AtomicBoolean initFinished = new AtomicBoolean(false);
    private final AtomicReference<ParseRequest> pendingParse = new AtomicReference<>(null);
    private final AtomicReference<ValueCallback<Boolean>> enableCallback = new AtomicReference<>(null);

    protected AdblockManager() {
        boolean switchOn = isSwitchOn(true);
        switchEnabled.set(switchOn);

        g_2.a("scc_adblock_switch", switchOn);
    }

    // Switch reactions
    private void createEngine() {
        AdblockLog.info("ensureCreateLoadEngine create adblock engine");
        engine = AdblockInterceptor.getInstance();
    }
    public boolean isSwitchOn(boolean def) {
        // True only when the settings value, defaulting to def, and z_2.G().R().v() are both true.
        return v_2.p().o("sdk_enable_scc_system_adblock", def) && z_2.G().R().v();
    }

    private void initOnFirstEnable() {
        // compareAndSet lets only the first caller run init; concurrent or later callers return at
        // once, even while init is still running.
        if (firstEnableStarted.compareAndSet(false, true)) {
            AdblockLog.info("initWhenFirstEnable");
            initEngine();
            // A request stored while init ran without making an engine is answered false here.
            initFinished.set(true);
            runPendingParse();
        }
    }

    private void initEngine() {
        synchronized (lock) {
            if (!isSwitchOn(true)) {
                AdblockLog.info("adblock engine switch is false. Not init");
                g_2.a(loadResultKey, "disable");
                return;
            }
            if (!ProcessUtil.isMainProcess(z_2.G().getContext())) {
                AdblockLog.info("adblock engine only init in main process.");
                g_2.a(loadResultKey, "notMainProcess");
                return;
            }
            if (tryLoadLibrary()) {
                createEngine();
                // Answers a request parked before the engine existed, now that it does.
                runPendingParse();
            }
        }
    }

    private boolean tryLoadLibrary() {
        AdblockLog.info("tryLoadAdblockLibrary");

        // A library already loaded yields false, so initEngine does not create the engine a second
        // time.
        if (this.loadState == LoadState.LOAD_SUCCESS) {
            return false;
        }

        g_2.a(loadResultKey, "notLoad");
        this.loadState = LoadState.HAVE_TRY_LOAD;

        EngineLibraryLoader loader = EngineLibraryLoader.forComponent("AdblockEngine");

        EngineLibraryLoader.LibraryInfo libInfo = loader.getLibraryInfo();
        String libDir = libInfo.getLibraryDir();
        String curVersion = libInfo.getVersion();

        // An empty directory ends here with loadState left at HAVE_TRY_LOAD and no enable callback
        // run; the five-minute timer answers it instead.
        if (libDir.isEmpty()) {
            AdblockLog.info("adblock engine library library not exist.");
            return false;
        }

        boolean loadSuccess = this.loadLibrary(libDir + File.separator + libraryName);
        if (loadSuccess) {
            this.loadState = LoadState.LOAD_SUCCESS;

            AdblockLog.info("adblock engine library load success.");
            g_2.a(loadResultKey, "loadSuccess");
        } else {
            this.loadState = LoadState.LOAD_FAIL;

            AdblockLog.info("adblock engine library load fail.");
            g_2.a(loadResultKey, "loadFail");
        }
        g_2.h(h_2.ADBLOCK_ENGINE_LOAD_RESULT, loadSuccess);

        // The waiting enable callback gets the load result, which is reported before initEngine
        // creates the engine.
        runEnableCallback(loadSuccess);

        g_2.a("scc_load_sys_adblock_engine_version", curVersion);

        return loadSuccess;
    }

    /**
     * Any Throwable from System.load, including link errors, is logged and turned into false
     * rather than propagated.
     */
    public boolean loadLibrary(String libPath) {
        boolean result = true;
        try {
            System.load(libPath);
        } catch (Throwable e) {
            AdblockLog.error("Load system adblock engine error: " + e);
            result = false;
        }
        return result;
    }

    private void runPendingParse() {
        // getAndSet takes the request atomically, so it is answered at most once even though
        // initEngine, initOnFirstEnable and parseRules all call this.
        ParseRequest pending = pendingParse.getAndSet(null);
        if (pending != null && pending.rules != null && pending.md5s != null && engine != null) {
            boolean ok = applyRules(pending.rules, pending.md5s);
            if (pending.callback != null) {
                pending.callback.onReceiveValue(ok);
            }
        } else if (pending != null && pending.callback != null) {
            pending.callback.onReceiveValue(false);
        }
    }

    private void runEnableCallback(boolean value) {
        AdblockLog.info("runSetAdblockEnableCallBack call");
        // getAndSet ensures the callback runs once, whichever comes first: the library load result
        // or the timeout.
        ValueCallback<Boolean> callback = enableCallback.getAndSet(null);
        if (callback != null) {
            callback.onReceiveValue(value);
        }
    }

    // APIs
    public void setAdblockEnabled(boolean enable, final ValueCallback<Boolean> callback) {
        // Set before init so the isActive answer below already reflects the new value.
        enabled.set(enable);
        initOnFirstEnable();

        g_2.a("scc_adblock_enable", enable);

        if (callback != null) {
            if (engine != null) {
                callback.onReceiveValue(isActive());
            } else {
                // Only keep the latest callback
                enableCallback.set(callback);

                //TODO 5分钟后结果未回调 则给出失败
                z_2.k0(new Runnable() {
                    @Override
                    public void run() {
                        runEnableCallback(isActive());
                    }
                }, 300000);
            }
        }
    }

    private boolean applyRules(String[] rules, String[]md5s) {
        boolean success = false;
        // With no engine the result is false and parseState is left unchanged.
        if (engine != null) {
            success = engine.parseRustRules(rules, md5s);
            if (success) {
                parseState = ParseState.PARSE_SUCCESS;
            } else {
                parseState = ParseState.PARSE_FAIL;
            }
        }
        return success;
    }

    public boolean parseRules(String[] rules, String[] md5s, ValueCallback<Boolean> callback) {
        // With the switch off at construction, every request is answered false at once and nothing
        // is stored.
        if (!switchEnabled.get()) {
            if (callback != null) {
                callback.onReceiveValue(Boolean.FALSE);
            }
            return false;
        }
        if (engine != null) {
            boolean ok = applyRules(rules, md5s);
            if (callback != null) {
                callback.onReceiveValue(ok);
            }
            return ok;
        }
        // Engine not ready; store pending
        ParseRequest req = new ParseRequest(rules, md5s, callback);
        // A newer pending request replaces an older one, whose callback is then never invoked.
        // While waiting this returns false, and the real result goes to the callback once the
        // engine exists, or false once init has ended without one.
        pendingParse.set(req);
        // Checked again after storing, because the engine may have appeared or init may have ended
        // between the first check and the store, and nothing else would then answer the request.
        if (engine != null || initFinished.get()) {
            runPendingParse();
        }
        return false;
    }

    private boolean shouldBlock(Uri uri, String pageUrl) {
        boolean result = false;
        // Inactive requests are never blocked, and their time is not reported.
        if (isActive()) {
            long start = System.currentTimeMillis();
            result = this.engine.shouldBlock(uri, pageUrl);
            long dur = System.currentTimeMillis() - start;
            g_2.h(h_2.ADBLOCK_BLOCK_DURATION, dur);
        }
        return result;
    }

    public boolean isActive() {
        return enabled.get() && switchEnabled.get() && engine != null;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse interceptResponse(String pageUrl, WebResourceRequest request, WebResourceResponse response) {

        // A null response is passed straight back.
        if (response == null) {
            return response;
        }

        Map<String, String> header = response.getResponseHeaders();
        // Only responses carrying the ttweb_adblock header are filtered; any other response is
        // returned as it came.
        if (header != null && header.containsKey("ttweb_adblock")) {
            Uri url = request.getUrl();
            // With no page URL the request URL stands in, so resourceTypeOf classes it as a main
            // frame.
            if (pageUrl == null) {
                pageUrl = url.toString();
            }
            boolean block = false;
            // Main-frame requests are never blocked, whatever the engines say.
            if (request.isForMainFrame() == false && shouldBlock(url, pageUrl)) {
                block = true;
            }

            if (block) {
                z_2.G().u().f("intercept");
                // Reported as "*:::" + blocked URL + ":::" + page URL.
                g_2.h(h_2.ADBLOCK_BLOCK_URL, "*:::" + url.toString() + ":::" + pageUrl);
                return blockedResponse();
            }

            String s = header.get("ttweb_adblock");
            // Unless the header value is exactly "hasData" (a null value counts as not), the
            // response is replaced by null.
            if (s != null ? !s.equals("hasData") : true) {
                response = null;
            }
        }
        return response;
    }

    private static class EmptyResponseHolder {
        /**
         * One empty text/plain response, created on first use, is returned for every blocked
         * request.
         */
        private static WebResourceResponse emptyResponse =
                new WebResourceResponse("text/plain","UTF-8",new ByteArrayInputStream(new byte[0]));
    }

    private static WebResourceResponse blockedResponse() {
        return EmptyResponseHolder.emptyResponse;
    }
}
