/*
 * Runs a withdrawal screen that shows the user's balance, gold coins and withdrawal-ticket count,
 * offers WeChat or Alipay and a grid of amounts, and submits a request after a captcha. Account
 * data and ticket counts arrive through onChanged, because initPresenter registers the fragment
 * with WithdrawPresenter and MuMuMainPresenter. On each onSupportVisible, an activity withdrawal
 * list and a normal one are zipped into a fresh sorted grid. The selected item, the selected pay
 * icon and the displayed balance decide the apply button's label in updateApplyButton, and the
 * apply click submits only when that label is one of the two pay labels.
 */
package com.lorsalin.mumu.fragment.withdraw

import app.withdraw.WithdrawChooseAdapter
import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.chaychan.viewlib.NumberRunningTextView
import com.lorsalin.mumu.R
import com.lorsalin.mumu.controller.GoldExchangeController
import com.lorsalin.mumu.controller.MaskAdPolicy
import com.lorsalin.mumu.data.enums.MaskPosition
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.dialog.VerifyCaptchaDialog
import com.lorsalin.mumu.popup.WithdrawConditionPopup
import com.lorsalin.mumu.presenter.MuMuMainPresenter
import com.lorsalin.mumu.presenter.WithdrawPresenter
import com.lorsalin.mumu.util.LinkUtil
import com.lxj.xpopup.core.BasePopupView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.dpToPx
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.observeIO
import com.miroto.mumulibrary.extentions.runOnMainThread
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.extentions.showToast
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.mumulibrary.widget.LoadDialogView
import com.miroto.utillibrary.widget.MyGridView
import com.miroto.utillibrary.widget.TopToolBar
import com.melnerex.apiclient.apis.adcamp.enums.WithdrawalAuditType
import com.melnerex.apiclient.apis.adcamp.models.ActivityWithdrawalListRsp
import com.melnerex.apiclient.apis.adcamp.models.ActivityWithdrawalRuleRsp
import com.melnerex.apiclient.apis.adcamp.models.GetSystemWithdrawInfoItem
import com.melnerex.apiclient.apis.adcamp.models.UserAccountInfoRsp
import com.melnerex.apiclient.apis.adcamp.models.UserWithdrawSettingRsp
import java.util.concurrent.TimeUnit
import com.lorsalin.mumu.util.ClickableTransformationMethod

/**
 * One instance acts as item listener for the amount grid, as Observer for account and ticket
 * updates, and as click listener for the two pay icons.
 */
