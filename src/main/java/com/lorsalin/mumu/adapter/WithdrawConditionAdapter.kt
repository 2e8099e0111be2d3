/*
 * Binds a RecyclerView of withdrawal-rule tasks, showing each task's progress, a per-type icon and
 * button label, and sending a click on an unfinished task to the matching action. Interval video
 * tasks that are partly done get a CountDown built from a start time kept in WithdrawTimerManager.
 * That CountDown is cached per adapter position in countDownMap and handed to the holder. Each
 * ViewHolder is a java.util Observer registered with the shared CountDownCenter; on a
 * CountDownEvent, holders whose bound position falls inside the event's range redraw their
 * countdown through WithdrawTimerManager.bindCountdown. onCreateViewHolder drops timer data from
 * an earlier day before any bind reads it, then starts the center.
 */
package com.lorsalin.mumu.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra
import com.lorsalin.mumu.controller.RewardAdController
import com.lorsalin.mumu.controller.WithdrawTimerManager
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.fragment.lucky.LuckyWheelFragment
import com.lorsalin.mumu.popup.WithdrawConditionPopup
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.installApk
import com.miroto.mumulibrary.extentions.observeIO
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.qecc.R
import com.miroto.utillibrary.data.DownloadBean
import com.miroto.utillibrary.util.ImageOptions
import com.melnerex.apiclient.apis.adcamp.enums.FinshTaskType
import com.melnerex.apiclient.apis.adcamp.models.ActivityWithdrawalRuleRsp
import com.lorsalin.mumu.countdown.CountDown
import com.lorsalin.mumu.countdown.CountDownCenter
import com.lorsalin.mumu.countdown.CountDownSource.CountDownEvent
import java.io.File
import java.util.Date
import java.util.Observable
import java.util.Observer

/**
 * Reads data by position both when binding and when handling clicks, so the list and the adapter's
 * positions must stay in step.
 */
