/*
 * Builds the settings screen from the settings XML resource, fills in the version entry's summary,
 * and hands the list to a SettingRecyclerAdapter whose clicks come back to onItemClick. Each click
 * is matched to an item id and sent to one of four actions: log out through
 * AdCampApiClientDataManager, push PrivacySettingFragment, open a server-provided static page in
 * TbsWebViewFragment, or run an update check. The toolbar's left button pops this fragment.
 */
package com.lorsalin.mumu.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalin.mumu.controller.AppUpdater
import com.lorsalin.mumu.data.enums.StaticPageKey
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.doOnCallbackIgnoreError
import com.miroto.mumulibrary.utils.AppUtils
import com.miroto.mumulibrary.utils.DeviceIdHelper
import com.miroto.qecc.R
import com.miroto.utillibrary.settingstickyrecyclerview.adapter.SettingRecyclerAdapter
import com.miroto.utillibrary.settingstickyrecyclerview.sticky.PinnedHeaderItemDecoration
import com.miroto.utillibrary.widget.TopToolBar
import settings.SettingItem
import settingsxml.SettingXmlParser

class SettingFragment : BaseFragment(), SettingRecyclerAdapter.OnItemClickListener {
    private val adapter = SettingRecyclerAdapter()

    override fun initView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.mine_setting_items_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        adapter.setOnItemClickListener(this)
        val settingItemList = SettingXmlParser.parse(requireContext(), resources, R.xml.settings)
        // The summary is patched before setData, so the adapter receives the updated item. If the
        // XML has no version_info entry, find returns null and the summary step is skipped.
        val item = settingItemList.find { it.getId() == R.id.version_info }
        // For a version name of 1.2.0 this gives "VIVO 1.2.0 Pure" when
        // DeviceIdHelper.isAdbEnabled() is true and "VIVO 1.2.0" otherwise.
        item?.setSummary("VIVO ${AppUtils.getVersionName()}${if (DeviceIdHelper.isAdbEnabled()) " Pure" else ""}")
        adapter.setData(settingItemList)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            PinnedHeaderItemDecoration.Builder()
                .withHeaders(false)
                .build()
        )
        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<TopToolBar>(R.id.top_tool_bar)
        toolbar.setTitle("设置")
        toolbar.setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener {
            override fun onLeftClick(v: View?) {
                pop()
            }

            override fun onRightClick(v: View?) {
            }

            override fun onCloseClick(v: View?) {
            }
        })
    }

    private fun openStaticPage(key: StaticPageKey) {
        // getStaticPage may return null for a key, and then nothing opens. Otherwise the page's
        // PageName becomes the web view title and its DataUrl becomes the loaded url.
        AdCampApiClientDataManager.getStaticPage(key.value)?.let {
            startAnotherTopFragment(
                TbsWebViewFragment.newInstance(
                    it.PageName, it.DataUrl
                )
            )
        }
    }

    override fun onItemClick(position: Int, item: SettingItem?) {
        // The position argument is compared against R.id constants, the same ids the parsed items
        // carry (see the version_info lookup above). Each branch handles one setting entry, and an
        // id without a branch does nothing.
        when (position) {
            R.id.logout -> {
                // The logout stream is bound to this fragment's lifecycle. Its Boolean result
                // drives the outcome: only true broadcasts "default" on the "change_radio" channel
                // and leaves the screen, while false keeps the user here.
                AdCampApiClientDataManager.logOut().bindToLifecycle(this)
                    .doOnCallbackIgnoreError {
                        if (it) {
                            LiveEventBus.getInstance().getOrCreate("change_radio", String::class.java).post("default")
                            pop()
                        }
                    }
            }

            R.id.privacy_setting -> {
                startAnotherTopFragment(PrivacySettingFragment.newInstance())
            }
            R.id.about_us -> {
                openStaticPage(StaticPageKey.AboutUs)
            }
            R.id.user_agreement -> {
                openStaticPage(StaticPageKey.UserAgreement)
            }
            R.id.privacy_agreement -> {
                openStaticPage(StaticPageKey.PrivacyAgreement)
            }
            R.id.account_delete -> {
                openStaticPage(StaticPageKey.DeleteAccount)
            }
            R.id.version_info->{
                // A toast appears only when checkUpdate returns false, for example "已是最新版本1.2.0".
                if (!AppUpdater.checkUpdate(requireActivity() , true)){
                    ToastUtils.showToast("已是最新版本${AppUtils.getVersionName()}")
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_setting

    companion object Factory {
        fun newInstance(): SettingFragment {
            val args = Bundle()
            val fragment = SettingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
