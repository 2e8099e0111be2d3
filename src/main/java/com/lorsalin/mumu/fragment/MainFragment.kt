/*
 * Hosts the app's bottom-tab navigation. It reads the server-sent tab list from the global init
 * settings and keeps only tabs that have a registered fragment. It drops ad tabs that the mask
 * policy turns off, then builds the tab bar and one root fragment per registered tab. Tab
 * selection, repeat taps, the "change_radio" bus event and back presses all resolve a tab id to
 * its fragment by matching IdName across these lists, then either show that fragment or send the
 * user to the login screen. The default tab index and the current tab id are computed while the
 * fragment is constructed, but the tab bar needs the inflated view, so it is first touched in
 * initView.
 */
package com.lorsalin.mumu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.lorsalin.mumu.controller.MaskAdPolicy
import com.lorsalin.mumu.controller.TabNavigationController
import com.lorsalin.mumu.data.enums.MaskPosition
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.data.manager.ColliesApiClientDataManager
import com.lorsalin.mumu.dialog.AppMarketDialogCoordinator
import com.lorsalin.mumu.dialog.RedEnvelopeDialog
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.postDelayed
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.collies.models.rsp.BottomTabItemBean
import kotlinx.android.synthetic.main.fragment_main.*
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener

/**
 * Receives tab callbacks itself, so onSelected and onRepeat get positions in tabItems, not in
 * tabFragments.
 */
class MainFragment : BaseFragment(), OnTabItemSelectedListener {

    //默认显示页面
    private var defaultIndex = 0

    //上次按返回键提示退出的时间
    @Volatile
    private var lastBackPressTime: Long = 0L

    // ==================== 底部 Tab 动态配置 ====================
    
    /**
     * 按 sortIndex 排序的完整 Tab 项目列表（包含未注册的）
     */
    private val sortedTabItems by lazy {
        val items = ColliesApiClientDataManager.globalInitSetting.BottomTabItems
        // 按 sortIndex 排序
        if (items.size > 1) {
            // Sorts the settings' own list in place, so later readers of BottomTabItems see this
            // order too; a list of zero or one item is returned untouched.
            items.sortWith(compareBy { it.SortIndex })
        }
        items
    }

    private var firstLaunch: Long by SharedPreferenceDelegate({ "first_launch" }, Long::class.javaObjectType, 0L)

    private val alreadyCommented: Long by SharedPreferenceDelegate({ "already_commented" }, Long::class.javaObjectType, 0L)

    private val commentDialogShowTime: Long by SharedPreferenceDelegate({ "comment_dialog_show_time" }, Long::class.javaObjectType, 0L)

    /**
     * 底部导航展示的 Tab 列表
     * 过滤规则：
     * 1. 只显示已在 TabNavigationController 中注册的 Tab
     * 2. 应用 MaskAdPolicy 广告屏蔽策略
     * 3. 按 sortIndex 排序
     */
    private val tabItems: ArrayList<BottomTabItemBean> by lazy {
        // 配置为空时使用默认 Tab
        if (sortedTabItems.isEmpty()) {
            // This fallback item skips the registry check, so if "news" is not registered it gets
            // no index in buildTabIndexMap and no fragment.
            arrayListOf(
                BottomTabItemBean("news", "默认", 0)
            )
        } else {
            // Example: sorted items [news(1), xian_wan(2), mine(3)], all registered, with
            // isMaskAdOff(XianWanShow) false, give [news, mine]; the final sortBy keeps SortIndex
            // order after filtering.
            sortedTabItems
                // 过滤未注册的 Tab
                .filter { TabNavigationController.isTabRegistered(it.IdName) }
                // 按 MaskAdPolicy 过滤闲玩与刮刮卡 Tab
                .filterTo(ArrayList()) { tabItem ->
                    when {
                        tabItem.IdName == "xian_wan" -> 
                            MaskAdPolicy.isMaskAdOff(MaskPosition.XianWanShow)
                        tabItem.IdName == "scratch_ticket" -> 
                            MaskAdPolicy.isMaskAdOff(MaskPosition.ScratchTicketShow)
                        else -> true
                    }
                }
                // 按 sortIndex 排序
                .apply { sortBy { item -> item.SortIndex } }
        }
    }

