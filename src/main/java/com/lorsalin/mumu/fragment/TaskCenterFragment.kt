/*
 * Builds the task-center screen: a watch-video sign-in strip with its reward grid, a daily-task
 * grid, a list of new-user tasks and three banner shortcuts. initView sets up the presenter,
 * toolbar, banners and adapters, then asks the presenter to load data. The presenter sends results
 * back through onChanged, which checks the payload type and fills the matching adapter. The
 * sign-in button's behaviour is driven by its own label text. That label is set by the show…State
 * methods and by a one-second countdown, using two timestamps kept in shared preferences.
 */
package com.lorsalin.mumu.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lorsalin.mumu.R
import com.lorsalin.mumu.adapter.DailyTaskGridAdapter
import com.lorsalin.mumu.adapter.MoreTaskAdapter
import com.lorsalin.mumu.adapter.WatchVideoGridViewAdapter
import com.lorsalin.mumu.controller.MaskAdPolicy
import com.lorsalin.mumu.controller.RewardAdController
import com.lorsalin.mumu.data.enums.MaskPosition
import com.lorsalin.mumu.data.enums.StaticPageKey
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.dialog.InviteCodeDialog
import com.lorsalin.mumu.fragment.lucky.LuckyWheelFragment
import com.lorsalin.mumu.fragment.scratch.ScratchTicketFragment
import com.lorsalin.mumu.fragment.task.TaskDailyWatchVideoRuleFragment
import com.lorsalin.mumu.fragment.TbsWebViewFragment
import com.lorsalin.mumu.fragment.UserInfoModifyFragment
import com.lorsalin.mumu.presenter.TaskCenterPresenter
import com.lorsalin.mumu.util.LinkUtil
import com.lorsalin.mumu.util.RewardHelper
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.logError
import com.miroto.mumulibrary.extentions.mock
import com.miroto.mumulibrary.extentions.observeIO
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.utillibrary.widget.MyGridView
import com.miroto.utillibrary.widget.MyListView
import com.miroto.utillibrary.widget.TopToolBar
import com.melnerex.apiclient.apis.adcamp.enums.IncentiveVideoType
import com.melnerex.apiclient.apis.adcamp.enums.NoviceUserPriceUnit
import com.melnerex.apiclient.apis.adcamp.enums.SameDayTaskActivityType
import com.melnerex.apiclient.apis.adcamp.models.GetDailyTaskDTO
import com.melnerex.apiclient.apis.adcamp.models.GetNewGuyTaskDTO
import com.melnerex.apiclient.apis.adcamp.models.NewGuyTaskDTO
import com.melnerex.apiclient.apis.adcamp.models.TodayWatchVideoSignInDTO
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

class TaskCenterFragment: BaseFragment(), Observer<Any> {

    /**
     * Time of the last completed extra reward video, persisted across launches; 0 means none
     * recorded, which makes the elapsed time huge so the button shows the watch-again state.
     */
    private var watchVideoAgainTimer by SharedPreferenceDelegate({ "WATCH_VIDEO_AGAIN_TIMER" }, Long::class.java, 0L)
    /**
     * Time at which the server reported no reward videos left; only its calendar day is compared
     * later, and 0 means never recorded.
     */
    private var watchVideoRunOutOfTimer by SharedPreferenceDelegate({ "WATCH_VIDEO_RUN_OUT_OF_TIMER" }, Long::class.java, 0L)

    override fun getLayoutId() = R.layout.fragment_task_center2

    private lateinit var presenter: TaskCenterPresenter

    /**
     * The order matters: the presenter must exist before the click handlers and loadPresenterData
     * use it, and the adapters must be built before the presenter's first results reach onChanged.
     */
    override fun initView(view: View) {
        initPresenter()
        initTopToolBar()
        initBannerClicks()
        initSignInView()
        initMoreTaskList()
        observeRefreshEvent()
        loadPresenterData()
    }

    private var signInAdapter: WatchVideoGridViewAdapter? = null

    private var dailyTaskAdapter: DailyTaskGridAdapter? = null

    private var newGuyTaskAdapter: MoreTaskAdapter? = null

