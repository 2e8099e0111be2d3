/*
 * Links the tab id strings from server data to icon pairs and fragment classes, and builds the
 * bottom tab bar from them. buildNavigation adds an item only for ids found in tabIcons.
 * createFragment creates a fragment by id, and isTabRegistered requires the id in both maps.
 * Because "short_video" has icons but no fragment class, only buildNavigation accepts it.
 * popToFragmentById uses the same fragment map to pop a child back stack to a tab's fragment.
 */
package com.lorsalin.mumu.controller

import android.os.Bundle
import com.lorsalin.hdx.fragment.ChengyuListFragment
import com.lorsalin.hdx.fragment.StaticsFragment
import com.lorsalin.mumu.fragment.MineFragment
import com.lorsalin.mumu.fragment.TaskCenterFragment
import com.lorsalin.mumu.fragment.hs.ReadHsNewsToEarnFragment
import com.lorsalin.mumu.fragment.hs.WatchVideoToEarnHsFragment
import com.lorsalin.mumu.fragment.news.NewsFragment
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.extentions.logError
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.collies.models.rsp.BottomTabItemBean
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.item.NormalItemView

object TabNavigationController {

    /**
     * Pairs a server tab bean with the unchecked and checked text colors used for its tab label.
     */
    data class BottomTabItemBeanWrapper(
        val bean: BottomTabItemBean,
        val textDefaultColor: Int,
        val textCheckedColor: Int
    )

    // tab id -> (unchecked icon, checked icon)
    val tabIcons: Map<String, Pair<Int, Int>> by lazy {
        /**
         * The ids "news" and "huoshan_news" reuse the same icon resources, as do "huoshan" and
         * "short_video".
         */
        val newsUncheck = R.mipmap.icon_tab_news_uncheck
        val newsChecked = R.mipmap.icon_tab_news_checked
        val shortVideoUncheck = R.mipmap.icon_tab_short_video_uncheck
        val shortVideoChecked = R.mipmap.icon_tab_short_video_checked
        mapOf(
            "chengyu" to Pair(
                R.mipmap.icon_tab_chengyu_uncheck,
                R.mipmap.icon_tab_chengyu_checked
            ),
            "chengyu_statistics" to Pair(
                R.mipmap.icon_tab_chengyu_statistics_uncheck,
                R.mipmap.icon_tab_chengyu_statistics_checked
            ),
            "news" to Pair(
                newsUncheck,
                newsChecked
            ),
            "huoshan_news" to Pair(
                newsUncheck,
                newsChecked
            ),
            "huoshan" to Pair(
                shortVideoUncheck, shortVideoChecked
            ),
            "short_video" to Pair(
                shortVideoUncheck, shortVideoChecked
            ),
            "task_center" to Pair(
                R.mipmap.icon_tab_task_center_uncheck,
                R.mipmap.icon_tab_task_center_checked
            ),
            "mine" to Pair(
                R.mipmap.icon_tab_mine_uncheck,
                R.mipmap.icon_tab_mine_checked
            ),
        )
    }

    /**
     * Unchecked casts let every fragment class share the single Class<BaseFragment> value type of
     * fragmentClasses.
     */
    private fun getNewsFragmentClass() = NewsFragment::class.java as Class<BaseFragment>
    private fun getMineFragmentClass() = MineFragment::class.java as Class<BaseFragment>
    private fun getReadHsNewsFragmentClass() = ReadHsNewsToEarnFragment::class.java as Class<BaseFragment>
    private fun getTaskCenterFragmentClass() = TaskCenterFragment::class.java as Class<BaseFragment>
    private fun getWatchVideoFragmentClass() = WatchVideoToEarnHsFragment::class.java as Class<BaseFragment>
    private fun getChengyuFragmentClass() = ChengyuListFragment::class.java as Class<BaseFragment>
    private fun getStaticsFragmentClass() = StaticsFragment::class.java as Class<BaseFragment>


    /**
     * Unlike the lazy tabIcons, this map is built as soon as the object initializes.
     */
    private val fragmentClasses: Map<String, Class<BaseFragment>> = mapOf(
        "news" to getNewsFragmentClass(),
        "huoshan_news" to getReadHsNewsFragmentClass(),
        "task_center" to getTaskCenterFragmentClass(),
        "mine" to getMineFragmentClass(),
        "huoshan" to getWatchVideoFragmentClass(),
        "chengyu" to getChengyuFragmentClass(),
        "chengyu_statistics" to getStaticsFragmentClass(),
    )

    fun buildNavigation(
        pageView: PageNavigationView,
        tabBeanItems: List<BottomTabItemBeanWrapper>
    ): NavigationController {
        val navigationBuilder = pageView.custom()
        // Items keep the list's order, and ids without icons are skipped silently, so a tab's
        // position can differ from its index in tabBeanItems.
        tabBeanItems.forEach { tabBean ->
            if (tabIcons.containsKey(tabBean.bean.IdName)) {
                val defaultIcon = tabIcons[tabBean.bean.IdName]!!
                val selectedIcon = tabIcons[tabBean.bean.IdName]!!
                // The unchecked icon is the pair's first element and the checked icon its second.
                navigationBuilder.addItem(
                    createTabItem(
                        defaultIcon.first, selectedIcon.second,
                        tabBean.bean.ShowName, tabBean.textDefaultColor, tabBean.textCheckedColor
                    )
                )
            }
        }
        return navigationBuilder.build()
    }

    fun createFragment(id: String): BaseFragment {
        // newInstance needs a no-argument constructor, and an unknown id throws
        // IllegalStateException.
        val fragment = fragmentClasses[id]?.newInstance() ?: error("")
        return fragment.apply {
            val arg = Bundle()
            // Every fragment created here is flagged as a first fragment.
            arg.putBoolean("is_first_fragment", true)
            arguments = arg
        }
    }

    fun isTabRegistered(id: String): Boolean {
        return tabIcons.containsKey(id) && fragmentClasses.containsKey(id)
    }

    fun createTabItem(
        drawable: Int,
        checkedDrawable: Int,
        text: String,
        textDefaultColor: Int,
        textCheckedColor: Int
    ): BaseTabItem {
        // Built on the application context rather than an activity.
        val normalItemView = NormalItemView(ActivityStackManager.getApplicationContext())
        normalItemView.initialize(drawable, checkedDrawable, text)
        normalItemView.setTextDefaultColor(textDefaultColor)
        normalItemView.setTextCheckedColor(textCheckedColor)
        return normalItemView
    }

    fun popToFragmentById(current: BaseFragment, idName: String): Boolean {
        // An id with no fragment class returns false without touching any back stack.
        return fragmentClasses[idName]?.let {
            popToTargetFragment(current, it)
        } ?: false
    }

    private fun popToTargetFragment(
        current: BaseFragment,
        targetFragmentClass: Class<BaseFragment>
    ): Boolean {
        try {
            // Pops only while the fragment has a host and its child back stack holds more than one
            // entry. Any exception is logged and reported as false.
            if (current.host != null && current.childFragmentManager.backStackEntryCount > 1) {
               current.popToChild(targetFragmentClass, false)
                return true
            }
        } catch (e: Exception) {
            e.logError()
        }
        return false
    }
}