class WithdrawConditionAdapter(
    private val popup: WithdrawConditionPopup,
    val fragment: BaseFragment,
    private var data: MutableList<ActivityWithdrawalRuleRsp>,
    private val countDownCenter: CountDownCenter,
) : RecyclerView.Adapter<WithdrawConditionAdapter.ViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder; it stays null until the first holder is
     * created.
     */
    private var context: Context? = null

    /**
     * Keyed by adapter position, not by task Id. An entry is created at most once per position and
     * reused by every later bind of that position, so a holder recycled onto that row gets the
     * same CountDown.
     */
    private val countDownMap = mutableMapOf<Int, CountDown>()

    /**
     * Also observes the CountDownCenter, so one notification can refresh every matching row
     * without rebinding the adapter.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Observer {
        val taskCounterLayout: LinearLayout = itemView.findViewById(R.id.ll_task_counter)
        val finishedCountView: TextView = itemView.findViewById(R.id.tv_finished_count)
        val totalCountView: TextView = itemView.findViewById(R.id.tv_total_count)
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val buttonContainer: LinearLayout = itemView.findViewById(R.id.ll_btn_container)
        val taskIconView: ImageView = itemView.findViewById(R.id.iv_icon_task)
        val buttonTextView: TextView = itemView.findViewById(R.id.tv_btn_name)
        val appIconView: ImageView = itemView.findViewById(R.id.iv_app_icon)
        val appTitleView: TextView = itemView.findViewById(R.id.tv_app_title)

        // Holds -1 until onBindViewHolder calls setPosition. update compares it with the event
        // range, so an unbound holder only matches a range that includes -1.
        private var position: Int = -1
        // Set on every bind from countDownMap, so it is null for rows with no cached countdown,
        // and bindCountdown then receives that null on each refresh.
        var countDown: CountDown? = null

        fun setPosition(position: Int) {
            this.position = position
        }

        // Called by CountDownCenter; null arguments and arguments that are not a CountDownEvent
        // are ignored.
        override fun update(o: Observable?, arg: Any?) {
            if (arg != null && arg is CountDownEvent) {
                // Reads the field once so both range bounds are checked against the same value.
                val temp = position

                // 仅刷新处于本次通知范围内的条目
                if (temp >= arg.start && temp <= arg.end) {
                    // Passes only the icon view, the button text and the countdown, so the title
                    // and counters keep what the last bind set.
                    WithdrawTimerManager.bindCountdown(
                        taskIconView, buttonTextView, countDown
                    )
                }
            }
        }
    }

    /**
     * Works in a fixed order: title and position, optional countdown creation, countdown drawing,
     * observer registration, layout reset, counters, then the per-type icon, label and click
     * handler.
     */
    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.titleView.text = data[position].FinshTaskName
        holder.setPosition(position)
        val finishType = data[position].FinshTaskType
        val finished = data[position].FinshedTaskCount
        val target = data[position].FinshTaskCount

        // A countdown is created only when all of these hold: there is no entry yet for this
        // position, the task is an interval video, today's timer data has a start time for this
        // task Id, and the task is in progress (at least one done but fewer than the target).
        if (!countDownMap.containsKey(position) && finishType == FinshTaskType.IntervalIncentiveVideo
            && WithdrawTimerManager.todayWithdrawTimerData != null && WithdrawTimerManager.todayWithdrawTimerData!!.maps.get(
                data[position].Id
            ) != null && finished > 0 && finished < target
        ) {
            // Start times are epoch milliseconds, so elapsed time is turned into whole seconds and
            // subtracted from the configured interval. With an interval of 300 and a start 120,000
            // ms ago this gives 300 - 120 = 180 seconds; a start older than the interval gives
            // zero or less.
            val remainSecond =
                AdCampApiClientDataManager.globalInitSetting.IntervalIncentiveVideoTime - (System.currentTimeMillis() - WithdrawTimerManager.todayWithdrawTimerData!!.maps[data[position].Id]!!) / 1000
            countDownMap[position] = CountDown(remainSecond)
        }

        // Assigned even when the map has no entry, which clears any countdown left over from the
        // holder's previous row.
        holder.countDown = countDownMap[position]

        WithdrawTimerManager.bindCountdown(
            holder.taskIconView, holder.buttonTextView, holder.countDown
        )

        // onCreateViewHolder already registers each holder; this guard stops a rebind from adding
        // the same observer twice.
        if (!countDownCenter.isRegistered(holder)) {
            countDownCenter.register(holder)
        }

        // CPC rows hide the title and counter and show the app views, so every bind first restores
        // the default layout before a recycled holder shows another task type.
        holder.taskCounterLayout.visibility = View.VISIBLE
        holder.titleView.visibility = View.VISIBLE
        holder.appIconView.visibility = View.GONE
        holder.appTitleView.visibility = View.GONE
        holder.finishedCountView.text = finished.toString()
        // With 2 of 5 done, the counters read "2" and "/5)".
        holder.totalCountView.text = "/${target})"

        // Cleared first so a recycled holder now showing a completed task keeps no click action
        // from its old row; only unfinished tasks get a new listener below.
        holder.itemView.setOnClickListener(null)
        if (finished < target) {
            // For unfinished tasks, each type sets its own icon, label and the same text color.
            // ContinuousLoginDays and ContinuousSignInDays only make the button container visible,
            // and unlisted types change nothing.
            when (finishType) {
                FinshTaskType.Invite -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_uncompleted)
                    holder.buttonTextView.text = "去邀请"
                    holder.buttonTextView.setTextColor(Color.parseColor("#494949"))
                }

                FinshTaskType.ReadArticle -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_uncompleted)
                    holder.buttonTextView.text = "去阅读"
                    holder.buttonTextView.setTextColor(Color.parseColor("#494949"))
                }

                FinshTaskType.ContinuousLoginDays -> {
                    holder.buttonContainer.visibility = View.VISIBLE
                }

                FinshTaskType.DailyReadDuration -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_uncompleted)
                    holder.buttonTextView.text = "去阅读"
                    holder.buttonTextView.setTextColor(Color.parseColor("#494949"))
                }

                FinshTaskType.InviteFriendNumber -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_uncompleted)
                    holder.buttonTextView.text = "去邀请"
                    holder.buttonTextView.setTextColor(Color.parseColor("#494949"))
                }

                FinshTaskType.ContinuousSignInDays -> {
                    holder.buttonContainer.visibility = View.VISIBLE
                }

                FinshTaskType.DailyWatchDuration -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_uncompleted)
                    holder.buttonTextView.text = "去看看"
                    holder.buttonTextView.setTextColor(Color.parseColor("#494949"))
                }

                // App download rows swap the title and counter for the app icon and name; the icon
                // is loaded only when a link is present.
                FinshTaskType.CPC -> {
                    holder.titleView.visibility = View.GONE
                    holder.taskCounterLayout.visibility = View.GONE
                    holder.appIconView.visibility = View.VISIBLE
                    data[position].DownloadAppIconLink?.let {
                        Glide.with(holder.appIconView).load(it)
                            .apply(
                                ImageOptions.buildOptions()
                            ).into(holder.appIconView)
                    }

                    holder.appTitleView.visibility = View.VISIBLE
                    holder.appTitleView.text = data[position].FinshTaskName
                    holder.taskIconView.setImageResource(R.mipmap.icon_download_uncompleted)
                    holder.buttonTextView.text = "点击下载"
                    holder.buttonTextView.setTextColor(Color.parseColor("#494949"))
                }

                FinshTaskType.IncentiveVideo -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_video_uncompleted)
                    holder.buttonTextView.text = "点击播放"
                    holder.buttonTextView.setTextColor(Color.parseColor("#494949"))
                }

                FinshTaskType.IntervalIncentiveVideo -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_video_uncompleted)
                    holder.buttonTextView.text = "点击播放"
                    holder.buttonTextView.setTextColor(Color.parseColor("#494949"))
                }

                FinshTaskType.IsBandingPhone -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_uncompleted)
                    holder.buttonTextView.text = "去绑定"
                    holder.buttonTextView.setTextColor(Color.parseColor("#494949"))
                }

                FinshTaskType.IsImprovingPersonal -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_uncompleted)
                    holder.buttonTextView.text = "去完善"
                    holder.buttonTextView.setTextColor(Color.parseColor("#494949"))
                }

                FinshTaskType.IsOpenSystemNotice -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_uncompleted)
                    holder.buttonTextView.text = "去开启"
                    holder.buttonTextView.setTextColor(Color.parseColor("#494949"))
                }

                FinshTaskType.NewbieTask -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_uncompleted)
                    holder.buttonTextView.text = "去完成"
                    holder.buttonTextView.setTextColor(Color.parseColor("#494949"))
                }

                FinshTaskType.IsWatchVideoSignIn -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_video_uncompleted)
                    holder.buttonTextView.text = "点击播放"
                    holder.buttonTextView.setTextColor(Color.parseColor("#494949"))
                }

                FinshTaskType.WithdrawCardNum -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_uncompleted)
                    holder.buttonTextView.text = "去抽奖"
                    holder.buttonTextView.setTextColor(Color.parseColor("#494949"))
                }

                else -> {}
            }

            // The lambda captures finishType, finished and position from this bind, so a click
            // acts on those values rather than re-reading the row.
            holder.itemView.setOnClickListener {
                handleTaskClick(finishType, finished, position)
            }
        } else {
            // Completed tasks mirror the branches above with completed icons, a completed label
            // and a different text color, and get no click listener.
            when (finishType) {
                FinshTaskType.Invite -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_completed)
                    holder.buttonTextView.text = "已完成"
                    holder.buttonTextView.setTextColor(Color.parseColor("#4CC475"))
                }

                FinshTaskType.ReadArticle -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_completed)
                    holder.buttonTextView.text = "已完成"
                    holder.buttonTextView.setTextColor(Color.parseColor("#4CC475"))
                }

                FinshTaskType.ContinuousLoginDays -> {
                    holder.buttonContainer.visibility = View.VISIBLE
                }

                FinshTaskType.DailyReadDuration -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_completed)
                    holder.buttonTextView.text = "已完成"
                    holder.buttonTextView.setTextColor(Color.parseColor("#4CC475"))
                }

                FinshTaskType.InviteFriendNumber -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_completed)
                    holder.buttonTextView.text = "已完成"
                    holder.buttonTextView.setTextColor(Color.parseColor("#4CC475"))
                }

                FinshTaskType.ContinuousSignInDays -> {
                    holder.buttonContainer.visibility = View.VISIBLE
                }

                FinshTaskType.DailyWatchDuration -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_completed)
                    holder.buttonTextView.text = "已完成"
                    holder.buttonTextView.setTextColor(Color.parseColor("#4CC475"))
                }

                FinshTaskType.CPC -> {
                    holder.titleView.visibility = View.GONE
                    holder.taskCounterLayout.visibility = View.GONE
                    holder.appIconView.visibility = View.VISIBLE
                    data[position].DownloadAppIconLink?.let {
                        Glide.with(holder.appIconView).load(it)
                            .apply(
                                ImageOptions.buildOptions()
                            ).into(holder.appIconView)
                    }

                    holder.appTitleView.visibility = View.VISIBLE
                    holder.appTitleView.text = data[position].FinshTaskName
                    holder.taskIconView.setImageResource(R.mipmap.icon_download_completed)
                    holder.buttonTextView.text = "已完成"
                    holder.buttonTextView.setTextColor(Color.parseColor("#4CC475"))
                }

                FinshTaskType.IncentiveVideo -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_video_completed)
                    holder.buttonTextView.text = "已完成"
                    holder.buttonTextView.setTextColor(Color.parseColor("#4CC475"))
                }

                FinshTaskType.IntervalIncentiveVideo -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_video_completed)
                    holder.buttonTextView.text = "已完成"
                    holder.buttonTextView.setTextColor(Color.parseColor("#4CC475"))
                }

                FinshTaskType.IsBandingPhone -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_completed)
                    holder.buttonTextView.text = "已完成"
                    holder.buttonTextView.setTextColor(Color.parseColor("#4CC475"))
                }

                FinshTaskType.IsImprovingPersonal -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_completed)
                    holder.buttonTextView.text = "已完成"
                    holder.buttonTextView.setTextColor(Color.parseColor("#4CC475"))
                }

                FinshTaskType.IsOpenSystemNotice -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_completed)
                    holder.buttonTextView.text = "已完成"
                    holder.buttonTextView.setTextColor(Color.parseColor("#4CC475"))
                }

                FinshTaskType.NewbieTask -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_completed)
                    holder.buttonTextView.text = "已完成"
                    holder.buttonTextView.setTextColor(Color.parseColor("#4CC475"))
                }

                FinshTaskType.IsWatchVideoSignIn -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_video_completed)
                    holder.buttonTextView.text = "已完成"
                    holder.buttonTextView.setTextColor(Color.parseColor("#4CC475"))
                }

                FinshTaskType.WithdrawCardNum -> {
                    holder.taskIconView.setImageResource(R.mipmap.icon_go_to_completed)
                    holder.buttonTextView.text = "已完成"
                    holder.buttonTextView.setTextColor(Color.parseColor("#4CC475"))
                }

                else -> {}
            }
        }
    }

    /**
     * Runs before the first onBindViewHolder, so the day check below happens before any bind
     * computes a remaining time from the stored start times.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //清除非当天的本地倒计时数据
        WithdrawTimerManager.todayWithdrawTimerData?.let {
            val now = Date()
            // Compares year, month and day of month through the Date getters, which use the
            // default time zone. A record from any other calendar day clears all stored start
            // times at once.
            if (!(now.year == it.updateTime.year && now.month == it.updateTime.month && now.date == it.updateTime.date)) {
                WithdrawTimerManager.todayWithdrawTimerData = null
            }
        }

        // Inflates the item layout without attaching it to the parent, as RecyclerView requires,
        // and keeps the parent's context in the context field.
        val viewHolder = ViewHolder(
            LayoutInflater.from(parent.context.also {
                context = it
            }).inflate(R.layout.item_withdraw_condition2, parent, false)
        )
        // Registers every new holder and calls start on each creation, so the center has been
        // started as soon as the first row exists.
        countDownCenter.register(viewHolder)
        countDownCenter.start()

        return viewHolder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Handles a click on an unfinished task by its type; types without a branch do nothing.
     */
    private fun handleTaskClick(
        taskType: FinshTaskType, finished: Int, position: Int) {
        when (taskType) {
            FinshTaskType.ReadArticle -> {
                dismissAndSwitchToNews()
            }

            FinshTaskType.DailyReadDuration -> {
                dismissAndSwitchToNews()
            }

            FinshTaskType.CPC -> {
                // Only links ending in ".apk" start a download; other links and a null link are
                // ignored with no feedback.
                data[position].DownloadAppLink?.let { url ->
                    if (url.endsWith(".apk")) {
                        // The download is tied to the activity on top of the stack at click time,
                        // with quick progress and forced download turned on.
                        val bean = DownloadBean("", "", url)
                        bean.setContext(ActivityStackManager.getTopActivity())
                        bean.setQuickProgress(true)
                        bean.setForceDownload(true)
                        bean.setDownloadListenerAdapter(object : DownloadListenerAdapter() {
                            override fun onResult(
                                throwable: Throwable?,
                                path: Uri,
                                url: String,
                                extra: Extra?,
                            ): Boolean {
                                // When the result carries a file path, the file at that path goes
                                // to installApk with the current top activity. The base adapter's
                                // result is returned unchanged either way.
                                val p = path.path
                                if (p != null) {
                                    val topActivity = ActivityStackManager.getTopActivity()
                                    installApk(
                                        topActivity!!, File(p)
                                    )
                                }

                                return super.onResult(throwable, path, url, extra)
                            }
                        })
                        // Queued after the listener is attached. The toast shows right away,
                        // before any progress is reported.
                        DownloadImpl.getInstance().enqueue(bean)
                        ToastUtils.showToast("正在下载，请耐心等待")
                    }
                }
            }

            // Uses the same remaining-time formula as onBindViewHolder. With an interval of 300
            // and a start 400,000 ms ago, 300 - 400 = -100, so playing is allowed; with a start
            // 60,000 ms ago, 240 seconds remain and the click only shows a toast.
            FinshTaskType.IntervalIncentiveVideo -> {
                val startTime = WithdrawTimerManager.todayWithdrawTimerData?.maps?.get(data[position].Id)
                // The first play (finished is zero) and a task with no recorded start time are
                // never blocked.
                if (finished > 0 && startTime != null) {
                    val remainSecond =
                        AdCampApiClientDataManager.globalInitSetting.IntervalIncentiveVideoTime - (System.currentTimeMillis() - startTime) / 1000
                    if (remainSecond > 0) {
                        ToastUtils.showToast("倒计时结束，即可播放")
                        return
                    }
                }
                popup.m()
                // Called on every click that passes the check, including the first, keyed by the
                // same task Id the countdown lookups use.
                WithdrawTimerManager.recordAdView(data[position].Id)
            }

            // Shows a reward video dialog; the sign-in API is called only when the callback
            // reports the video as completed.
            FinshTaskType.IsWatchVideoSignIn -> {
                popup.m()
                RewardAdController.showRewardDialog(
                    "看广告视频获得签到奖励", "看视频签到",
                    callback = { isCompleted: Boolean, _: Boolean ->
                        if (isCompleted) {
                            // The request is bound to the fragment's lifecycle and its result
                            // comes back on the main thread, so the toast and event calls in the
                            // handlers run there.
                            AdCampApiClientDataManager.watchVideoSignIn()
                                .observeIO().bindToLifecycle(fragment).iOToMain().subscribe({ rsp ->
                                if (rsp.isSuccess && rsp.busParam != null) {
                                    ToastUtils.showToast("签到成功，奖励已入账")
                                    LiveEventBus.get().getOrCreate("refresh_withdraw_list", Boolean::class.java)
                                        .post(true)
                                } else {
                                    // A failed response shows the server's message; a successful
                                    // response without busParam shows the generic retry message,
                                    // as does a request error.
                                    if (!rsp.isSuccess) {
                                        ToastUtils.showToast(rsp.msg)
                                    } else {
                                        ToastUtils.showToast("请求异常，请稍后重试！")
                                    }
                                }
                            }, { e ->
                                Log.error(e)
                                ToastUtils.showToast("请求异常，请稍后重试！")
                            })
                        } else {
                            ToastUtils.showToast("看完视频后获得奖励！")
                        }
                    }
                )
            }

            // Opens the lucky wheel as a new fragment on top of the current one.
            FinshTaskType.WithdrawCardNum -> {
                popup.m()
                fragment.startAnotherTopFragment(LuckyWheelFragment.newInstance())
            }

            else -> {}
        }
    }

    /**
     * Shared by the two reading tasks. The steps run in order, and the change_radio event carries
     * "news" to whoever switches the tab.
     */
    private fun dismissAndSwitchToNews(){
        //关闭条件弹窗
        popup.m()
        //关闭当前页面
        fragment.pop()
        //通知切换到 news 标签
        LiveEventBus.get().getOrCreate("change_radio", String::class.java)
            .post("news")
    }
}
