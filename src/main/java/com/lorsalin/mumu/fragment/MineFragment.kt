/*
 * The fragment shows the user's profile, gold and cash balances, shortcut grids and a scrolling
 * message notice, and sends taps on them to other screens. initView wires everything once. Data
 * arrives only through onChanged, which this fragment receives as an observer of MinePresenter and
 * MuMuMainPresenter, and is routed by runtime type to an update method. refreshData asks for fresh
 * account, profile and message data each time the fragment becomes visible, or when a true
 * "refresh_current" event arrives while it is visible. The marquee shows either message strings or
 * a single ad title, whichever arrived last.
 */
package com.lorsalin.mumu.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lorsalin.mumu.adapter.BannerGridViewAdapter
import com.lorsalin.mumu.adapter.CommonAdapter
import com.lorsalin.mumu.adapter.CommonGridViewAdapter
import com.lorsalin.mumu.controller.GoldExchangeController
import com.lorsalin.mumu.controller.MaskAdPolicy
import com.lorsalin.mumu.data.enums.MaskPosition
import com.lorsalin.mumu.data.enums.StaticPageKey
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.dialog.InviteCodeDialog
import com.lorsalin.mumu.dialog.WatchVideoSignInDialog
import com.lorsalin.mumu.fragment.balance.BalanceRecordFragment
import com.lorsalin.mumu.fragment.feedback.FeedbackFragment
import com.lorsalin.mumu.fragment.lucky.LuckyWheelFragment
import com.lorsalin.mumu.fragment.msg.MessageFragment
import com.lorsalin.mumu.fragment.scratch.ScratchTicketFragment
import com.lorsalin.mumu.fragment.withdraw.Withdraw2Fragment
import com.lorsalin.mumu.fragment.withdraw.WithdrawRecordFragment
import com.lorsalin.mumu.presenter.MinePresenter
import com.lorsalin.mumu.presenter.MuMuMainPresenter
import com.lorsalin.mumu.util.LinkUtil
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.extentions.showToast
import com.miroto.mumulibrary.utils.AppUtils
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.adcamp.models.GetH5AdRsp
import com.melnerex.apiclient.apis.adcamp.models.UserAccountInfoRsp
import com.melnerex.apiclient.apis.adcamp.models.UserBaseInfoRsp
import kotlinx.android.synthetic.main.fragment_mine.*

class MineFragment : BaseFragment(), Observer<Any> {

    // Assigned in initPresenter, which initView runs first; updateMessages and refreshData call
    // it, so neither may run before initView.
    private lateinit var presenter: MinePresenter
    private var bannerAdapter: BannerGridViewAdapter? = null
    private var commonUsageAdapter: CommonGridViewAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    // observeRefreshEvent can call refreshData, which uses presenter, so initPresenter has to stay
    // ahead of it.
    override fun initView(view: View) {
        initPresenter()
        setupBannerGrid()
        setupUsageGrid()
        setupSystemUsageList()
        bindClickListeners()
        observeRefreshEvent()
    }

    private fun initPresenter() {
        presenter = MinePresenter(this)
        presenter.observeMessages(this)
        // This registration is what refreshData checks with containsObserver, so without it
        // account and profile data are never re-fetched.
        MuMuMainPresenter.observeUserInfo(this)
    }

    private fun setupBannerGrid() {
        val items = createBannerItems()
        bannerAdapter = BannerGridViewAdapter(requireContext(), items, R.layout.item_banner_grid)
        banner_activity.apply {
            adapter = bannerAdapter
            // The adapter itself serves as the item click listener, so it handles taps on the
            // items it was given.
            onItemClickListener = bannerAdapter
        }
    }

    private fun setupUsageGrid() {
        val items = createUsageItems()
        commonUsageAdapter = CommonGridViewAdapter(requireContext(), items, R.layout.item_common_usage_grid2)
        common_usage_grid_view.apply {
            adapter = commonUsageAdapter
            onItemClickListener = commonUsageAdapter
        }
    }

    private fun setupSystemUsageList() {
        val items = getSystemUsageItems()
        val adapter = CommonAdapter(requireContext(), items, R.layout.item_common_list)
        lv_system_usage.apply {
            this.adapter = adapter
            onItemClickListener = adapter
        }
    }

