/*
 * Runs the app's entry screen. On create it asks for privacy consent once, and a refusal ends the
 * process. After consent it configures Bootstrap and the SDKs, sets the layout, and loads global
 * settings with a 30-second limit. On success it either enters MainActivity directly or shows a
 * weighted splash ad. Ad dismissal, total ad failure, a failed settings check and the skip button
 * that appears after 5 seconds all end in checkAndEnter. That method shares lastRetryTime as a
 * throttle and only navigates once both global settings are present.
 */
package com.lorsalin.mumu.activity

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ifmvo.togetherad.core.helper.AdHelperSplash
import com.ifmvo.togetherad.core.listener.SplashListener
import com.ifmvo.togetherad.csj.provider.CsjProvider
import com.lorsalin.mumu.MainActivity
import com.lorsalin.mumu.R
import com.lorsalin.mumu.controller.AdManager
import com.lorsalin.mumu.controller.MaskAdPolicy
import com.lorsalin.mumu.data.ad.AdProviderType
import com.lorsalin.mumu.data.enums.MaskPosition
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.data.manager.ColliesApiClientDataManager
import com.lorsalin.mumu.data.manager.NewsApiDataManager
import com.mob.MobSDK
import com.qq.e.comm.managers.GDTAdSdk
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.miroto.mumulibrary.base.BaseFragmentActivity
import com.miroto.mumulibrary.boot.Bootstrap
import com.miroto.mumulibrary.boot.CrashHandler
import com.miroto.mumulibrary.extentions.LifecycleOwner
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.dpToPx
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.observeIO
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.logger.AndroidLogger
import com.miroto.mumulibrary.logger.LogPrinter
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.mumulibrary.tool.floatwindow.FloatWindowManager
import com.miroto.mumulibrary.utils.AppUtils
import com.miroto.mumulibrary.utils.DeviceIdHelper
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import com.lorsalin.mumu.util.ClickableTransformationMethod
import jc.ToastCompat
import com.lorsalin.mumu.util.ExceptionHandlers
import me.yokeyword.fragmentation.Fragmentation
import kotlin.system.exitProcess

class LauncherActivity : BaseFragmentActivity() {
    /**
     * Built on first use. Its only consumers are the string and class parsers handed to Bootstrap
     * in init().
     */
    private val gson by lazy {
        Gson().newBuilder()
            .serializeNulls()
            .setLenient()
            .enableComplexMapKeySerialization()
            .disableHtmlEscaping()
            .setPrettyPrinting()
            .create()
    }
    /**
     * When isDebug is false nothing is installed, and Fragmentation keeps its defaults.
     */
    private fun initFragmentation(isDebug: Boolean, application: Application) {
        if (isDebug) {
            Fragmentation.builder()
                .stackViewMode(Fragmentation.BUBBLE)
                .debug(true) // 实际场景建议.debug(BuildConfig.DEBUG)
                .handleException { e ->
                    ignoreFragmentationError(e)
                }
                .install()
        }
    }

    /**
     * 忽略Fragmentation抛出的一些弹框
     * @param e 异常
     */
    private fun ignoreFragmentationError(e: Exception) {

    }

    /**
     * Time of the last accepted entry attempt. Starting at 0 lets the first call through, since
     * now - 0 is far above 5000.
     */
    @Volatile
    private var lastRetryTime = 0L

    /**
     * Reached from the skip button, ad dismissal, total ad failure and startLoading. Synchronized
     * and throttled so these sources cannot start MainActivity twice. Example: calls at t=10000,
     * 13000 and 15000 ms are accepted, ignored (3000 < 5000) and accepted.
     */
    @Synchronized
    private fun checkAndEnter() {
        // 5秒内最多响应一次
        val now = System.currentTimeMillis()
        if (now - lastRetryTime < 5_000L) return
        // The timestamp is updated before the settings check, so the network-failure toast is
        // throttled as well.
        lastRetryTime = now

        // Both managers' global settings must be non-null. A partial load counts as not ready.
        val globalLoaded = !ColliesApiClientDataManager.globalInitSettingIsNull()
                && !AdCampApiClientDataManager.globalInitSettingIsNull()

        if (globalLoaded) {
            // 全局配置已就绪才跳首页
            startActivity(Intent(this@LauncherActivity, MainActivity::class.java))
            // Removes the launcher from the back stack. The overridden finish() also suppresses
            // the exit animation.
            finish()
        } else {
            ToastUtils.showToast("您的网络不稳定，请检查网络，稍后再试！", Toast.LENGTH_LONG)
        }
    }