class Withdraw2Fragment : BaseFragment(), AdapterView.OnItemClickListener,
    Observer<Any>, View.OnClickListener {

    /**
     * Backing list for the grid, replaced as a whole by each successful loadWithdrawList. The
     * isChecked flag of each element marks the chosen amount.
     */
    private var items: ArrayList<WithdrawChooseAdapter.GridViewItem> = arrayListOf()

    /**
     * Screen anchor of the last condition popup. Both stay 0 until showConditionPopup runs, and
     * the apply button reopens the popup only when both are non-zero.
     */
    private var popupX = 0
    private var popupY = 0
    /**
     * Last popup built by showConditionPopup; null until one has been shown.
     */
    private var popupView: BasePopupView? = null
    private lateinit var presenter: WithdrawPresenter
    private var adapter: WithdrawChooseAdapter? = null

    /**
     * Created on first use and shared by the show and cancel calls in loadWithdrawList;
     * authorizeWechat builds its own separate instance.
     */
    private val loadDialog: LoadDialogView by lazy { LoadDialogView() }

    /**
     * The amount option that the apply button and its label refer to. selectItem sets it, and it
     * stays null until the first selection.
     */
    internal var selectedItem: WithdrawChooseAdapter.GridViewItem? = null

    companion object {
        /**
         * The flag is stored in the arguments and read again on every onSupportVisible, where it
         * becomes the showLoading argument of the account refresh. Omitting it refreshes without
         * the loading dialog.
         */
        fun newInstance(isForceGetAccountInfo: Boolean = false): Withdraw2Fragment {
            val args = Bundle().apply { putBoolean("isForceGetAccountInfo", isForceGetAccountInfo) }
            return Withdraw2Fragment().apply { arguments = args }
        }
    }

    /**
     * Registers this fragment as an observer of the ticket count and of the shared user info.
     * requestAccountRefresh checks this registration before fetching, so it must run before
     * onSupportVisible, which also uses presenter.
     */
    private fun initPresenter() {
        presenter = WithdrawPresenter(this)
        presenter.observeWithdrawCardNum(this)
        MuMuMainPresenter.observeUserInfo(this)
    }

    override fun getLayoutId(): Int = com.miroto.qecc.R.layout.fragment_withdraw2

    /**
     * initPresenter runs before setupPayIcons. The pay-icon preselection calls onClick and
     * updateApplyButton, which do nothing to the button while selectedItem is still null.
     */
    override fun initView(view: View) {
        setupTopBar()
        initPresenter()
        setupPayIcons()
        setupNumberGrid()
        setupModifyInfoLink()
        setupApplyButton()
        setupDescription()

        // A true value posted on the refresh_current channel triggers an account refresh with
        // loading; false or null is ignored. Observing with this fragment as owner ties the
        // subscription to its lifecycle.
        LiveEventBus.getInstance().getChannel("refresh_current", Boolean::class.java)
            .observe(this, { isRefresh ->
                if (isRefresh == true) { requestAccountRefresh(true) }
            })

        // Parses the gold count back out of the animated text view as an Int. After onChanged,
        // that view holds userGoldCoinBalance.toString().
        requireView().findViewById<LinearLayout>(R.id.ll_exchange).setDebouncedClickListener {
            GoldExchangeController.exchangeGold(
                requireView().findViewById<NumberRunningTextView>(R.id.tv_gold_coin_num).text.toString().toInt(),
                this@Withdraw2Fragment
            )
        }

        requireView().findViewById<LinearLayout>(R.id.ll_withdraw).setDebouncedClickListener {
            startAnotherTopFragment(WithdrawRecordFragment.newInstance())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onChanged(result: Any?) {
        if (result is UserAccountInfoRsp) {
            try {
                view?.findViewById<NumberRunningTextView>(R.id.tv_withdraw_num)?.setContent(
                    String.format("%.2f", result.userBalance)
                )

                view?.findViewById<NumberRunningTextView>(R.id.tv_gold_coin_num)?.setContent(
                    result.userGoldCoinBalance.toString()
                )

                // Gold's money value is the coin balance divided by GoldToRmb. For example, 15000
                // coins with a GoldToRmb of 10000 displays 1.50.
                view?.findViewById<NumberRunningTextView>(R.id.tv_exchange_rate)?.setContent(
                    String.format("%.2f", result.userGoldCoinBalance.toDouble() / AdCampApiClientDataManager.globalInitSetting.AppSetting.GoldToRmb)
                )
            } catch (ex: Exception) {
                Log.e(ex)
            }
        } else if (result is Int) {
            try {
                view?.findViewById<TextView>(R.id.tv_withdraw_card_num)?.let {
                    it.text = "提现券" + result + "张"
                }
            } catch (ex: Exception) {
                Log.e(ex)
            }
        }
    }

    /**
     * Keeps the two icons mutually exclusive through isSelected. updatePayIcons then swaps their
     * artwork, and updateApplyButton recomputes the label, which depends on the selected icon.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.miroto.qecc.R.id.iv_withdraw_wechat -> {
                requireView().findViewById<ImageView>(R.id.iv_withdraw_wechat).isSelected = true
                requireView().findViewById<ImageView>(R.id.iv_withdraw_alipay).isSelected = false

                updatePayIcons()
                updateApplyButton()
            }
            com.miroto.qecc.R.id.iv_withdraw_alipay -> {
                requireView().findViewById<ImageView>(R.id.iv_withdraw_wechat).isSelected = false
                requireView().findViewById<ImageView>(R.id.iv_withdraw_alipay).isSelected = true

                updatePayIcons()
                updateApplyButton()
            }
        }
    }

    /**
     * Marks only the tapped position as checked and calls selectItem for it with autoShowAlert
     * true. The popup is anchored 36dp right of and 50dp below the cell's top-left screen corner;
     * for a cell at (100, 400) with a density of 2, the anchor is (172, 500). The adapter is then
     * given the list again and redrawn so the check marks update.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        view?.let {
            val location = intArrayOf(0, 0)
            view.getLocationOnScreen(location)

            for (i in items.indices) {
                items[i].isChecked = i == position
                if (items[i].isChecked) {
                    selectItem(
                        location[0] + 36f.dpToPx().toInt(),
                        location[1] + 50f.dpToPx().toInt(),
                        items[i], true
                    )
                }
            }

            adapter?.let {
                it.setItem(items)
                it.notifyDataSetChanged()
            }
        }
    }

    /**
     * Runs every time the fragment becomes visible. It refreshes account info (with loading only
     * if created with the force flag), reloads the ticket count, calls m() on any existing popup,
     * and reloads the amount list with loading and the automatic popup.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()

        val isForce = arguments?.getBoolean("isForceGetAccountInfo") ?: false
        requestAccountRefresh(isForce)

        presenter.loadWithdrawCardNum()

        popupView?.m()

        loadWithdrawList(true, true)
    }

    private fun setupTopBar() {
        requireView().findViewById<TopToolBar>(R.id.top_tool_bar).apply {
            setTitle("提现")
            setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener {
                // The back arrow pops this fragment; the other two top-bar callbacks do nothing.
                override fun onLeftClick(view: View?) { pop() }
                override fun onRightClick(view: View?) {}
                override fun onCloseClick(view: View?) {}
            })
        }
    }

    /**
     * Shows only the pay methods enabled in the global settings and attaches click listeners only
     * to the visible ones. WeChat is preselected when visible, otherwise Alipay. With both
     * disabled, neither icon is selected, so updateApplyButton never reaches either pay-label
     * case.
     */
    private fun setupPayIcons() {
        val setting = AdCampApiClientDataManager.globalInitSetting.CashWithdrawalItemSetting

        if (setting.AliPay) {
            requireView().findViewById<ImageView>(R.id.iv_withdraw_alipay).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_withdraw_alipay).setOnClickListener(this)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_withdraw_alipay).visibility = View.GONE
        }

        if (setting.WechatPay) {
            requireView().findViewById<ImageView>(R.id.iv_withdraw_wechat).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_withdraw_wechat).setOnClickListener(this)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_withdraw_wechat).visibility = View.GONE
        }

        if (requireView().findViewById<ImageView>(R.id.iv_withdraw_wechat).visibility == View.VISIBLE) {
            onClick(requireView().findViewById<ImageView>(R.id.iv_withdraw_wechat))
        } else if (requireView().findViewById<ImageView>(R.id.iv_withdraw_alipay).visibility == View.VISIBLE) {
            onClick(requireView().findViewById<ImageView>(R.id.iv_withdraw_alipay))
        }
    }

    /**
     * Binds an adapter over the current items list, which is empty at this point. loadWithdrawList
     * later replaces both the list and the adapter.
     */
    private fun setupNumberGrid() {
        adapter = WithdrawChooseAdapter(requireContext(), items, com.miroto.qecc.R.layout.item_withdraw_choose_num_grid2)
        requireView().findViewById<MyGridView>(R.id.withdraw_choose_num_grid_view).apply {
            adapter = this@Withdraw2Fragment.adapter
            onItemClickListener = this@Withdraw2Fragment
        }
    }

    /**
     * The link's href is the QQ setting value itself, not a URL. The lambda passes whatever link
     * value it receives to LinkUtil.joinQqGroup, and LinkMovementMethod makes the link react to
     * touches.
     */
    private fun setupDescription() {
        requireView().findViewById<TextView>(R.id.tv_withdraw_desc).apply {
            text = Html.fromHtml(
                """
                    <p>
                    提现说明：<br />
                    1、3元以上提现需人工审核，一般1个工作日到账<br />
                    2、请如实填写真实姓名，姓名与提现账号不符会提现失败<br />
                    3、如审核发现有作弊行为，平台有权扣除提现金额，并追究法律责任<br />
                    4、如有疑问请联系客服<a href='${AdCampApiClientDataManager.globalInitSetting.EntryControlItemSetting.QQ}'>QQ群${AdCampApiClientDataManager.globalInitSetting.EntryControlItemSetting.QQ}</a>，客服工作日在线
                    </p>
                """.trimIndent()
            )
            transformationMethod = ClickableTransformationMethod { url -> LinkUtil.joinQqGroup(requireContext(), url) }
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @SuppressLint("CheckResult")
    private fun loadWithdrawList(showLoading: Boolean, autoSelectFirst: Boolean) {
        if (!isSupportVisible) { return }
        if (showLoading) { loadDialog.show(requireContext(), true) }

        val stream = AdCampApiClientDataManager.getActivityWithdrawalList()
            .zipWith(AdCampApiClientDataManager.normalWithdrawalList) { list1: List<ActivityWithdrawalListRsp>, list2: List<GetSystemWithdrawInfoItem> ->
                val result = arrayListOf<WithdrawChooseAdapter.GridViewItem>()

                // Activity items are added only when the mask policy reports the mask ad off for
                // this position; otherwise the grid holds only normal items.
                if (MaskAdPolicy.isMaskAdOff(MaskPosition.AddActivityWithdrawList)) {
                    val activity = list1.map {
                        // Activity items carry their rule list, their second flag is false, and
                        // their last flag is true only for audit type Audit. Normal items below
                        // get true, an empty rule list and true.
                        WithdrawChooseAdapter.GridViewItem(
                            false, false, it.Id, it.WithdrawalSill,
                            it.CashRemark ?: "", it.RouleList.toMutableList(), it.AuditType == WithdrawalAuditType.Audit
                        )
                    }

                    result.addAll(activity)
                }

                val normal = list2.map {
                    WithdrawChooseAdapter.GridViewItem(
                        false, true, it.Id, it.Amount,
                        it.CashRemark ?: "", arrayListOf(), true
                    )
                }

                result.addAll(normal)

                // Sorts ascending by withdrawSill. For example, sills 5.0, 0.3 and 1.0 become 0.3,
                // 1.0 and 5.0, so the smallest amount is the one checked by default.
                if (result.size > 1) {
                    result.sortWith(Comparator { o1, o2 -> o1.withdrawSill.compareTo(o2.withdrawSill) })
                }

                // Selection happens inside the zip function, before the subscriber swaps in the
                // list, so selectedItem already points into the new list. selectItem posts its
                // view work through runOnMainThread. The anchor is fixed at 52.5dp from the left
                // and 74dp below tv_title's top.
                if (result.size > 0) {
                    result[0].isChecked = true
                    val location = intArrayOf(0, 0)
                    requireView().findViewById<TextView>(R.id.tv_title).getLocationOnScreen(location)
                    selectItem(52.5f.dpToPx().toInt(), location[1] + 74f.dpToPx().toInt(), result[0], autoSelectFirst)
                }

                result
            }

        stream.observeIO()
            .timeout(15, TimeUnit.SECONDS)
            .bindToLifecycle(this)
            .iOToMain()
            .subscribe({
                // A fresh adapter over the new list object keeps onItemClick's index loop and the
                // adapter working on the same elements.
                items = it
                adapter = WithdrawChooseAdapter(requireContext(), items, com.miroto.qecc.R.layout.item_withdraw_choose_num_grid2)
                requireView().findViewById<MyGridView>(R.id.withdraw_choose_num_grid_view).apply {
                    adapter = this@Withdraw2Fragment.adapter
                    onItemClickListener = this@Withdraw2Fragment
                }

                if (showLoading) { loadDialog.cancelDialog() }
            }, {
                if (showLoading) { loadDialog.cancelDialog() }
                showToast("加载异常，请稍后重试")
                Log.e(it)
            })
    }

    /**
     * Fetches only while this fragment is registered with MuMuMainPresenter, so that the result
     * reaches onChanged; otherwise it does nothing.
     */
    private fun requestAccountRefresh(showLoading: Boolean) {
        if (MuMuMainPresenter.containsObserver(this)) {
            MuMuMainPresenter.fetchUserAccountInfo(showLoading)
        }
    }

    // Called once a withdraw application has been submitted.
    internal fun onWithdrawSubmitted(rsp: AdCampApiClientDataManager.SubmitWithdrawApplyRsp) {
        // Refreshes the balance with loading and reloads the list without loading; the reload
        // still auto-shows the popup for the first item when it has unfinished tasks. It then
        // opens the state screen for the new application's Id.
        requestAccountRefresh(true)
        loadWithdrawList(false, true)
        startAnotherTopFragment(WithdrawState2Fragment.newInstance(rsp.Id))
    }

    /**
     * Stores the item even when it is null. The condition popup appears only when autoShowAlert is
     * true and shouldShowCondition passes for the item's non-null rule list. The apply button is
     * recomputed in every case, and x and y are screen coordinates for the popup.
     */
    private fun selectItem(x: Int, y: Int, item: WithdrawChooseAdapter.GridViewItem?, autoShowAlert: Boolean) {
        selectedItem = item
        // handle popup
        item?.let {
            it.ruleList?.let {
                // with task condition
                if (shouldShowCondition(it)) {
                    if (autoShowAlert) {
                        runOnMainThread { showConditionPopup(x, y, this, it) }
                    }
                }
            }
        }

        runOnMainThread { updateApplyButton() }
    }

    private fun shouldShowCondition(list: List<ActivityWithdrawalRuleRsp>): Boolean {
        // True only for a non-empty list with at least one unfinished rule while the fragment is
        // visible, so an empty rule list never opens the popup.
        return list.size > 0 && !allTasksFinished(list) && isSupportVisible
    }

    private fun showConditionPopup(x: Int, y: Int, fragment: BaseFragment, newComers: List<ActivityWithdrawalRuleRsp>) {
        // Records the anchor so that the apply button can reopen the popup at the same spot. The
        // new popup takes y and a WithdrawConditionPopup built from x, the fragment and the rules,
        // and it replaces any earlier popupView reference.
        popupX = x; popupY = y
        popupView = ea.a_2.a_3(requireContext()).o(y).m(true).k(false).q(object : ha.h_2 {
            override fun a(popupView: BasePopupView?) {}
            override fun b(popupView: BasePopupView?): Boolean = false
            override fun c(popupView: BasePopupView?) {}
            override fun d(popupView: BasePopupView?, offsetX: Int, offsetY: Float, isShowUp: Boolean) {}
            override fun e(popupView: BasePopupView?, offsetX: Int) {}
            // The only callback here that does anything: it recomputes the apply button.
            override fun f(popupView: BasePopupView?) { updateApplyButton() }
            override fun g(popupView: BasePopupView?) {}
            override fun h(popupView: BasePopupView?) {}
        }).d(WithdrawConditionPopup(requireContext(), x, fragment, newComers))
        popupView?.D()
    }

    @SuppressLint("SetTextI18n")
    private fun updateApplyButton() {
        selectedItem?.let { item ->
            when {
                item.withdrawSill < 0.3 && (requireView().findViewById<ImageView>(R.id.iv_withdraw_wechat)).isSelected -> {
                    (requireView().findViewById<TextView>(R.id.iv_apply_withdraw)).apply { setBackgroundResource(com.miroto.qecc.R.drawable.bg_apply_withdraw_not_enable); text = "微信不支持${item.withdrawSill}元的提现" }
                }
                // The elvis binds tighter than &&, so this reads as unfinished tasks and
                // (popupView?.x() or false). Before any popup exists, this case is false whatever
                // the tasks are.
                !allTasksFinished(item.ruleList ?: arrayListOf()) && popupView?.x() ?: false -> {
                    (requireView().findViewById<TextView>(R.id.iv_apply_withdraw)).apply { setBackgroundResource(com.miroto.qecc.R.drawable.bg_apply_withdraw_not_enable); text = "请先完成提现任务" }
                }
                (requireView().findViewById<NumberRunningTextView>(R.id.tv_withdraw_num)).text.toString().toDouble() < item.withdrawSill -> {
                    (requireView().findViewById<TextView>(R.id.iv_apply_withdraw)).apply { setBackgroundResource(com.miroto.qecc.R.drawable.bg_apply_withdraw_not_enable); text = "余额不足" }
                }
                (requireView().findViewById<ImageView>(R.id.iv_withdraw_wechat)).isSelected -> {
                    (requireView().findViewById<TextView>(R.id.iv_apply_withdraw)).apply { setBackgroundResource(com.miroto.qecc.R.drawable.bg_apply_withdraw_to_wechat); text = wechatLabel }
                }
                (requireView().findViewById<ImageView>(R.id.iv_withdraw_alipay)).isSelected -> {
                    (requireView().findViewById<TextView>(R.id.iv_apply_withdraw)).apply { setBackgroundResource(com.miroto.qecc.R.drawable.bg_apply_withdraw_to_alipay); text = alipayLabel }
                }
                else -> {}
            }
        }
    }

    /**
     * Only visible icons get new artwork, and isSelected picks the checked or unchecked image.
     */
    private fun updatePayIcons() {
        (requireView().findViewById<ImageView>(R.id.iv_withdraw_wechat)).let {
            if (it.visibility == View.VISIBLE) {
                if (it.isSelected) {
                    it.setImageResource(com.miroto.qecc.R.mipmap.icon_withdraw_checked_wechat2)
                } else {
                    it.setImageResource(com.miroto.qecc.R.mipmap.icon_withdraw_uncheck_wechat2)
                }

            }
        }

        (requireView().findViewById<ImageView>(R.id.iv_withdraw_alipay)).let {
            if (it.visibility == View.VISIBLE) {
                if (it.isSelected) {
                    it.setImageResource(com.miroto.qecc.R.mipmap.icon_withdraw_checked_alipay2)
                } else {
                    it.setImageResource(com.miroto.qecc.R.mipmap.icon_withdraw_uncheck_alipay2)
                }

            }
        }
    }

    /**
     * True when every rule's FinshedTaskCount is at least its FinshTaskCount, so an empty list
     * counts as finished. For example, rules at 3/3 and 1/2 give false.
     */
    private fun allTasksFinished(list: List<ActivityWithdrawalRuleRsp>): Boolean {
        var allFinish = true
        list.forEach {
            if (it.FinshedTaskCount < it.FinshTaskCount) {
                allFinish = false
            }
        }

        return allFinish
    }

    @SuppressLint("CheckResult")
    private fun setupModifyInfoLink() {
        requireView().findViewById<TextView>(R.id.tv_modify_withdraw_info).apply {
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
            setDebouncedClickListener {
                AdCampApiClientDataManager.getPayAccountInfo()
                    .observeIO()
                    .timeout(5, TimeUnit.SECONDS)
                    .bindToLifecycle(this@Withdraw2Fragment)
                    .iOToMain()
                    .subscribe({ rsp ->
                        when {
                            requireView().findViewById<ImageView>(R.id.iv_withdraw_wechat).isSelected -> {
                                showWechatSettingsDialog("修改微信提现信息", rsp, 0, false)
                            }
                            requireView().findViewById<ImageView>(R.id.iv_withdraw_alipay).isSelected -> {
                                showAlipaySettingsDialog("修改支付宝提现信息", rsp, 0, false)
                            }
                        }
                    }, {
                        showToast("获取信息失败，请稍后重试")
                        Log.e(it)
                    })
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun setupApplyButton() {
        (requireView().findViewById<TextView>(R.id.iv_apply_withdraw)).setDebouncedClickListener {
            val view = this
            selectedItem?.let {
                // handle task
                if (!allTasksFinished(it.ruleList ?: arrayListOf()) && popupX != 0 && popupY != 0) {
                    // not finished
                    selectItem(popupX, popupY, selectedItem!!, true)
                    return@setDebouncedClickListener
                }
            }
            if (view.text == wechatLabel || view.text == alipayLabel) {
                // handle withdraw
                VerifyCaptchaDialog.show(
                    requireActivity(), SubmitWithdrawAction(this@Withdraw2Fragment, view), {}
                )
            }
        }
    }

    /**
     * Reads and trims both fields. If either is empty, validateAlipayFields shows a toast and the
     * callback is never called.
     */
    private fun collectAlipayInput(
        masterDialog: MaterialDialog,
        callback: (realName: String, account: String) -> Unit
    ) {
        val view = masterDialog.getCustomView()
        val realName = view.findViewById<EditText>(
            com.miroto.qecc.R.id.et_alipay_real_name
        ).text.toString().trim()
        val account = view.findViewById<EditText>(
            com.miroto.qecc.R.id.et_alipay_account
        ).text.toString().trim()
        if (!validateAlipayFields(realName, account)) return
        callback(realName, account)
    }

    @SuppressLint("CheckResult")
    internal fun showAlipaySettingsDialog(
        dialogTips: String, rsp: UserWithdrawSettingRsp,
        activityWithdrawId: Long, isNormalWithdrawId: Boolean
    ) {
        // The dialog is hosted by the top activity on the stack, and !! throws if there is none.
        val dialog = MaterialDialog(ActivityStackManager.getTopActivity()!!, ModalDialog).apply {
            title(null, dialogTips)
            customView(com.miroto.qecc.R.layout.dialog_alipay_settings, scrollable = true, horizontalPadding = true)
            positiveButton(
                text = if (activityWithdrawId > 0) "绑定并提现"
                    else "确定修改",
                click = { dialog ->
                    collectAlipayInput(dialog, if (activityWithdrawId > 0) {
                        AliPayAccountBinder(this@Withdraw2Fragment, activityWithdrawId, isNormalWithdrawId, this@Withdraw2Fragment)
                    } else {
                        AliPayAccountUpdater(rsp, this@Withdraw2Fragment)
                    })
                }
            )
            negativeButton(text = "取消")
            lifecycleOwner(this@Withdraw2Fragment)
            show()
        }
        val customView = dialog.getCustomView()
        rsp.aliPayRealName?.let {
            customView.findViewById<EditText>(com.miroto.qecc.R.id.et_alipay_real_name).setText(it)
        }
        rsp.aliPayAccount?.let {
            customView.findViewById<EditText>(com.miroto.qecc.R.id.et_alipay_account).setText(it)
        }
    }

    /**
     * Checks the name first, then the account. The first empty one gets its own toast and a false
     * result.
     */
    private fun validateAlipayFields(realName: String?, account: String?): Boolean {
        if (realName.isNullOrEmpty()) {
            showToast("姓名不能为空"); return false
        }
        if (account.isNullOrEmpty()) {
            showToast("账号不能为空"); return false
        }
        return true
    }

    /**
     * Trims the single name field and calls the callback only when validateRealName accepts it.
     */
    private fun collectWechatInput(
        masterDialog: MaterialDialog,
        callback: (realName: String) -> Unit
    ) {
        val view = masterDialog.getCustomView()
        val realName = view.findViewById<EditText>(
            com.miroto.qecc.R.id.et_wechat_real_name
        ).text.toString().trim()
        if (!validateRealName(realName)) return
        callback(realName)
    }

    @SuppressLint("CheckResult")
    internal fun showWechatSettingsDialog(
        dialogTips: String, rsp: UserWithdrawSettingRsp,
        activityWithdrawId: Long, isNormalWithdrawId: Boolean
    ) {
        val dialog = MaterialDialog(ActivityStackManager.getTopActivity()!!, ModalDialog).apply {
            title(null, dialogTips)
            customView(com.miroto.qecc.R.layout.dialog_wechat_settings, scrollable = true, horizontalPadding = true)
            positiveButton(
                text = if (activityWithdrawId > 0) "绑定并提现"
                    else "确定修改",
                click = { dialog ->
                    collectWechatInput(dialog, if (activityWithdrawId > 0) {
                        WechatRealNameAction(this@Withdraw2Fragment, this@Withdraw2Fragment, activityWithdrawId, isNormalWithdrawId)
                    } else {
                        AlipayRealNameAction(this@Withdraw2Fragment, rsp, this@Withdraw2Fragment)
                    })
                }
            )
            negativeButton(text = "取消")
            lifecycleOwner(this@Withdraw2Fragment)
            show()
        }
        val customView = dialog.getCustomView()
        rsp.weChatRealName?.let {
            customView.findViewById<EditText>(com.miroto.qecc.R.id.et_wechat_real_name).setText(it)
        }
    }

    /**
     * Gets ShareSDK's WeChat platform, passes F a WeChatAuthListener holding a new load dialog and
     * the callback, then calls d.
     */
    internal fun authorizeWechat(callback: (code: String) -> Unit) {
        val loadDialog = LoadDialogView()
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        wechat.F(WeChatAuthListener(loadDialog, callback))
        wechat.d()
    }

    /**
     * Rejects null or empty names with a toast; any other string passes.
     */
    private fun validateRealName(realName: String?): Boolean {
        if (realName.isNullOrEmpty()) {
            showToast("姓名不能为空"); return false
        }
        return true
    }

    /**
     * Shared by updateApplyButton and the apply click. The click submits only when the button text
     * equals one of these labels, so both sides always use the same text.
     */
    internal val wechatLabel = "提现到微信"
    internal val alipayLabel = "提现到支付宝"
}
