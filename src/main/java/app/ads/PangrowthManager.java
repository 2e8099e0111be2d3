/*
 * Runs the reward SDK startup sequence as a process-wide singleton. init stores the config,
 * callback and context, sets up logging, reports a start event, starts APM, copies settings into
 * SdkSettings and logs debug info. It then either runs initCore right away, when AppLog already
 * has a did, or waits for an AppLog id callback and posts initCore to the main thread. initCore
 * starts the game SDK, then stops early for a mini-app host; otherwise it starts the red packet,
 * DP and RedManager parts and reports an end event. updateAccount pushes the current account to
 * whichever of the game and red package SDKs are included.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.bytedance.pangolin.game.PangrowthGameConfig;
import com.bytedance.pangolin.game.PangrowthGameSDK;
import com.bytedance.pangolin.game.user.UserInfo;
import com.bytedance.pangrowth.dpsdk.b_2;
import com.bytedance.pangrowth.reward.api.GameConfig;
import com.bytedance.pangrowth.reward.api.IRewardInitCallback;
import com.bytedance.pangrowth.reward.api.RedConfig;
import com.bytedance.pangrowth.reward.api.RewardConfig;
import com.bytedance.pangrowth.reward.api.RewardSDK;
import com.bytedance.pangrowth.reward.utils.a_2;
import com.bytedance.pangrowthsdk.base.AdSdkType;
import com.bytedance.pangrowthsdk.base.AdTypeUtils;
import com.bytedance.pangrowthsdk.base.SDKIncludeStatus;
import com.bytedance.pangrowthsdk.base.SDKIncludeUtils;
import com.bytedance.pangrowthsdk.luckycat.api.IPangrowthTaskTabFragment;
import com.bytedance.pangrowthsdk.luckycat.api.RedPackageSDK;
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsLoginService;
import com.bytedance.pangrowthsdk.luckycat.api.mode.PangrowthAccount;
import com.bytedance.pangrowthsdk.luckycat.impl.RedPackageConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.ug.product.luckycat.impl.config.LuckyCatToBConfigManager;
import com.bytedance.ug.sdk.luckycat.api.LuckyCatSDK;
import com.bytedance.ug.sdk.luckycat.api.redpacket.RedManager;

import org.json.JSONObject;

import util.PangrowthLog;

public class PangrowthManager {

    //类名
    private static final String TAG = "PangrowthManager";
    //是否正在等待did
    private boolean waitingForDid;
    /**
     * Created on the main looper in the constructor. It makes the deferred initCore run on the
     * main thread, whatever thread delivers the AppLog callback.
     */
    private Handler mainHandler;
    //红包SDK配置项
    private RewardConfig rewardConfig = null;
    /**
     * The context given to init, kept so that the deferred initCore can reuse it.
     */
    private Context context = null;
    /**
     * The last account passed to updateAccount. It is null until the first call.
     */
    private PangrowthAccount account = null;
    //红包初始化后回调
    private IRewardInitCallback initCallback = null;

    /**
     * 初始化
     * @param config
     * @param application
     * @param initCallback
     */
    public void init(RewardConfig config, Context application, IRewardInitCallback initCallback) {
        // These fields are assigned first because ApmHelper reads rewardConfig through getInstance
        // during the steps below, and the deferred initCore reads rewardConfig and context.
        this.rewardConfig = config;
        this.context = application;
        this.initCallback = initCallback;
        //初始化日志
        this.configureLogging(config, application);
        //记录日志
        PangrowthLog.log(TAG, "init start");
        //上报SDK初始化通知
        this.reportInitStart();
        //配置APM-crash
        ApmHelper.initCrashSdk(application);
        //配置APM-Monitor
        ApmHelper.initMonitor(application, Integer.valueOf(config.getAppId()));
        //保存配置信息
        saveSdkSettings((Application) application.getApplicationContext(), config);
        //debug模式下打印SDK信息
        applyDebugMode(config);
        //捕捉did
        if (AppLog.getDid() != null && !AppLog.getDid().isEmpty()) {
            this.waitingForDid = false;
            PangrowthLog.log(TAG, "did already generated, init immediately");
            //初始化
            initCore(config, application);
        } else {
            // Without a did, core init is deferred to onDidUpdated. Both id callbacks below lead
            // there, and only the first one that finds a non-empty did triggers it.
            this.waitingForDid = true;
            PangrowthLog.log(TAG, "did not generated, wait for it");
            // The observer is never removed, so later id callbacks keep reaching onDidUpdated.
            // After the first successful run they do nothing, because waitingForDid is already
            // false.
            AppLog.addDataObserver(new IDataObserver() {
                @Override
                public void onIdLoaded(String did, String iid, String ssid) {
                    onDidUpdated();
                }

                @Override
                public void onRemoteIdGet(boolean changed, String oldDid, String newDid, String oldIid, String newIid, String oldSsid, String newSsid) {
                    onDidUpdated();
                }

                // The config and AB callbacks play no part in waiting for the did and do nothing.
                @Override
                public void onRemoteConfigGet(boolean changed, JSONObject config) {

                }

                @Override
                public void onRemoteAbConfigGet(boolean changed, JSONObject abConfig) {

                }

                @Override
                public void onAbVidsChange(String vids, String extVids) {

                }
            });
        }
    }

    /**
     * 配置Log信息，根据配置选择是否开启log
     * @param config
     * @param application
     */
    private void configureLogging(RewardConfig config, Context application) {
        // 初始化日志类
        AdLogHelper.instance.init(application);
        // Without debug, PangrowthLog keeps whatever level it had before.
        if (config.isDebug()) {
            // 打开SDK的Log
            PangrowthLog.setLogLevel(Log.DEBUG);
        }
    }

    /**
     * debug模式下打印SDK信息
     * @param config
     */
    private void applyDebugMode(RewardConfig config) {
        if (config.isDebug()) {
            // Unlike most of the logging in this class, these two messages go through logAlways.
            PangrowthLog.logAlways(TAG, "open pangrowthSDK debug");
            printSdkInfo(config);
        } else {
            PangrowthLog.logAlways(TAG, "close pangrowthSDK debug");
        }
    }

    /**
     * 打印各SDK的集成情况和版本
     * @param config
     */
    private void printSdkInfo(RewardConfig config) {
        PangrowthLog.log(TAG, "===========print message start==========");
        PangrowthLog.log(TAG, "pangrowthGame include：" + String.valueOf(SDKIncludeUtils.getPangrowthGameSDKStatus()));
        // A version is queried only when the SDK's status is INCLUDE_STATUS, so no version call is
        // made on an SDK that reports as not included.
        if (SDKIncludeUtils.getPangrowthGameSDKStatus() == SDKIncludeStatus.INCLUDE_STATUS) {
            PangrowthLog.log(TAG, "pangrowthGame Version:" + PangrowthGameSDK.getVersion());
        }
        PangrowthLog.log(TAG, "partnerGame include：" + String.valueOf(SDKIncludeUtils.getPartnerGameStatus()));
        PangrowthLog.log(TAG, "DPSDK include：" + String.valueOf(SDKIncludeUtils.getDPSDKStatus()));
        if (SDKIncludeUtils.getDPSDKStatus() == SDKIncludeStatus.INCLUDE_STATUS) {
            PangrowthLog.log(TAG, "DPSDK version:" + DPSdk.getVersion());
        }
        PangrowthLog.log(TAG, "luckycat include：" + String.valueOf(SDKIncludeUtils.getPartnerLuckycatStatus()));
        PangrowthLog.log(TAG, "live include：" + String.valueOf(SDKIncludeUtils.getLiveStatus()));
        PangrowthLog.log(TAG, "pangrowthSDK Version：" + RewardSDK.INSTANCE.getRewardVersion());
        // The OPEN ad type logs its version, OPPO logs nothing, and every other type logs the
        // not-found message.
        if (AdTypeUtils.getAdType() == AdSdkType.OPEN) {
            PangrowthLog.log(TAG, "ad SDK Type:" + String.valueOf(AdSdkType.OPEN) + " version:"
                    + TTAdSdk.getAdManager().getSDKVersion());
        } else if (AdTypeUtils.getAdType() != AdSdkType.OPPO) {
            PangrowthLog.log(TAG, "未检查到ad sdk");
        }
        PangrowthLog.log(TAG, "applog include：" + String.valueOf(SDKIncludeUtils.getApplogStatus()));
        if (SDKIncludeUtils.getApplogStatus() == SDKIncludeStatus.INCLUDE_STATUS) {
            PangrowthLog.log(TAG, "appLog version: " + AppLog.getSdkVersion());
        }
        PangrowthLog.log(TAG, "RewardConfig:" + config.toString());
        PangrowthLog.log(TAG, "===========print message end==========");
    }

    /**
     * applog收到did后，进行真实初始化
     */
    private void onDidUpdated() {
        PangrowthLog.log(TAG, "did updated, did = " + AppLog.getDid());
        // The flag limits initCore to one run. For example, an onIdLoaded call with an empty did
        // does nothing; a later onRemoteIdGet call with a real did passes the check. The flag is
        // cleared before posting, so any later callback sees false.
        if (waitingForDid && !TextUtils.isEmpty(AppLog.getDid())) {
            PangrowthLog.log(TAG, "init after did generated");
            waitingForDid = false;
            // initCore runs later, on the main thread, with the rewardConfig and context stored by
            // init.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    initCore(rewardConfig, context);
                }
            });
        }
    }

    //SDK初始化结束，上报结束信息
    private void reportInitEnd() {
        reportLifecycleEvent("pangrowth_reward_init_end");
    }

    //SDK初始化开始，上报开始信息
    private void reportInitStart() {
        reportLifecycleEvent("pangrowth_reward_init_start");
    }

    /**
     * 上报不同状态的信息
     */
    private void reportLifecycleEvent(String event) {
        // The event is sent even if a put throws. The params then hold only the keys added before
        // the failure.
        JSONObject params = new JSONObject();

        try {
            params.put("pangrowth_luckycat_version", "1.0.1.0");
            params.put("pangrowth_luckycat_version_code", String.valueOf(LuckyCatSDK.VERSION_CODE));
            params.put("pangrowth_luckycat_version_name",LuckyCatSDK.VERSION_NAME);
            // init stores rewardConfig before calling reportInitStart, so the start and end events
            // both carry app_id.
            if (rewardConfig != null) {
                params.put("app_id", rewardConfig.getAppId());
            }
            // Login state is sent as 1 when logged in and 0 otherwise.
            params.put("is_loggedin", LuckyCatToBConfigManager.getInstance().isLogin() ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppLog.onEventV3(event, params);
    }

    /**
     * 初始化核心
     *
     * @param config
     * @param application
     */
    private void initCore(RewardConfig config, Context application) {
        PangrowthLog.log(TAG, "init core");
        // 初始化Game SDK。
        //判断是否集成游戏SDK，
        SDKIncludeStatus includeStatus = SDKIncludeUtils.getPangrowthGameSDKStatus();
        // The game SDK starts only when it is included and config.isInitMicroGame() is true;
        // initGameSdk then checks a second status of its own.
        boolean hasGameSdk = (includeStatus == SDKIncludeStatus.INCLUDE_STATUS);
        //如果拥有SDK，并且允许初始化
        if (hasGameSdk && config.isInitMicroGame()) {
            initGameSdk((Application) application.getApplicationContext(), config);
        }

        //判断当前宿主是否为小程序
        if (isMiniAppHost((Application) application.getApplicationContext())) {
            if (initCallback != null) {
                initCallback.onInitResult(true);
            }
            return;
        }
        //初始化红包
        initRedPacket((Application) application.getApplicationContext(), config);
        //初始化DP sdk
        initDpSdk((Application) application.getApplicationContext(), config);

        //是否自动显示红包
        boolean autoShowRedPacket = config.getRedConfig().getRedPacketConfig() != null && config.getRedConfig().getRedPacketConfig().autoShowRedPacket();
        //红包相关参数配置
        RedManager.INSTANCE.init(application, autoShowRedPacket);

        TTWebViewHelper.instance.reportWebViewLoaded();

        // The callback is optional, and this path always reports true.
        if (initCallback != null) {
            initCallback.onInitResult(true);
        }
        PangrowthLog.log(TAG, "init end");
        reportInitEnd();
    }

    /**
     * 是否是小程序
     * @param application
     * @return
     */
    private boolean isMiniAppHost(Application application) {
        // True only when the string from a_2.b is non-empty and contains "miniapp". For example,
        // an empty string gives false.
        if (!TextUtils.isEmpty(a_2.b(application))) {
            return a_2.b(application).contains("miniapp");
        }
        return false;
    }

    /**
     * 初始化红包
     *
     * @param application
     * @param config
     */
    private void initRedPacket(Application application, RewardConfig config) {
        SDKIncludeStatus status = SDKIncludeUtils.getPartnerLuckycatStatus();
        boolean isIncludeLuckyCat = (status == SDKIncludeStatus.INCLUDE_STATUS);
        RedConfig redConfig = config.getRedConfig();

        PangrowthLog.log(TAG, "isIncludeLuckyCat:" + isIncludeLuckyCat);
        // The red packet SDK is configured only when LuckyCat is included. The builder copies
        // debug, account, DP and micro-game flags from RewardConfig and wraps the cat function in
        // a FuncAdapter.
        if (isIncludeLuckyCat) {

            RedPackageConfig redPackageConfig = new RedPackageConfig.Builder()
                    .isDebug(config.isDebug())
                    .debugSettings(config.getRedConfig().getDebugSettings())
                    .redPackageFunction(new FuncAdapter(redConfig.getCatFunction(), config.getAdVideoEventCallback()))
                    .appId(config.getAppId())
                    .isPangrowthInnerInitDp(config.isInitDpSDK())
                    .isPangrowthInnerInitMicroApp(config.isInitMicroGame())
                    .accountService(config.getRedConfig().getAccountService())
                    .logService(new LuckyLogService())
                    .setWebviewConfig(new WebviewConfig(redConfig.isNeedPrecreate()))
                    .build();

            RedPackageSDK.init(application, redPackageConfig);
        }

        // This runs whether or not LuckyCat is included. Both paths into initCore required a
        // non-empty did when they were triggered.
        AdLogHelper.instance.initWithDid(application.getApplicationContext(), AppLog.getDid());
    }

    /**
     * 初始化DP sdk
     *
     * @param application
     * @param config
     */
    private void initDpSdk(Application application, RewardConfig config) {
        // The adapter is always handed to manager.h first. g receives the application when DP init
        // is enabled and the DP SDK is included; f is called when the SDK is included but init is
        // disabled; nothing more happens when the SDK is absent.
        b_2 manager = b_2.c;
        manager.h(new RewardConfigAdapter(config));
        if (config.isInitDpSDK() && SDKIncludeUtils.getDPSDKStatus() == SDKIncludeStatus.INCLUDE_STATUS) {
            manager.g(application);
        } else if (SDKIncludeUtils.getDPSDKStatus() == SDKIncludeStatus.INCLUDE_STATUS) {
            manager.f();
        }
    }

    /**
     * 初始化游戏sdk
     *
     * @param application
     * @param config
     */
    public void initGameSdk(Application application, RewardConfig config) {
        PangrowthLog.log(TAG, "initGameSdk start:" + SDKIncludeUtils.getPartnerGameStatus().toString());
        // This checks the partner game status, while initCore checked the pangrowth game status,
        // so both must report INCLUDE_STATUS to reach PangrowthGameSDK.init.
        if (SDKIncludeUtils.getPartnerGameStatus() == SDKIncludeStatus.INCLUDE_STATUS) {
            PangrowthLog.log(TAG, "initGameSdk :" + (SDKIncludeUtils.getPartnerGameStatus() == SDKIncludeStatus.INCLUDE_STATUS));

            GameConfig gameConfig = config.getGameConfig();
            // A missing game config ends the method quietly after the start logs, and the game SDK
            // is not initialized.
            if (gameConfig == null) {
                return;
            }

            PangrowthLog.log(TAG, "initGameSdk begin");
            AbsLoginService loginService = null;
            // The wrapper re-reads getGameLoginService on every startLogin call, and its
            // bindLogoutCallback does nothing. When no game login service is set, loginService
            // stays null and null is passed to the builder.
            if (gameConfig.getGameLoginService() != null) {
                loginService = new AbsLoginService() {
                    @Override
                    public void bindLogoutCallback(LogoutCallback logoutCallback) {
                    }

                    @Override
                    public void startLogin(LoginCallback loginCallback) {
                        gameConfig.getGameLoginService().startLogin(loginCallback);
                    }
                };
            } else {
                PangrowthLog.logAlways( TAG, "initGameSdk loginService is null");
            }
            PangrowthGameSDK.init(application,
                    new PangrowthGameConfig.Builder()
                            .AdVideoEventCallback(config.getAdVideoEventCallback())
                            .absLoginService(loginService)
                            .debug(config.isDebug())
                            .appId(config.getAppId())
                            .excitingVideoId(gameConfig.getExcitingVideoId())
                            .hideFeedbackMenu(gameConfig.isHideFeedbackMenu())
                            .absGameProvider(gameConfig.getGameProvider())
                            .hideShareMenu(gameConfig.isHideShareMenu())
                            .expressViewAcceptedHeight(gameConfig.getExpressViewAcceptedHeight())
                            .expressViewAcceptedWidth(gameConfig.getExpressViewAcceptedWidth())
                            .imageAcceptedHeight(gameConfig.getImageAcceptedHeight())
                            .imageAcceptedWith(gameConfig.getImageAcceptedWith())
                            .siteId(gameConfig.getSiteId())
                            .channel(gameConfig.getChannel())
                            .hostAppName(gameConfig.getHostAppName())
                            .versionCode(gameConfig.getVersionCode())
                            .versionName(gameConfig.getVersionName())
                            .fileProviderAuthority(gameConfig.getFileProviderAuthority())
                            .build()
            );
            PangrowthLog.log(TAG, "initGameSdk end");
        }
    }

    /**
     * 保存配置信息
     * @param application
     * @param config
     */
    private void saveSdkSettings(Application application, RewardConfig config) {
        // A null config leaves SdkSettings untouched.
        if (config == null) {
            return;
        }

        SdkSettings settings = SdkSettings.INSTANCE;
        settings.setApplication(application);
        settings.setAppId(config.getAppId());
        settings.setDebug(config.isDebug());

        // Without a video config, the DP partner and secure key keep their earlier values in the
        // singleton.
        if(config.getVideoConfig() != null) {
            settings.setDpPartner(config.getVideoConfig().getDpPartner());
            settings.setDpSecureKey(config.getVideoConfig().getDpSecureKey());
        }
        settings.setMockSessionId(config.getMockSessionId());
    }



    /**
     * 设置当前Account
     *
     * @param account
     */
    public void updateAccount(final PangrowthAccount account) {
        // The account is stored even when neither SDK is included, so getAccount still returns it.
        this.account = account;

        if (SDKIncludeUtils.getPartnerGameStatus() == SDKIncludeStatus.INCLUDE_STATUS) {
            // buildUserInfo returns null for an account without a positive user id, and that null
            // is passed on as it is.
            PangrowthGameSDK.updateUserInfo(buildUserInfo(account));
        }
        if (SDKIncludeUtils.getPartnerLuckycatStatus() == SDKIncludeStatus.INCLUDE_STATUS) {
            RedPackageSDK.applyAccount(account);
        }
    }

    public UserInfo buildUserInfo(PangrowthAccount account) {
        // For example, userId 0 gives null and userId 42 gives userId "42". The avatar and
        // nickname are always empty strings.
        if (account == null || !isValidUserId(account.getUserId())) {
            return null;
        }

        UserInfo userInfo = new UserInfo();
        userInfo.avatarUrl = "";
        userInfo.isLogin = account.isLogin();
        userInfo.nickName = "";
        userInfo.userId = String.valueOf(account.getUserId());
        userInfo.sessionId = account.getSessionId();
        return userInfo;
    }

    /**
     * 是否是有效用户id
     *
     * @param userId
     * @return
     */
    private boolean isValidUserId(long userId) {
        return userId > 0;
    }

    /**
     * The JVM initializes the holder class only on the first call to getInstance, so the single
     * instance is created lazily and only once.
     */
    private static class SingletonHolder {
        static final PangrowthManager INSTANCE = new PangrowthManager();
    }

    /**
     * Looper.getMainLooper works from any thread, so the first getInstance call can happen off the
     * main thread.
     */
    private PangrowthManager() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static PangrowthManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取任务中心fragment
     *
     * @return
     */
    public IPangrowthTaskTabFragment getTaskTabFragment() {
        // Returns whatever fragment RedPackageSDK currently provides.
        return RedPackageSDK.getFragment();
    }


    /**
     * @param application
     */
    public void syncLaunchInfo(Context application, String host) {
        // Passes the host string and context straight to TTWebViewHelper.initWebView.
        TTWebViewHelper.instance.initWebView(application, host);
    }

    /**
     * @param application
     * @return
     */
    public boolean isReady(Context application) {
        // The result is whatever TTWebViewHelper.isSpecialProcess reports for this context.
        return TTWebViewHelper.instance.isSpecialProcess(application);
    }

    public PangrowthAccount getAccount() {
        return account;
    }

    /**
     * This is null until init runs, and ApmHelper depends on it being set.
     */
    public RewardConfig getRewardConfig() {
        return rewardConfig;
    }
}