    // 默认首页 Tab 的下标
    private val defaultTabIndex: Int = buildTabIndexMap()[resolveDefaultTabId()] ?: defaultIndex

    /**
     * BottomTab -> Fragment 信息映射
     */
    data class BottomTabInfo(val IdName: String, val fragment: BaseFragment)

    /**
     * 动态 Fragment 列表（使用 TabNavigationController 注册表创建）
     */
    private val tabFragments by lazy {
        val controller = TabNavigationController
        /**
         * Unlike tabItems, this list skips the MaskAdPolicy filter, so it can hold fragments for
         * tabs absent from the bar; positions in the two lists can then differ and are matched by
         * IdName.
         */
        sortedTabItems
            .filter { controller.isTabRegistered(it.IdName) }
            .map { BottomTabInfo(it.IdName, controller.createFragment(it.IdName)) }
    }

    /**
     * 动态导航控制器
     */
    private val navigationController: NavigationController by lazy {
        val controller = TabNavigationController
        // Reads the synthetic bottom_tab view and requireActivity, so the first access must come
        // after the view is inflated.
        controller.buildNavigation(
            bottom_tab,
            tabItems.map { item ->
                val uncheckColor = ContextCompat.getColor(requireActivity(), R.color.uncheck_color)
                val checkColor = ContextCompat.getColor(requireActivity(), R.color.subject_color)
                TabNavigationController.BottomTabItemBeanWrapper(item, uncheckColor, checkColor)
            }
        )
    }

    /**
     * 建立已注册 Tab 的 idName 到 tabItems 下标的映射
     */
    private fun buildTabIndexMap(): MutableMap<String, Int> {
        val map = mutableMapOf<String, Int>()
        var index = 0
        tabItems.forEach {
            // Only registered items get an index, so for a tabItems list that already passed the
            // registry filter each index equals the item's position in tabItems.
            if (TabNavigationController.isTabRegistered(it.IdName)) {
                map[it.IdName] = index++
            }
        }
        return map
    }

    /**
     * 获取默认首页 Tab 的 idName
     * 策略：
     * 1. 登录状态：服务器配置的 defaultIndexKey 存在于 Tab 中时优先使用
     * 2. 否则优先选择 news，其次 yilan
     * 3. 都不存在：使用 tabItems[defaultIndex]
     */
    private fun resolveDefaultTabId(): String {
        // Called from the initializers of defaultTabIndex and currentTabId while the fragment is
        // being constructed, so defaultIndex and the sortedTabItems and tabItems delegates must
        // stay declared above them. An empty tabItems gives "", which matches no tab, so the
        // index falls back to defaultIndex.
        val loggedIn = AdCampApiClientDataManager.isLogin()
        // Example: logged in with DefaultIndexKey "mine" and tabs [news, mine] gives "mine";
        // logged out with tabs [yilan, mine] gives "yilan"; tabs [mine] alone give
        // tabItems[defaultIndex], here "mine".
        return when {
            loggedIn -> {
                val tabIndexMap = buildTabIndexMap()
                // A key not in the bar, such as a masked ad tab, falls through to the news/yilan
                // choice.
                if (tabIndexMap.containsKey(ColliesApiClientDataManager.globalInitSetting.DefaultIndexKey)) {
                    ColliesApiClientDataManager.globalInitSetting.DefaultIndexKey
                        ?: error("无可用的服务器配置索引")
                } else {
                    when {
                        buildTabIndexMap().containsKey("news") -> "news"
                        buildTabIndexMap().containsKey("yilan") -> "yilan"
                        else -> tabItems.getOrNull(defaultIndex)?.IdName ?: ""
                    }
                }
            }
            else -> {
                when {
                    buildTabIndexMap().containsKey("news") -> "news"
                    buildTabIndexMap().containsKey("yilan") -> "yilan"
                    else -> tabItems.getOrNull(defaultIndex)?.IdName ?: ""
                }
            }
        }
    }

    // 记录当前选中的 Tab
    private var currentTabId: String = resolveDefaultTabId()

    /**
     * 需要登录态的 Tab 列表。用于切换时判断是否需要校验登录状态
     */
    private val keepAliveTabIds: HashSet<String> = hashSetOf(
        "task_center",
        "xian_wan",
        "mine",
        "pure_mine",
        "scratch_ticket",
    )