    /**
     * Called only after consent and init(). The layout must be set before the skip frame is looked
     * up here and in callScheduleSkip.
     */
    private fun setupLayout() {
        setContentView(com.miroto.qecc.R.layout.activity_launcher)
        findViewById<FrameLayout>(R.id.fr_skip).setDebouncedClickListener {
            checkAndEnter()
        }

        DeviceIdHelper.fetchOaid(this) {

        }

        // Both callers of setupLayout run on the main thread, so runOnUiThread executes
        // startLoading immediately rather than posting it.
        runOnUiThread {
            startLoading()
        }
    }


    /**
     * Set by the splash listener. adExposed and adDismissed decide in callScheduleSkip whether the
     * skip frame may appear.
     */
    @Volatile
    var adExposed: Boolean = false   // 广告是否展示过
    @Volatile
    private var adClicked: Boolean = false   // 是否点击过
    @Volatile
    private var adDismissed: Boolean = false // 广告是否被关闭


    /**
     * Five seconds after the ad flow starts, reveals the skip frame unless an ad is currently on
     * screen. Example: if an ad was exposed at 2 s and not dismissed, the frame stays hidden. If
     * no ad was exposed, the frame appears so the user can call checkAndEnter.
     */
    private fun callScheduleSkip() {
        LifecycleOwner.postDelayed(this, 5_000L) {
            if (adExposed && !adDismissed) return@postDelayed
            runOnUiThread { findViewById<FrameLayout>(R.id.fr_skip).visibility = View.VISIBLE }
        }
    }


    /**
     * Reads globalInitSetting, which startLoading only reaches after the settings loaded
     * successfully.
     */
    private fun chooseAdFlow() {
        if (AdCampApiClientDataManager.globalInitSetting.EntryControlItemSetting.OpenTogetherAd) {
            showSplashAd()
        } else {
            checkAndEnter()
        }
    }

    /**
     * Timestamp of the user's agreement, stored through SharedPreferenceDelegate under the
     * provider's key. The value 0 means never agreed and triggers the dialog.
     */
    private var clickPrivacy by SharedPreferenceDelegate(
        ClickPrivacyKeyProvider("click_launch_privacy"), Long::class.javaObjectType, 0L
    )
    /**
     * Returns the fixed key given at construction; used as the delegate's key supplier.
     */
    class ClickPrivacyKeyProvider(private val key: String): () -> String {
        override fun invoke(): String { return key }
    }

    /**
     * Set once, on the first successful settings load, and never overwritten afterwards.
     */
    private var firstLaunch by SharedPreferenceDelegate(
        FirstLaunchKeyProvider("first_launch"), Long::class.javaObjectType, 0L
    )
    class FirstLaunchKeyProvider(private val key: String): () -> String {
        override fun invoke(): String { return key }
    }

