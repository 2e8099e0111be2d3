/*
 * Shows a tabbed pager of news list pages whose channels come from a category request started 500
 * ms after each onStart. When the categories arrive, the NovelEarn entry is dropped and the rest
 * are kept in categories. setupChannelMenu then builds a channel popup on the menu icon and calls
 * setupViewPager, which makes one NewsListFragment per category and links the tab strip to the
 * pager. Tab picks and "switch_channel" events keep the tab, the pager and the popup's highlighted
 * channel in step through refreshChannelPopup. A loading dialog shown on lazy init is closed by a
 * "hide_news_home_loading_icon" event, and the "is_first_fragment" argument sets the toolbar look
 * and the back handling.
 */
package com.lorsalin.mumu.fragment.news

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import com.lorsalin.mumu.adapter.ChannelGridViewAdapter
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.data.manager.NewsApiDataManager
import com.lorsalin.mumu.popup.ChannelAttachPopup
import com.lxj.xpopup.core.BasePopupView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.doOnCallbackIgnoreError
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.launchScoped
import com.miroto.mumulibrary.extentions.observeIO
import com.miroto.mumulibrary.extentions.postDelayed
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.viewpager.FragmentAdapter
import com.miroto.mumulibrary.widget.LoadDialogView
import com.miroto.qecc.R
import com.miroto.utillibrary.widget.TopToolBar
import com.melnerex.apiclient.apis.news.enums.NewsCategoryType
import com.melnerex.apiclient.apis.news.enums.UserSexType
import com.melnerex.apiclient.apis.news.models.NewsArticleCategoryDTO
import com.melnerex.mytab.listener.OnTabSelectListener
import kotlinx.android.synthetic.main.fragment_news.*

/**
 * 关于新闻的好几个页面的基页
 */
class NewsFragment: BaseFragment() {

    // Read from arguments in setupToolBar; when true, back presses go to the base handling instead
    // of popping this fragment.
    private var isFirstFragment = false

    private var popupView: BasePopupView? = null
    // Kept so refreshChannelPopup can change which channel is highlighted after the tab changes;
    // null until categories load.
    private var channelPopup: ChannelAttachPopup? = null

    // Null until the category request succeeds, and while null both refreshChannelPopup and the
    // switch_channel tab handler do nothing.
    private var categories: List<NewsArticleCategoryDTO>? = null

    // Computed once, on first use, from cached user info; it falls back to the Unknown value when
    // there is no user info or no sex set, and onStart turns it back into a UserSexType.
    private val userSex by lazy {
        val user = AdCampApiClientDataManager.initUserBaseInfo
        user?.UserSex?.value ?: UserSexType.Unknown.value
    }

    private val loadDialog = LoadDialogView()

    companion object

    // Items are highlighted by comparing their index with the pager's current page, so when page 2
    // is showing, the third channel is marked.
    private fun setupChannelMenu(list: List<NewsArticleCategoryDTO>) {
        iv_news_menu.visibility = View.VISIBLE
        channelPopup = ChannelAttachPopup(requireContext(), list.mapIndexed { index, dto ->
            ChannelGridViewAdapter.GridViewItem(
                dto.Display ?: "显示为空",
                view_pager.currentItem == index
            )
        })
        popupView = ea.a_2.a_3(requireContext())
            .i(iv_news_menu)
            .d(channelPopup)
        iv_news_menu.setDebouncedClickListener {
            popupView?.D()
        }
        // Reacts only while this fragment is visible to the user, and the observer uses this
        // fragment as its lifecycle owner.
        LiveEventBus.getInstance().get("switch_channel", String::class.java).observe(this) { channelName ->
            if (channelName != null && isSupportVisible) {
                popupView?.m()
            }
        }
        setupViewPager(list)
    }