    /**
     * 监听切换底部 Tab 的事件
     */
    private fun registerReceiver() {
        // The payload is a tab id: null is ignored, and an id not in the bar selects the default
        // tab for the current login state.
        LiveEventBus.getDefault().getOrCreate("change_radio", String::class.java).observe(this) {
            if (it == null) return@observe
            val tabIndex = buildTabIndexMap()[it]
            if (tabIndex == null) {
                // 如果没有找到指定的 Tab，根据登录状态使用默认索引
                if (!AdCampApiClientDataManager.isLogin()) {
                    navigationController.setSelect(defaultIndex)
                } else {
                    navigationController.setSelect(defaultTabIndex)
                }
            } else {
                navigationController.setSelect(tabIndex)
            }
            //延迟 1 秒通知当前界面刷新数据
            postDelayed(1000L) {
                // Posted 1000 ms after the selection, whether or not the selected tab actually
                // changed.
                LiveEventBus.getDefault().getOrCreate("refresh_current", Boolean::class.java).post(true)
            }
        }
    }

    /**
     * Returns true when the press is consumed here; the exit red-envelope dialog gets the first
     * chance, then the double-press window.
     */
    private fun tryConsumeBackPress(): Boolean {
        val context = requireContext()
        //如果退出红包弹窗出现，则处理弹窗事件
        if (RedEnvelopeDialog.showExitDialog(context)) {
            return true
        }
        // Example: a toast at t=10,000 ms and another press at 12,000 ms give 2,000 < 3,500, so
        // false is returned and the caller falls through to super. A press at 14,000 ms instead
        // shows the toast again and restarts the window.
        return if (System.currentTimeMillis() - lastBackPressTime < 3500) {
            false
        } else {
            lastBackPressTime = System.currentTimeMillis()
            // The toast layout is inflated from the top activity with no parent view.
            val toastContent = LayoutInflater.from(ActivityStackManager.getTopActivity()).inflate(R.layout.toast_back_pressed, null)
            ToastUtils.showViewToast(toastContent, true, Toast.LENGTH_LONG)
            true
        }
    }

    /**
     * Loads every registered tab fragment at once. The start position is a tabFragments index, so
     * the logged-in default is mapped through fragmentIndexOf, while the logged-out path passes
     * defaultIndex directly; failures are only logged.
     */
    private fun loadRootFragments() {
        //(1)主要导航栏fragment添加到容器
        val allFragments = tabFragments.map { it.fragment }.toTypedArray()
        
        if (AdCampApiClientDataManager.isLogin()) {
            try {
                loadMultipleRootFragment(R.id.f_container, fragmentIndexOf(defaultTabIndex), *allFragments)
            } catch (e: Exception) {
                Log.error(e)
            }
        } else {
            try {
                loadMultipleRootFragment(R.id.f_container, defaultIndex, *allFragments)
            } catch (e: Exception) {
                Log.error(e)
            }
        }
    }

    private fun fragmentIndexOf(tabIndex: Int): Int {
        val id = tabItems.getOrNull(tabIndex)?.IdName
        // Example: tabItems [news, mine] and tabFragments [news, xian_wan, mine] map position 1 to
        // 2. An id that is out of range or has no fragment returns the input unchanged.
        return tabFragments.indexOfFirst { it.IdName == id }.takeIf { it >= 0 } ?: tabIndex
    }

    /**
     * Order: listener, root fragments, bus observer, then initial selection, so the fragments that
     * onSelected shows already exist when the first tab is selected.
     */
    override fun initView(view: View) {
        //添加监听器
        addTabSelectionListener()
        //加载根fragment
        loadRootFragments()
        //接收广播
        registerReceiver()
        if (AdCampApiClientDataManager.isLogin()) {
            navigationController.setSelect(defaultTabIndex)
        } else {
            navigationController.setSelect(defaultIndex)
        }
        //显示首页弹窗
        val context = requireContext()
        // Home-page dialogs are requested only after the initial tab has been selected.
        AppMarketDialogCoordinator.showDialogs(context, this@MainFragment)
    }