    /**
     * If consent was already stored, the callback runs synchronously with true and no dialog is
     * built. If building the dialog throws, the exception is only logged and the callback is not
     * invoked.
     */
    private fun showPrivacyDialog(callback: (agree: Boolean) -> Unit) {
        if (clickPrivacy != 0L) {
            callback.invoke(true)
            return
        }

        try {
            val dialog = AlertDialog.Builder(this, com.miroto.qecc.R.style.transparent_dialog).create()
            val relativeLayout = LayoutInflater.from(this).inflate(com.miroto.qecc.R.layout.dialog_privacy_agreement, null)
            val tvAgreementContent = relativeLayout.findViewById<TextView>(com.miroto.qecc.R.id.tv_agreement_content)
            tvAgreementContent?.run {
                // The href values are plain keys, not URLs. The click lambda below matches them
                // and opens the real addresses from string resources.
                val htmlKey = "<a href='user_agreement'>《用户协议》</a>和<a href='privacy_agreement'>《隐私政策》</a>"
                text = Html.fromHtml("请充分阅读并理解:<br/>\n$htmlKey，点击“同意”按钮代表你已同意前述协议，以及以下约定。<br/>\n" +
                        "1、在您仅浏览时，为了您浏览视频以及缓存相关文件，我们会申请存储权限，同时，为了安全风控所需，我们会申请系统权限收集设备信息、日志信息。<br/>\n" +
                        "2、为了更好的向您展示您喜爱的内容，我们可能会申请位置权限。<br/>\n" +
                        "3、为了更好地向您提供注册认证；信息发布；交流互动等相关服务，我们根据您使用服务的具体功能之需要，在应用启动、运行时收集您的微信头像等必要的个人信息。您有权拒绝提供这些信息，但这将导致您无法使用相关特定功能。<br/>\n" +
                        "4、我们尊重您的选择权,您可以访问、更正、删除您的个人信息并管理您的授权，我们也为您提供注销、投诉渠道。<br/>")
                // Receives the clicked link's key. Keys other than the two listed are ignored.
                transformationMethod = ClickableTransformationMethod { param ->
                    when (param) {
                        "user_agreement" -> {
                            val openLink = Intent()
                            openLink.action = Intent.ACTION_VIEW
                            openLink.data = Uri.parse(getString(com.miroto.qecc.R.string.user_agreement))
                            startActivity(openLink)
                        }
                        "privacy_agreement" -> {
                            val openLink = Intent()
                            openLink.action = Intent.ACTION_VIEW
                            openLink.data = Uri.parse(getString(com.miroto.qecc.R.string.privacy_agreement))
                            startActivity(openLink)
                        }
                    }
                }
                // Without a movement method the link spans in the TextView would not receive taps.
                movementMethod = LinkMovementMethod.getInstance()
            }

            // Only outside touches are blocked, so the user must press one of the two buttons to
            // proceed that way.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setView(relativeLayout)
            relativeLayout.findViewById<LinearLayout>(com.miroto.qecc.R.id.ll_agree)?.setDebouncedClickListener {
                // Stored before the callback so the next launch skips the dialog even if startup
                // later fails.
                clickPrivacy = System.currentTimeMillis()
                dialog.dismiss()
                callback.invoke(true)
            }
            relativeLayout.findViewById<LinearLayout>(com.miroto.qecc.R.id.ll_disagree)?.setDebouncedClickListener {
                dialog.dismiss()
                callback.invoke(false)
            }
            dialog.show()
            // The size is applied after show(), once the dialog's window exists; 240×340 dp
            // converted to pixels.
            dialog.window?.setLayout(dpToPx(240f), dpToPx(340f))
        } catch (ex: Exception) {
            Log.a(ex)
        }
    }

    /**
     * Zips three streams. The ad and app settings results are ANDed, and the third stream's value
     * is dropped, so it only makes the chain wait for it. Any missing emission within 30 s yields
     * false. Results are delivered on the main thread and tied to this activity's lifecycle.
     */
    @SuppressLint("CheckResult")
    private fun startLoading() {
        Log.a("startLoading")
        AdCampApiClientDataManager.loadAppGlobalSetting().observeIO() // 广告核心配置
            .zipWith(ColliesApiClientDataManager.globalSetting) { ad, news -> //初始化全局应用配置、请求用户和账号信息
                ad && news
            }
            .zipWith(AdCampApiClientDataManager.userAndAccountInfoObservable) { s1, s2 -> s1 }
            .timeout(30, TimeUnit.SECONDS, Observable.just(false))
            .iOToMain()
            .bindToLifecycle(this)
            .subscribe({ res ->
                if (res) {
                    // 配置加载成功
                    if (firstLaunch == 0L) {
                        // Recorded only while still 0, so it keeps the first successful launch
                        // time.
                        firstLaunch = System.currentTimeMillis()
                    }
                    // 计算开关状态
                    val splashAdShow = MaskAdPolicy.isMaskAdOff(MaskPosition.SplashAdShow)

                    // 根据开关状态运行不同的动作
                    if (!splashAdShow) {
                        // 配置了不启动开屏广告，则直接进入首页
                        checkAndEnter()
                    } else {
                        // 配置了启动开屏广告，则执行开屏广告初始化流程
                        chooseAdFlow()
                    }
                } else {
                    // Reached when a load reported false or the 30-second timeout substituted
                    // false.
                    ToastUtils.showToast("网络不给力哦，请稍后重试!")
                }
            }, { e ->
                Log.a(e)
                // The "-2" suffix distinguishes a stream error from a false result.
                ToastUtils.showToast("网络不给力哦，请稍后重试!-2")
            })
    }

