/*
 * Runs one-time app startup: it initializes OneKitApp and the shared BridgeRuntime with host
 * implementations, loads idiom and sound data, and wires the RankCallbacks hooks to the handler
 * objects defined below. Each handler is a function-typed object whose invoke turns a
 * RankCallbacks request into an AdCampApiClientDataManager call or the reward-ad dialog. The
 * network handlers share one chain: the request passes through observeIO, is bound to the given
 * LifecycleOwner so the subscription ends with that owner, and passes through iOToMain before the
 * callback. On errors they show a toast and log, and the callback is never reached.
 */
package com.lorsalin.mumu.controller

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.lorsalin.hdx.controller.RankCallbacks
import com.lorsalin.hdx.data.model.RankUserInfo
import com.lorsalin.mumu.activity.LoginActivity
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.observeIO
import app.audio.IdiomPuzzle
import app.audio.SoundPlayer
import app.onekit.OneKitApp
import bridgeruntime.BridgeRuntime
import host.HostContextDepend
import host.HostLogDepend
import host.HostNetworkDepend
import host.HostOpenDepend
import host.HostThreadPoolDepend

object AppInitializer {
    @SuppressLint("CheckResult")
    fun initApp(app: Application) {
        OneKitApp.INSTANCE.init(app)
        BridgeRuntime.instance.apply {
            hostContextDepend = HostContextDepend()
            hostLogDepend = HostLogDepend()
            hostNetworkDepend = HostNetworkDepend()
            hostOpenDepend = HostOpenDepend()
            hostThreadPoolDepend = HostThreadPoolDepend()
        }
        IdiomPuzzle.loadIdioms(app)
        SoundPlayer.loadSounds(app)
        RankCallbacks.let {
            // Inside this lambda, it is the lambda's own function argument, not RankCallbacks. It
            // receives false and LoginActivity is started from the Application context when no
            // user is logged in; otherwise it receives true.
            it.onFinishCallback = {
                if (!AdCampApiClientDataManager.isLogin()) {
                    it.invoke(false)
                    LoginActivity.start(app)
                } else {
                    it.invoke(true)
                }
            }
            // Each hook gets a stateless singleton, so one instance serves every request.
            it.loadPageHandler = ChengyuPrizeRequest
            it.checkedHandler = ChengyuRewardAction
            it.delayedCallback = DoublePrizeRequest
            it.rankLoader = RankListRequest
            it.refreshHandler = MaskAdSettingQuery
        }
    }

    object MaskAdSettingQuery : (((Boolean) -> Unit) -> Unit) {
        override fun invoke(onRewardAdQueryDone: (maskAd: Boolean) -> Unit) {
            // Answers right away with the MaskAd flag read from globalInitSetting at call time,
            // without a request.
            onRewardAdQueryDone(AdCampApiClientDataManager.globalInitSetting.EntryControlItemSetting.MaskAd)
        }
    }

    object RankListRequest : ((LifecycleOwner, (List<RankUserInfo>) -> Unit) -> Unit) {
        override fun invoke(owner: LifecycleOwner, onLoadDataDone: (List<RankUserInfo>) -> Unit) {
            AdCampApiClientDataManager.getRank()
                .observeIO()
                .bindToLifecycle(owner)
                .iOToMain()
                .subscribe ({
                // A null name or head URL becomes an empty string, so each entry in Ranks yields
                // one RankUserInfo, in server order.
                onLoadDataDone(it.Ranks.map {m -> RankUserInfo(m.Name ?: "", m.HeadUrl ?: "",
                    m.AnswerNum
                ) })
            }, {
                // On error onLoadDataDone is not called, so callers must not depend on receiving
                // it.
                ToastUtils.showToast(it.message)
                Log.info(it)
            })
        }
    }

    object DoublePrizeRequest : ((LifecycleOwner, Long, (Boolean) -> Unit) -> Unit) {
        override fun invoke(owner: LifecycleOwner, uid: Long, onDoublePrizeDone: (flag: Boolean) -> Unit) {
            AdCampApiClientDataManager.getDoublePrize(uid)
                .observeIO()
                .bindToLifecycle(owner)
                .iOToMain()
                .subscribe ({
                // Only the response's isSuccess flag is forwarded.
                onDoublePrizeDone(it.isSuccess)
            }, {
                ToastUtils.showToast(it.message)
                Log.info(it)
            })
        }
    }

    object ChengyuPrizeRequest : ((LifecycleOwner, Int, Int, (Int, Int, Long) -> Unit) -> Unit) {
        override fun invoke(
            owner: LifecycleOwner,
            chengyuId: Int,
            userId: Int,
            onLoadPageDone: (amount: Int, userId: Int, taskId: Long) -> Unit) {
            AdCampApiClientDataManager.getChengyuPrize(chengyuId, userId)
                    .observeIO()
                    .bindToLifecycle(owner)
                .iOToMain()
                .subscribe ({
                // The response's Code field is passed in the callback's userId position.
                onLoadPageDone(it.Amount, it.Code, it.TaskId)
            }, {
                ToastUtils.showToast(it.message)
                Log.info(it)
            })
        }
    }

    object ChengyuRewardAction : (((Boolean)->Unit) -> Unit) {
        override fun invoke(callback: (isSuccess:Boolean) -> Unit) {

            // The outcome depends only on isPlayed; isSuccess is not read.
            RewardAdController.showRewardDialog("看广告视频即可获得金币奖励", "成语游戏奖励") { isPlayed, isSuccess ->
                if (isPlayed) {
                    callback(true)
                } else {
                    callback(false)
                }
            }
        }
    }

}