    private fun initPresenter() {
        presenter = TaskCenterPresenter(this)
        // Registers this fragment as the single receiver of every presenter result; onChanged
        // tells the payload kinds apart by type.
        presenter.observeTasks(this)
    }

    /**
     * The sign-in strip is built only when MaskAdPolicy reports SignInGetCashShow as off, and is
     * hidden otherwise; the daily-task grid at the end is set up in both cases.
     */
    @SuppressLint("CheckResult")
    private fun initSignInView() {
        //是否关闭【连续登录信息组件】
        if(MaskAdPolicy.isMaskAdOff(MaskPosition.SignInGetCashShow)) {
            requireView().findViewById<LinearLayout>(R.id.ll_watch_video_sign_in_container).visibility =
                View.VISIBLE
            signInAdapter = WatchVideoGridViewAdapter(
                requireContext(),
                ArrayList(),
                R.layout.item_watch_video_grid
            )
            requireView().findViewById<GridView>(R.id.watch_video_grid_view).adapter = signInAdapter
            requireView().findViewById<GridView>(R.id.watch_video_grid_view)
                .setOnItemClickListener(signInAdapter)
            // The click action depends on the current label text: 点击签到 runs the sign-in flow and
            // 再看一次 runs the extra-video flow. Any other label, such as a countdown or 明天再来吧~,
            // makes the click do nothing.
            requireView().findViewById<LinearLayout>(R.id.ll_watch_video_sign_in)
                .setDebouncedClickListener {
                    // If the label cannot be found here, the click does nothing.
                    val tvSignInText = this.findViewById<TextView>(R.id.tv_watch_video_txt)
                    if (tvSignInText != null) {
                        // Sign-in needs a reward video first: isClose true is taken as the video
                        // having been watched, and only then is the sign-in request sent;
                        // otherwise a toast asks the user to finish the video.
                        if (tvSignInText.text == "点击签到") {
                            RewardAdController.showRewardDialog(
                                tips = "看广告视频获得签到奖励",
                                rewardName = "看视频签到"
                            ) { isClose, _ ->
                                if(isClose) {
                                    // The request runs on IO, is tied to the fragment lifecycle
                                    // and delivers its result on the main thread, so it is dropped
                                    // if the fragment goes away first.
                                    AdCampApiClientDataManager.watchVideoSignIn().observeIO()
                                        .bindToLifecycle(this@TaskCenterFragment).iOToMain()
                                        .subscribe({
                                            // A success with a busParam reloads the sign-in info,
                                            // so the strip is redrawn by onChanged. A failure
                                            // shows the server message. A success without a
                                            // busParam, or a thrown error, shows the generic retry
                                            // toast.
                                            if (it.isSuccess && it.busParam != null) {
                                                presenter.loadWatchVideoSignInInfo()
                                                ToastUtils.showToast("签到成功，奖励已入账")
                                            } else if (!it.isSuccess) {
                                                ToastUtils.showToast(it.msg)
                                            } else {
                                                ToastUtils.showToast("请求异常，请稍后重试！")
                                            }
                                        }, {
                                            it.logError()
                                            ToastUtils.showToast("请求异常，请稍后重试！")
                                        })
                                } else {
                                    ToastUtils.showToast("看完视频后获得奖励！")
                                }
                            }
                        } else if (tvSignInText.text == "再看一次") {
                            // Reports a score of 0 first, only to read NextScore. NextScore 0
                            // means today's videos are used up, so the run-out time is saved and
                            // the strip switches to the come-back-tomorrow state without showing
                            // an ad.
                            AdCampApiClientDataManager.reportScore(IncentiveVideoType.Pangolin,0) {
                                if(it.NextScore == 0) {
                                    setWatchVideoRunOutTime(System.currentTimeMillis())
                                    showTomorrowAgainState()
                                    ToastUtils.showToast("激励视频已抢光，请明天再来~")
                                } else {
                                    // After a completed video the again-time is saved before
                                    // updateWatchVideoCountdown runs, so the elapsed time is near
                                    // zero and a full cooldown countdown starts.
                                    RewardAdController.showRewardDialog(
                                        tips = "再看一次广告视频获得额外奖励",
                                        rewardName = "通用激励视频"
                                    ) { isClose, _ ->
                                        if(isClose) {
                                            setWatchVideoAgainTime(System.currentTimeMillis())
                                            updateWatchVideoCountdown()
                                        }

                                        if(isClose) {
                                            // Reports the score from the earlier response. The
                                            // `it` inside is the new response, and its NextScore 0
                                            // overrides the countdown with the tomorrow state.
                                            AdCampApiClientDataManager.reportScore(IncentiveVideoType.Pangolin, it.NextScore) {
                                                if (it.NextScore == 0) {
                                                    setWatchVideoRunOutTime(System.currentTimeMillis())
                                                    showTomorrowAgainState()
                                                    ToastUtils.showToast("激励视频已抢光，请明天再来~")
                                                }
                                            }
                                        } else {
                                            ToastUtils.showToast("看完视频后获得奖励！")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_watch_video_sign_in_container).visibility =
                View.GONE
        }

        // Each grid and list adapter is also set as the item-click listener, so taps go to the
        // callbacks stored on each item.
        dailyTaskAdapter = DailyTaskGridAdapter(
            requireContext(),
            ArrayList(),
            R.layout.item_daily_task2_grid
        )
        requireView().findViewById<MyGridView>(R.id.gv_today_task_to_earn).adapter = dailyTaskAdapter
        requireView().findViewById<MyGridView>(R.id.gv_today_task_to_earn)
            .onItemClickListener = dailyTaskAdapter
    }

    private fun initMoreTaskList() {
        newGuyTaskAdapter = MoreTaskAdapter(requireContext(), ArrayList(), R.layout.item_more_task2)
        requireView().findViewById<MyListView>(R.id.lv_more_task).adapter = newGuyTaskAdapter
        requireView().findViewById<MyListView>(R.id.lv_more_task)
            .setOnItemClickListener(newGuyTaskAdapter)
    }

    private fun initTopToolBar() {
        requireView().findViewById<TopToolBar>(R.id.top_tool_bar)
            .setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener {
                override fun onCloseClick(view: View?) {
                }

                override fun onLeftClick(view: View?) {
                    pop()
                }

                override fun onRightClick(view: View?) {
                }
            })
        // The flags read here come from the fragment arguments; when there are no arguments the
        // toolbar keeps its default look and behaviour.
        if (arguments != null) {
            if(arguments!!.getBoolean("is_first_fragment") == true) {
                requireView().findViewById<TopToolBar>(R.id.top_tool_bar).showStatusBarOnly()
                // The transparent background is applied only above API level M.
                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {
                    requireView().findViewById<TopToolBar>(R.id.top_tool_bar).setBackgroundColor(0x00000000);
                }
            }
            // Checked independently of is_first_fragment, so when both flags are set the toolbar
            // ends up hidden.
            if(arguments!!.getBoolean("isOnlyFragment") == true) {
                //隐藏top_tool_bar
                requireView().findViewById<TopToolBar>(com.lorsalin.mumu.R.id.top_tool_bar).visibility = View.GONE
            }
        }
    }

    /**
     * Each banner uses a debounced listener, so repeated quick taps do not open the same screen
     * more than once.
     */
    private fun initBannerClicks() {
        requireView().findViewById<ImageView>(R.id.iv_banner_invited_friend).setDebouncedClickListener {
            RewardHelper.openWeChatMiniProgram()
        }
        requireView().findViewById<ImageView>(R.id.iv_banner_scratch_ticket).setDebouncedClickListener {
            //进入刮刮乐
            startAnotherTopFragment(ScratchTicketFragment.newInstance())
        }
        requireView().findViewById<ImageView>(R.id.iv_banner_lucky_wheel).setDebouncedClickListener {
            //进入幸运大转盘
            startAnotherTopFragment(LuckyWheelFragment.newInstance())
        }
    }

    /**
     * The daily and new-user task lists load on every call. Sign-in info loads only under the same
     * MaskAdPolicy condition that builds the sign-in views, so onChanged never fills a strip that
     * was never set up.
     */
    private fun loadPresenterData() {
        presenter.loadJobCenterList()
        //是否关闭【连续登录信息组件】
        if(MaskAdPolicy.isMaskAdOff(MaskPosition.SignInGetCashShow)) {
            presenter.loadWatchVideoSignInInfo()
        }
    }

    /**
     * Any true posted on refresh_current, including the one the countdown posts when it ends,
     * reloads all data. Null and false are ignored.
     */
    private fun observeRefreshEvent() {
        LiveEventBus.getInstance().getOrCreate("refresh_current", Boolean::class.java)
            .observe(this, Observer {
                it?:return@Observer
                if(it) {
                    loadPresenterData()
                }
            })
    }

    /**
     * Non-null while a countdown is running, and used as a guard so that only one countdown runs
     * at a time.
     */
    var disposable: Disposable? = null

    @SuppressLint("SetTextI18n")
    private fun startCountdown(time: Long) {
        // A second call while a countdown is active is ignored, even if it asks for a different
        // length.
        if(disposable!=null) return
        requireView().findViewById<TextView>(R.id.tv_watch_video_txt).text = "${RewardHelper.formatClock(time)}后再看"

        // interval emits t = 0, 1, … once per second, and take(time) stops after `time` values.
        // For time = 3 the label shows 3 at once, then 3, 2 and 1 at seconds one to three, and
        // then completes.
        Observable.interval(1, TimeUnit.SECONDS)
            .bindToLifecycle(this)
            .iOToMain()
            .take(time)
            .subscribe(object : io.reactivex.Observer<Long> {
                // When the countdown ends it posts refresh_current, so the data reloads and
                // updateWatchVideoState chooses the next label. It also clears the guard so a
                // later countdown can start.
                override fun onComplete() {
                    LiveEventBus.getInstance().getOrCreate("refresh_current", Boolean::class.java).post(true)
                    disposable?.dispose()
                    disposable = null
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                // Shows the seconds left as time − t, formatted by RewardHelper.formatClock, with
                // the 后再看 suffix.
                override fun onNext(t: Long) {
                    requireView().findViewById<TextView>(R.id.tv_watch_video_txt).text = "${RewardHelper.formatClock(time-t)}后再看"
                }

                override fun onError(e: Throwable) {
                    e.logError()
                    disposable?.dispose()
                    disposable = null
                }
            })
    }

    /**
     * todayIsSignIn comes from the server. If the user has not signed in today, the sign-in label
     * is shown. Otherwise the saved run-out time decides between the tomorrow state and the
     * cooldown logic.
     */
    private fun updateWatchVideoState(todayIsSignIn: Boolean) {
        if (todayIsSignIn) {
            if(getWatchVideoRunOutTime() != 0L) {
                val runoutTime = Date(getWatchVideoRunOutTime())
                val today = Date(System.currentTimeMillis())
                // Compares year, month and day of the month in the device's local time. So a
                // run-out recorded at 23:59 stops blocking at midnight, and the cooldown logic
                // takes over.
                if( today.year == runoutTime.year &&
                    today.month ==  runoutTime.month &&
                    today.date ==  runoutTime.date
                ) { //【今日】激励视频已抢光，则会【明天再来~】
                    showTomorrowAgainState()
                } else { //【昨天】激励视频抢光之后，会走倒计时逻辑
                    updateWatchVideoCountdown()
                }
            } else { //默认情况也会执行倒计时逻辑
                updateWatchVideoCountdown()
            }
        } else {
            showWatchVideoSignInState()
        }
    }

    /**
     * Sets the exact label text that the click handler checks to start the sign-in flow.
     */
    private fun showWatchVideoSignInState() {
        requireView().findViewById<ImageView>(R.id.iv_watch_video_icon)
            .setImageResource(R.mipmap.icon_video_black)
        requireView().findViewById<TextView>(R.id.tv_watch_video_txt).textSize = 14f
        requireView().findViewById<TextView>(R.id.tv_watch_video_txt)
            .setTextColor(Color.parseColor("#292929"))
        requireView().findViewById<TextView>(R.id.tv_watch_video_txt).text = "点击签到"
    }

    /**
     * The cooldown length comes from the server's IntervalIncentiveVideoTime, divided by 60 here
     * and multiplied back by 60 below.
     */
    private fun updateWatchVideoCountdown() {
        //激励视频冷却时间
        val watchVideoAgainCD = AdCampApiClientDataManager.globalInitSetting.IntervalIncentiveVideoTime/60

        // The button unlocks 10 seconds before the cooldown ends. With a cooldown of 5 × 60 = 300
        // s, an elapsed time of 295 s passes the 290 s threshold and shows 再看一次, while 100 s
        // elapsed leaves 300 − 100 = 200 s to count down.
        if((System.currentTimeMillis() - getWatchVideoAgainTime())/1000 > watchVideoAgainCD*60 - 10) {
            showWatchAgainState()
        } else {
            requireView().findViewById<ImageView>(R.id.iv_watch_video_icon)
                .setImageResource(R.mipmap.icon_video_gray2)
            requireView().findViewById<TextView>(R.id.tv_watch_video_txt).textSize = 12f
            requireView().findViewById<TextView>(R.id.tv_watch_video_txt)
                .setTextColor(Color.parseColor("#7A7A7A"))
            val remainingTime: Long =
                watchVideoAgainCD * 60 - (System.currentTimeMillis() - getWatchVideoAgainTime()) / 1000

            // If the remaining time is not positive, a short 10-second countdown runs instead, and
            // its completion triggers a refresh.
            if (remainingTime > 0) {
                startCountdown(remainingTime)
            } else {
                //protected code
                startCountdown(10)
            }
        }
    }

    /**
     * Sets the exact label text that the click handler checks to start the extra-video flow.
     */
    private fun showWatchAgainState() {
        requireView().findViewById<ImageView>(R.id.iv_watch_video_icon)
            .setImageResource(R.mipmap.icon_video_black)
        requireView().findViewById<TextView>(R.id.tv_watch_video_txt).textSize = 14f
        requireView().findViewById<TextView>(R.id.tv_watch_video_txt)
            .setTextColor(Color.parseColor("#292929"))
        requireView().findViewById<TextView>(R.id.tv_watch_video_txt).text = "再看一次"
    }

    /**
     * This label matches neither click branch, so the button stays inactive until a refresh after
     * midnight moves it to the cooldown logic.
     */
    private fun showTomorrowAgainState() {
        requireView().findViewById<ImageView>(R.id.iv_watch_video_icon)
            .setImageResource(R.mipmap.icon_video_gray2)
        requireView().findViewById<TextView>(R.id.tv_watch_video_txt).textSize = 12f
        requireView().findViewById<TextView>(R.id.tv_watch_video_txt)
            .setTextColor(Color.parseColor("#7A7A7A"))
        requireView().findViewById<TextView>(R.id.tv_watch_video_txt).text = "明天再来吧~"
    }

    /**
     * Dispatches on the payload type: a List is daily tasks, GetNewGuyTaskDTO is the new-user
     * tasks and TodayWatchVideoSignInDTO is the sign-in info. Each branch catches and discards any
     * exception, so a bad payload leaves that section without a refresh.
     */
    override fun onChanged(t: Any?) {
        if(t is List<*>) {
            try {
                dailyTaskAdapter?.apply {
                    // The list's element type is not checked, so a list of anything other than
                    // GetDailyTaskDTO ends up in the catch block.
                    val tasks = t as List<GetDailyTaskDTO>
                    setItems(tasks.map {
                        var callback = { }
                        var iconRes: Int = R.mipmap.icon_read_article
                        // Chooses the icon and tap action for each task type. Reading tasks post
                        // news and the video task posts yilan on the change_radio channel. Both
                        // share tasks call loadInvitationBaseInfo(1). Unknown types just show the
                        // task name as a toast.
                        when(it.UrlType){
                            SameDayTaskActivityType.SameDayReadArticleNumber -> {
                                iconRes = R.mipmap.icon_read_article
                                callback = {
                                    LiveEventBus.getInstance().getOrCreate("change_radio", String::class.java).post("news")
                                }
                            }
                            SameDayTaskActivityType.LookVideoTimeNumber -> { //观看视频
                                iconRes = R.mipmap.icon_watch_video
                                callback = {
                                    LiveEventBus.getInstance().getOrCreate("change_radio", String::class.java).post("yilan")
                                }
                            }
                            SameDayTaskActivityType.ShareInvitationLink ,
                            SameDayTaskActivityType.ShareInvitationLinkWechat ->{ //分享微信好友
                                iconRes = R.mipmap.icon_share_to_friend
                                callback = {
                                    LinkUtil.loadInvitationBaseInfo(1)
                                }
                            }

                            SameDayTaskActivityType.SameDayReadNewsTime -> {
                                iconRes = R.mipmap.icon_read_article
                                callback = {
                                    LiveEventBus.getInstance().getOrCreate("change_radio", String::class.java).post("news")
                                }
                            }
                            else -> {
                                iconRes = R.mipmap.icon_read_article
                                callback = {
                                    ToastUtils.showToast(it.Name)
                                }
                            }

                        }

                        // type is 0 for gold rewards and 1 for any other price unit; a null name
                        // becomes an empty string.
                        DailyTaskGridAdapter.DailyTaskGridItem(
                            type = if (it.PriceUnit == NoviceUserPriceUnit.Gold) 0 else 1,
                            name = it.Name ?: "",
                            num = it.RewardPrice,
                            iconSrc = iconRes,
                            callback = callback
                        )

                    })
                    notifyDataSetChanged()
                }
            }catch (ex:Exception){}
        } else if(t is GetNewGuyTaskDTO) {
            try {
                newGuyTaskAdapter?.apply {
                    // Once every new-user task is completed the list is left unchanged, so it
                    // keeps whatever items it showed before.
                    if(!t.IsAllTasksCompleted) {
                        // Removes SearchTask items only when app-market comments are turned off in
                        // the global settings; all other tasks are kept.
                        val inner = t.NewGuyTasks.filter {
                            !(!AdCampApiClientDataManager.globalInitSetting.EntryControlItemSetting.AppMarketCommentEnable && it.UrlType == SameDayTaskActivityType.SearchTask )
                        }
                        setItems(inner.map {
                            MoreTaskAdapter.MoreTaskListItem(
                                desc = it.RewardExplain ?: "",
                                valueType = if (it.PriceUnit == NoviceUserPriceUnit.Gold) 0 else 1,
                                num = it.RewardPrice,
                                callback = {
                                    val callback = callbackForNewGuyTask(it)
                                    callback()
                                }
                            )
                        })
                        notifyDataSetChanged()
                    }
                }
            }catch (ex:Exception){}
        } else if(t is TodayWatchVideoSignInDTO) {
            try {
                updateWatchVideoState(t.TodayIsSignIn)

                requireView().findViewById<TextView>(R.id.tv_sign_in_day_count).text = t.SignInDayCount.toString()
                signInAdapter?.apply {
                    // dayNum counts the future entries from 1 after sorting. It decides the
                    // relative day label and is incremented after each name is built.
                    var dayNum = 1
                    (t.FutureSignInInfos as MutableList).sortBy {
                        it.dayOrder
                    }
                    // FutureSignInInfos is sorted in place by dayOrder before mapping, so the
                    // labels follow day order rather than server order.
                    setItems((t.FutureSignInInfos.map {
                        WatchVideoGridViewAdapter.GridViewItem(
                            if (it.priceUnit == NoviceUserPriceUnit.Gold) 0 else 1,
                            name = when(dayNum) {
                                // If the user has already signed in today, the first future entry
                                // is tomorrow: 明天, 后天, 第3天. If not, it is today: 今天, 明天, 后天.
                                // Entries from the 4th onward read 第N天.
                                1 -> {
                                    if (t.TodayIsSignIn)
                                        "明天"
                                    else
                                        "今天"
                                }
                                2 -> {
                                    if (t.TodayIsSignIn)
                                        "后天"
                                    else
                                        "明天"
                                }
                                3 -> {
                                    if (t.TodayIsSignIn)
                                        "第${dayNum}天"
                                    else
                                        "后天"
                                }
                                else -> {
                                    "第${dayNum}天"
                                }
                            }.also {
                                dayNum++
                            },
                            num = it.rewardPrice,
                            callback = { }
                        )
                    }.toMutableList()).also {
                        // Adds a trailing item of type 3 with a zero reward. Tapping it opens the
                        // sign-in rules page with the current SignInDayCount.
                        it.add(
                            WatchVideoGridViewAdapter.GridViewItem(
                                3,
                                name = "查看全部",
                                num = 0.0,
                                callback = {
                                    startAnotherTopFragment(TaskDailyWatchVideoRuleFragment.newInstance(t.SignInDayCount))
                                }
                            )
                        )
                    })
                    notifyDataSetChanged()
                }
            }catch (ex:Exception){}
        }
    }

    /**
     * Returns a deferred action rather than running it, so the work happens only when the list
     * item is tapped. Each known task type calls mock with its own key before acting.
     */
    private fun callbackForNewGuyTask(it: NewGuyTaskDTO): () -> Unit = {
        when(it.UrlType){
            SameDayTaskActivityType.SearchTask -> { //去应用市场好评
                mock("more_task_comment")
                RewardHelper.openMarketComment()
            }
            SameDayTaskActivityType.BrowseStrategy -> { //认真读完使用攻略，才有奖励
                mock("more_task_browse_strategy")
                // The tutorial page opens only if the static page is found, but the read-it-fully
                // toast is shown either way.
                val strategyPage = AdCampApiClientDataManager.getStaticPage(StaticPageKey.Tutorial.value)
                if(strategyPage != null) {
                    startAnotherTopFragment(TbsWebViewFragment.newInstanceWithKey(title = strategyPage.PageName, url = strategyPage.DataUrl, staticPageKey = StaticPageKey.Tutorial))
                }
                ToastUtils.showToast("认真读完才有奖励哦~")
            }
            SameDayTaskActivityType.JxwTask -> { //开启日历提醒
                mock("more_task_open_calendar_reminder")
                RewardHelper.requestCalendarPermission()
            }
            SameDayTaskActivityType.HowMuchMoney -> { //幸运大转盘
                mock("more_task_lucky_wheel")
                startAnotherTopFragment(LuckyWheelFragment.newInstance())
            }
            SameDayTaskActivityType.CpcSameDayFristPRize -> { //刮刮乐
                mock("more_task_scratch_ticket")
                startAnotherTopFragment(ScratchTicketFragment.newInstance())
            }
            SameDayTaskActivityType.ImprovingPersonal -> { //完善个人资料
                mock("more_task_edit_profile")
                startAnotherTopFragment(UserInfoModifyFragment.newInstance())
            }
            SameDayTaskActivityType.BandingInvicationCode -> { //绑定邀请码
                mock("more_task_binding_invitation_code")
                InviteCodeDialog.showInviteDialog()
            }
            SameDayTaskActivityType.FirstInvication -> {
                mock("more_task_first_invication")
                LinkUtil.loadInvitationBaseInfo(1)
            }
            else -> {
                //打开链接
                val url = it.Url
                // Unknown task types open their Url in the web fragment only when it is non-blank
                // and starts with http, which also covers https. Otherwise the tap does nothing.
                if((url?:"").isNotBlank() && url!!.startsWith("http")) {
                    startAnotherTopFragment(TbsWebViewFragment.newInstance(url = url, title = it.Name))
                }
            }
        }
    }

    /**
     * Writing this delegated property stores the value in shared preferences under its key.
     */
    private fun setWatchVideoRunOutTime(watchVideoRunOutOfTime: Long) {
        this.watchVideoRunOutOfTimer = watchVideoRunOutOfTime
    }

    private fun getWatchVideoAgainTime() = watchVideoAgainTimer

    private fun getWatchVideoRunOutTime() = watchVideoRunOutOfTimer


    private fun setWatchVideoAgainTime(watchVideoAgainTime: Long) {
        this.watchVideoAgainTimer = watchVideoAgainTime
    }

    /**
     * Ending the view lifecycle also ends the lifecycle-bound sign-in request and countdown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{}

}