    /**
     * Function object handed to Bootstrap.setLogger; adds an AndroidLogger printer to the given
     * LogPrinter.
     */
    private object LoggerConfigurator : (LogPrinter) -> Unit {
        override fun invoke(it: LogPrinter) {
            it.addPrinter(AndroidLogger())
        }
    }

    /**
     * Passed to setToastMaker, so toasts created through Bootstrap come from ToastCompat.makeText.
     */
    private object ToastFactory : (Context, CharSequence, Int) -> Toast {
        override fun invoke(context: Context, text: CharSequence, duration: Int) =
                ToastCompat.makeText(context, text, duration)
    }

    /**
     * Passed to setMock; forwards each string as an event name to MobclickAgent.onEvent.
     */
    private object UmengEventReporter : (Context, String) -> Unit {
        override fun invoke(context: Context, it: String) {
            MobclickAgent.onEvent(context, it)
        }
    }

    /**
     * Passed to setErrorHandler; forwards throwables to MobclickAgent.reportError.
     */
    private object CrashReporter : (Context, Throwable) -> Unit {
        override fun invoke(context: Context, it: Throwable) {
            MobclickAgent.reportError(context, it)
        }
    }

    /**
     * Receives the flag from runIfDebug. This is reached only after consent, since init() runs
     * from the agree branch. UMConfigure.init comes before its logging and page-mode settings.
     */
    private fun initSdks(debug: Boolean, app: Application) {
        UMConfigure.init(
            app,
            getString(com.miroto.qecc.R.string.umeng_appkey),
            AppUtils.getUmengChannel().toString(),
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        UMConfigure.setLogEnabled(debug)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO)

        FloatWindowManager.install(app)

        // 拦截未捕获异常并交给崩溃处理器
        ExceptionHandlers.setUncaughtHandler { _: Thread?, e: Throwable ->
            reportUncaughtError(e)
        }

        // The consent result is submitted before MobSDK.init, matching the user's earlier
        // agreement.
        MobSDK.submitPolicyGrantResult(true, null)
        MobSDK.init(app)

        // These managers back the observables used in startLoading, which runs later via
        // setupLayout.
        AdCampApiClientDataManager.init()
        ColliesApiClientDataManager.init()
        NewsApiDataManager.init()
        GDTAdSdk.init(
            app, getString(com.miroto.qecc.R.string.gdt_appid)
        )
    }

    private fun reportUncaughtError(e: Throwable) {
        CrashHandler.logCrash(e)
    }

    /**
     * Configures Bootstrap with the gson parsers and the function objects above, then passes a
     * boolean to initSdks and initFragmentation.
     */
    private fun init() {
        val app = ActivityStackManager.getApplication()
        Bootstrap
            .init(app)
            .installCrashHandler()
            .setDebug(false)
            .setLogger(LoggerConfigurator)
            .setToastMaker(ToastFactory)
            .setMock(UmengEventReporter)
            .setErrorHandler(CrashReporter)
            .setStringParser { source: Any? ->
                if (source is List<*>) gson.toJson(source, TypeToken.get(source.javaClass).type) else gson.toJson(source)
            }
            .setClassParser gpp@{ json: String?, clazz: Class<out Any> ->
                return@gpp gson.fromJson(json, clazz)
            }
            .runIfDebug {
                initSdks(it, app)
            }
            .checkDebug {
                initFragmentation(it, app)
            }
    }