    /**
     * 再按一次退出程序
     */
    override fun onBackPressedSupport(): Boolean {
        // 当前选中 Tab 的 Fragment 优先处理返回事件
        val tabInfo = tabFragments.firstOrNull { it.IdName == currentTabId }

        // The current tab's own fragment stack is tried first. Only when it pops nothing does the
        // double-press logic run, and only a second press inside the window reaches super.
        if (tabInfo != null && TabNavigationController.popToFragmentById(tabInfo.fragment, tabInfo.IdName)) {
            return true
        } else if (!tryConsumeBackPress()) {
            return super.onBackPressedSupport()
        }
        return true
    }

    /**
     * 底部菜单-选项重复选中
     */
    override fun onRepeat(index: Int) {
        //告诉当前界面刷新数据
        LiveEventBus.getDefault().getOrCreate("refresh_current", Boolean::class.java).post(true)
        
        // 通过 Tab ID 获取对应的 Fragment
        val tabId = tabItems[index].IdName
        // tabItems[index] throws for a position outside the bar; a tab without a fragment skips
        // the pop but still gets the refresh event.
        val tabInfo = tabFragments.firstOrNull { it.IdName == tabId }

        //交由当前 Tab 的 Fragment 处理
        if (tabInfo?.let { TabNavigationController.popToFragmentById(it.fragment, tabInfo.IdName) } == true) {
            return
        }
    }

    override fun onSelected(index: Int, old: Int) {
        // 通过 Tab ID 获取对应的 Fragment
        val tabId = tabItems[index].IdName
        // A tab in the bar without a fragment does nothing here, and currentTabId stays unchanged.
        val tabInfo = tabFragments.firstOrNull { it.IdName == tabId }
        
        if (tabInfo != null) {
            val tabIdName = tabInfo.IdName
            //需要登录且当前未登录时，先进入登录界面，并传入登录后要进入的 Tab
            if (isLoginRequiredTab(tabIdName)) {
                // Passes the target tab and the previous tab to LoginFragment; currentTabId is not
                // changed in this branch, so back presses still go to the previous tab's fragment.
                startAnotherTopFragment(LoginFragment.newInstance(tabIdName, tabItems[old].IdName))
                //上一个 Tab 无需登录时，恢复选中上一个 Tab
                if (!isLoginRequiredTab(tabItems[old].IdName)) {
                    // If the previous tab also requires login, the bar stays on the newly tapped
                    // tab.
                    navigationController.setSelect(old)
                }
            } else {
                // Every branch is empty, so all tab ids take the same path to showHideFragment.
                when (tabIdName) {
                    "home" -> {
                    }
                    "baoqu_game" -> {

                    }
                    "find" -> {

                    }
                    "novel_to_earn" -> {
                        // 小说赚钱
                    }
                    "control" -> {

                    }
                    "classify" -> {

                    }
                    "game" -> {

                    }
                    "mine" -> {
                    }
                    "pure_mine" -> {
                    }
                    "news" -> {
                    }
                    "yilan" -> {
                    }
                    "invited_to_earn" -> {
                        // 邀请赚钱
                    }
                    "xian_wan" -> {
                    }
                    "scratch_ticket" -> {
                    }
                    "task_center" -> {
                    }
                    else -> {
                    }
                }
                try {
                    // Exceptions from the switch are logged, and currentTabId is updated even when
                    // the switch fails.
                    showHideFragment(tabInfo.fragment)
                } catch (e: Exception) {
                    Log.error(e)
                }
                currentTabId = tabIdName
            }
        }
    }

    /**
     * 登录校验逻辑：Tab 属于需登录列表且当前未登录时，才需要校验登录状态。
     */
    private fun isLoginRequiredTab(tabId: String): Boolean {
        // Membership alone is not enough: once logged in, every listed tab opens directly.
        return keepAliveTabIds.contains(tabId) && !AdCampApiClientDataManager.isLogin()
    }

    /**
     * 添加底部 Tab 的选中与重复选中监听
     */
    private fun addTabSelectionListener() {
        navigationController.addTabItemSelectedListener(this)
    }

    companion object {
        fun newInstance(): MainFragment {
            // The arguments bundle is empty and nothing in this class reads it.
            val args = Bundle()
            val fragment = MainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        // This layout must supply both bottom_tab and f_container, which the tab bar and
        // loadRootFragments use.
        return R.layout.fragment_main
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