    // Each page is created from its category's Key and index, and tab titles use Display, or empty
    // text when it is null.
    private fun setupViewPager(list: List<NewsArticleCategoryDTO>) {
        //setupFragment
        val fAdapter = FragmentAdapter<NewsArticleCategoryDTO>(childFragmentManager) { item, index ->
            NewsListFragment.newInstance(item.Key, index)
        }
        fAdapter.items = list
        fAdapter.destroyEnabled = true
        fAdapter.pageTitleProvider = { item, _ ->
            item.Display ?: ""
        }
        view_pager.adapter = fAdapter
        // Starts on the first tab with no scroll animation.
        view_pager.setCurrentItem(0, false)
        st_tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The pager is moved first because refreshChannelPopup reads
                // view_pager.currentItem to pick the highlighted channel.
                view_pager.setCurrentItem(position)
                refreshChannelPopup()
            }

            override fun onTabReselect(position: Int) {
                val refreshCurrent = true
                // Tapping the current tab again broadcasts true on "refresh_current"; what gets
                // refreshed is left to the listeners.
                LiveEventBus.getInstance().get("refresh_current", Boolean::class.javaObjectType).post(refreshCurrent)
            }
        })
        st_tab.setViewPager(view_pager)
        LiveEventBus.getInstance().get("switch_channel", String::class.java).observe(this) { channelName ->
            // 选中与频道名相同的标签
            if (channelName != null && isSupportVisible) {
                // Looks at each category and, when Display equals the channel name (say the match
                // is at index 3), selects tab 3 and refreshes the popup highlight.
                categories?.filterIndexed { index, dto ->
                    if (dto.Display == channelName) {
                        st_tab.setCurrentTab(index, true)
                        this.refreshChannelPopup()
                        true
                    } else {
                        false
                    }
                }
            }
        }
        // Both notifications come after the items are set, so the pages and tabs show the new
        // list.
        fAdapter.notifyDataSetChanged()
        st_tab.notifyDataSetChanged()
    }

    // With no arguments nothing is set up and isFirstFragment stays false.
    private fun setupToolBar() {
        arguments?.let {
            isFirstFragment = it.getBoolean("is_first_fragment")

            if (isFirstFragment){
                top_tool_bar.showStatusBarOnly()
                // Strictly greater than M, so API 23 itself keeps the default toolbar background.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    top_tool_bar.setBackgroundColor(Color.TRANSPARENT)
                }
            }else{
                top_tool_bar.setTitle("阅读赚")
                top_tool_bar.setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener{
                    override fun onLeftClick(view: View?) {
                        popBack()
                    }

                    override fun onRightClick(view: View?) {

                    }

                    override fun onCloseClick(view: View?) {

                    }

                })
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_news

    override fun initView(view: View) {
        setupToolBar()

        // Any non-null value closes the dialog, false included.
        LiveEventBus.getInstance().get("hide_news_home_loading_icon", Boolean::class.javaObjectType)
            .observe(this) {
            if (it != null) {
                loadDialog.cancelDialog()
            }
        }
    }

    override fun onBackPressedSupport(): Boolean {
        // Returning true after popping tells the caller the back press was handled here.
        return if (isFirstFragment){
            super.onBackPressedSupport()
        }else{
            popBack()
            true
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        // The dialog is shown only if the fragment is visible when lazy init runs.
        if (isSupportVisible) {
            loadDialog.show(noBackground = true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to this fragment fetches the categories again and
        // rebuilds the menu and the pager.
        postDelayed(500){
            launchScoped {
                NewsApiDataManager
                    .getNewsCategories(UserSexType.valueOf(userSex))
                    .observeIO()
                    .bindToLifecycle(this@NewsFragment)
                    .iOToMain()
                    .doOnCallbackIgnoreError{
                        categories = it
                            .filter { it.Key != NewsCategoryType.NovelEarn }
                        setupChannelMenu(categories!!)
                    }
            }
        }
    }

    // Rebuilds every popup item from categories, marking the current pager page; it does nothing
    // if categories or the popup is still null.
    fun refreshChannelPopup() {
        categories?.let { list ->
            channelPopup?.updateChannels(
                list.mapIndexed { index, dto ->
                    ChannelGridViewAdapter.GridViewItem(
                        dto.Display ?: "显示为空",
                        view_pager.currentItem == index
                    )
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun popBack(){
        pop()
    }
}