    /**
     * Passing 0, 0 turns off the transition animation, including when checkAndEnter finishes this
     * screen.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * No content view is set before the dialog. The layout appears only in the agree branch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 用户同意隐私协议后才初始化，否则退出进程
        showPrivacyDialog { agree ->
            if (agree) {
                init()
                setupLayout()
            } else {
                // Kills the process; exitProcess(0) follows in case the kill has not taken effect
                // yet.
                Process.killProcess(Process.myPid())
                exitProcess(0)
            }
        }

    }

    /**
     * Runs once AdManager.initAds completes. It schedules the skip timer, sizes the ad image and
     * picks weights for each ad provider.
     */
    private fun showSplashAd() {

        loadSplashConfig {
            callScheduleSkip()
            // The logo bar's measured height is subtracted from the screen height. Example: on a
            // 1080×2340 screen with a 300 px logo, 1080×2040 is requested.
            val measuredHeight = findViewById<LinearLayout>(R.id.ll_logo).run {
                measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                measuredHeight
            }
            val displayMetrics = resources.displayMetrics
            CsjProvider.Splash.setImageAcceptedSize(displayMetrics.widthPixels, displayMetrics.heightPixels - measuredHeight)

            // The expected format is four colon-separated integers. Positions 0, 1 and 2 go to
            // CSJ, GDT and KS, the fourth is not read, and BAIDU gets 0. Example: "3:2:1:5" gives
            // CSJ 3, GDT 2, KS 1, BAIDU 0.
            var adProviderWeightMapJson = AdCampApiClientDataManager.globalInitSetting.EntryControlItemSetting.TogetherAdWeight
            var adProviderWeightMap: LinkedHashMap<String, Int> = linkedMapOf(
                AdProviderType.GDT.type to 2,
                AdProviderType.CSJ.type to 2,
                AdProviderType.KS.type to 2,
                AdProviderType.BAIDU.type to 1
            )

            // A blank value, or a count other than 4, keeps the defaults of 2/2/2/1.
            if (!adProviderWeightMapJson.isNullOrBlank()) {
                val weights = adProviderWeightMapJson.split(':')
                if (weights.size == 4) {
                    try {
                        // The map is replaced only after all three toInt calls succeed. Input such
                        // as "a:2:1:0" is logged, and the defaults stay.
                        adProviderWeightMap = linkedMapOf(
                            AdProviderType.CSJ.type to weights[0].toInt(),
                            AdProviderType.GDT.type to weights[1].toInt(),
                            AdProviderType.KS.type to weights[2].toInt(),
                            AdProviderType.BAIDU.type to 0
                        )
                    } catch (ex: Exception) {
                        Log.a(ex)
                    }
                }
            }

            // Shows the splash in ad_display_frame under the key "ad_splash". Only dismissal and
            // total failure lead on to MainActivity; a single provider's failure just logs.
            AdHelperSplash.show(this, "ad_splash", adProviderWeightMap, findViewById(R.id.ad_display_frame), object : SplashListener {
                override fun onAdClicked(providerType: String) { //Called when ad is clicked on
                    Log.a("开屏广告被点击了，$providerType")
                    adClicked = true
                }

                override fun onAdDismissed(providerType: String) { //Called when ad is closed
                    Log.a("开屏广告点了跳过或者倒计时结束， $providerType")
                    // Set before checkAndEnter so the pending skip timer sees the ad as closed. A
                    // call within 5 s of a previous attempt returns without navigating.
                    adDismissed = true
                    checkAndEnter()
                }

                override fun onAdExposure(providerType: String) { //Called when ad is shown
                    Log.a("开屏广告曝光了，$providerType")
                    // While this is true and adDismissed is false, the 5-second timer keeps the
                    // skip frame hidden.
                    adExposed = true
                }

                override fun onAdFailedAll(errorMsg: String?) { //Called when all loading attempts have failed
                    Log.a("全部请求失败了")
                    // No provider produced an ad, so entry is attempted directly.
                    checkAndEnter()
                }

                override fun onAdFailed(providerType: String, errorMsg: String?) { //Called when single ad loading failed
                    Log.a("开屏广告单个提供商请求失败了，$errorMsg, $providerType")
                }

                override fun onAdLoaded(providerType: String) { //Called when single ad has been loaded successfully
                    Log.a("开屏广告请求好了，$providerType")
                }

                override fun onAdStartRequest(providerType: String) { //Called when ad is requesting
                    Log.a("开屏广告开始请求，$providerType")
                }
            })
        }
    }

    /**
     * Always reports true; the callback runs when AdManager.initAds invokes its completion block.
     */
    private fun loadSplashConfig(callback: (Boolean) -> Unit) {
        AdManager.initAds(ActivityStackManager.getApplicationContext()) {
            callback.invoke(true)
        }
    }
}