    private fun bindClickListeners() {
        ll_exchange.setDebouncedClickListener {
            // The amount sent is whatever integer the gold view currently shows, which
            // updateAccountInfo sets from userGoldCoinBalance.
            val gold = nr_tv_gold_balance.text.toString().toInt()
            GoldExchangeController.exchangeGold(gold, this@MineFragment)
        }

        ll_withdraw.setDebouncedClickListener {
            startAnotherTopFragment(Withdraw2Fragment.newInstance())
        }

        ll_invite_code.setDebouncedClickListener {
            // Until base info has loaded the value is null, and the tap neither copies anything
            // nor shows a toast.
            val userBaseInfo = MuMuMainPresenter.mainModel.userBaseInfo.value
            if (userBaseInfo != null) {
                AppUtils.copyToClipboard(userBaseInfo.InvitationCode!!)
                showToast("您的邀请码已复制到剪切板")
            }
        }

        ll_user_info_modify.setDebouncedClickListener {
            startAnotherTopFragment(UserInfoModifyFragment.newInstance())
        }

        iv_setting.setDebouncedClickListener {
            startAnotherTopFragment(SettingFragment.newInstance())
        }

        iv_msg.setDebouncedClickListener {
            fl_bga_msg.hiddenBadge()
            startBrotherFragment(MessageFragment.create())
        }

        // The sign-in entry is hidden unless the policy reports this mask position as off; only
        // then is its dialog wired.
        if (!MaskAdPolicy.isMaskAdOff(MaskPosition.SignInGetCashShow)) {
            tv_sign_in_get_cash.visibility = View.GONE
        } else {
            tv_sign_in_get_cash.setDebouncedClickListener {
                WatchVideoSignInDialog.showDialog(this@MineFragment)
            }
        }

        ll_cash_balance_container.setDebouncedClickListener {
            startAnotherTopFragment(Withdraw2Fragment.newInstance())
        }

        ll_gold_balance_container.setDebouncedClickListener {
            val gold = nr_tv_gold_balance.text.toString().toInt()
            GoldExchangeController.exchangeGold(gold, this@MineFragment)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onChanged(o: Any?) {
        // The List check cannot see element types because of erasure, so every list goes to
        // updateMessages. Objects of any other type are ignored.
        when (o) {
            is UserBaseInfoRsp -> updateUserBaseInfo(o)
            is UserAccountInfoRsp -> updateAccountInfo(o)
            is List<*> -> updateMessages(o)
            is GetH5AdRsp -> updateAdMessage(o)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateUserBaseInfo(rsp: UserBaseInfoRsp) {
        try {
            // Each view is accessed null-safely, and any exception is only logged, so an update
            // that lands after the view is gone does nothing visible.
            icon_header?.let {
                // The default header image is used both while loading and when the URL fails.
                Glide.with(this).load(rsp.userHead).apply(
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .dontTransform()
                        .dontAnimate()
                        .placeholder(R.mipmap.icon_default_header)
                        .error(R.mipmap.icon_default_header)
                ).into(it)
            }
            tv_user_name?.text = rsp.nickName
            tv_invitation_code?.text = "邀请码:${rsp.InvitationCode} "
        } catch (e: Exception) {
            Log.e(e)
        }
    }

    private fun updateAccountInfo(rsp: UserAccountInfoRsp) {
        try {
            // Two decimals with rounding, e.g. a balance of 3.456 shows as "3.46".
            nr_tv_cash_balance?.setContent(String.format("%.2f", rsp.userBalance))
            nr_tv_gold_balance?.setContent(rsp.userGoldCoinBalance.toString())
            // Coins divided by the GoldToRmb setting, e.g. 12000 coins with GoldToRmb 10000 gives
            // 1.2, shown as "1.20".
            tv_exchange_rate?.setContent(
                String.format("%.2f", rsp.userGoldCoinBalance.toDouble() / AdCampApiClientDataManager.globalInitSetting.AppSetting.GoldToRmb)
            )
        } catch (e: Exception) {
            Log.e(e)
        }
    }

    private fun updateMessages(messages: List<*>) {
        try {
            // An empty list asks the presenter for an important message instead. A non-empty one
            // makes both the notice bar and a marquee item open the message list, and shows the
            // badge dot.
            if (messages.isEmpty()) {
                presenter.loadImportantMessage()
            } else {
                ll_msg_notice.setDebouncedClickListener {
                    fl_bga_msg.hiddenBadge()
                    startBrotherFragment(MessageFragment.create())
                }
                // Flipping is stopped before listeners and new content are set, so the old list
                // does not keep scrolling underneath.
                marquee_view.stopFlipping()
                marquee_view.setOnItemClickListener { _, _ ->
                    fl_bga_msg.hiddenBadge()
                    startBrotherFragment(MessageFragment.create())
                }
                // The cast is unchecked, and each element is cast only when cleanMessage maps it.
                // Anything that throws along the way is swallowed by the empty catch.
                @Suppress("UNCHECKED_CAST")
                setMarqueeMessages(messages as List<String>)
                fl_bga_msg.showCirclePointBadge()
            }
        } catch (e: Exception) {
        }
    }

    private fun updateAdMessage(rsp: GetH5AdRsp) {
        try {
            // A null title returns early and leaves the current marquee and click targets
            // untouched.
            val title = rsp.adTitle ?: return
            setMarqueeMessages(arrayListOf(title))
            // Both the bar and the marquee item open the ad URL in a web view titled with the ad
            // title, replacing any message-list handlers set earlier.
            ll_msg_notice.setDebouncedClickListener {
                startAnotherTopFragment(TbsWebViewFragment.newInstance(title, rsp.adUrl))
            }
            marquee_view.stopFlipping()
            marquee_view.setOnItemClickListener { _, _ ->
                startAnotherTopFragment(TbsWebViewFragment.newInstance(title, rsp.adUrl))
            }
        } catch (e: Exception) {
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Every time the fragment becomes visible the data is fetched again, so balances changed
        // on other screens show up.
        refreshData()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Flipping stops while the fragment is hidden and only resumes when new content is set
        // through setMarqueeMessages.
        marquee_view.stopFlipping()
    }

    private fun setMarqueeMessages(messages: List<String>) {
        // The loop-end listener stops flipping, so each list is shown once rather than cycling
        // forever.
        marquee_view.setOnEndOfALoopListener { _, _ -> marquee_view.stopFlipping() }
        marquee_view.startWithList(messages.map { cleanMessage(it) })
    }

    // Keeps only the part before "-" for messages carrying the "view reason" marker
    private fun cleanMessage(msg: String): String {
        // The match is case-sensitive. Only a message that splits into exactly two parts on "-" is
        // cut, e.g. "X点击查看原因-Y" becomes "X点击查看原因"; with two or more hyphens it is returned
        // unchanged.
        if (msg.indexOf("点击查看原因-", 0, false) == -1) return msg
        val splits = msg.split("-")
        return if (splits.size == 2) {
            try {
                splits[0]
            } catch (e: Exception) {
                msg
            }
        } else msg
    }

    private fun refreshData() {
        // Account and profile info are only fetched while this fragment is registered with
        // MuMuMainPresenter. Quick messages are requested regardless.
        if (MuMuMainPresenter.containsObserver(this)) {
            MuMuMainPresenter.fetchUserAccountInfo(true)
            MuMuMainPresenter.fetchUserBaseInfo(true)
        }
        presenter.loadQuickMessages()
    }

    // The observer is bound to this fragment's lifecycle. Null, false or events received while
    // hidden are ignored, and a hidden fragment catches up in onSupportVisible instead.
    private fun observeRefreshEvent() {
        LiveEventBus.getInstance()
            .getOrCreate("refresh_current", Boolean::class.javaObjectType)
            .observe(this) { needRefresh: Boolean? ->
                if (needRefresh != null && needRefresh && isSupportVisible) {
                    refreshData()
                }
            }
    }

    // Two banner tiles, scratch ticket and lucky wheel, each opening its own screen on top.
    private fun createBannerItems(): List<BannerGridViewAdapter.GridViewItem> = listOf(
        BannerGridViewAdapter.GridViewItem(R.mipmap.banner_scratch_ticket) {
            startAnotherTopFragment(ScratchTicketFragment.newInstance())
        },
        BannerGridViewAdapter.GridViewItem(R.mipmap.banner_lucky_wheel) {
            startAnotherTopFragment(LuckyWheelFragment.newInstance())
        }
    )

    // Four shortcut tiles in display order: balance records, withdraw records, invite-code dialog
    // and feedback.
    private fun createUsageItems(): List<CommonGridViewAdapter.GridViewItem> = listOf(
        CommonGridViewAdapter.GridViewItem("收支记录", R.mipmap.icon_balance_record) {
            startAnotherTopFragment(BalanceRecordFragment.newInstance())
        },
        CommonGridViewAdapter.GridViewItem("提现记录", R.mipmap.icon_withdraw_record) {
            startAnotherTopFragment(WithdrawRecordFragment.newInstance())
        },
        CommonGridViewAdapter.GridViewItem("绑邀请码", R.mipmap.icon_band_invited_code) {
            InviteCodeDialog.showInviteDialog()
        },
        CommonGridViewAdapter.GridViewItem("我要反馈", R.mipmap.icon_feed_back) {
            startAnotherTopFragment(FeedbackFragment.newInstance())
        }
    )

    // Built lazily once per fragment instance, so a recreated view reuses the same list and
    // lambdas.
    private val systemUsageItems: ArrayList<CommonAdapter.ListViewItem> by lazy {
        arrayListOf(
            CommonAdapter.ListViewItem("常见问题") { showStaticPage(StaticPageKey.Faq) },
            CommonAdapter.ListViewItem("赚钱攻略") { showStaticPage(StaticPageKey.Tutorial) },
            CommonAdapter.ListViewItem("联系客服") { LinkUtil.joinQqGroup() },
            CommonAdapter.ListViewItem("关于我们") { showStaticPage(StaticPageKey.AboutUs) }
        )
    }

    // Sets the JVM name of this accessor to systemUsageItemList.
    @JvmName("systemUsageItemList")
    private fun getSystemUsageItems(): ArrayList<CommonAdapter.ListViewItem> = systemUsageItems

    private fun showStaticPage(key: StaticPageKey) {
        // If no static page is stored for the key, the tap does nothing; otherwise the page's URL
        // opens in a web view titled with its name.
        AdCampApiClientDataManager.getStaticPage(key.value)?.let { page ->
            startAnotherTopFragment(TbsWebViewFragment.newInstance(page.PageName, page.DataUrl))
        }
    }
}
