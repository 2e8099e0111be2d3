/*
 * Shows the news list for one category, and newInstance stores the category and tab position as
 * arguments. createControl reads them back to build a NewsListPresenter, and enableLoadingIcon
 * uses the position to hide the loading icon on the first tab.
 */
package com.lorsalin.mumu.fragment.news

import android.os.Bundle
import com.lorsalin.mumu.controller.NewsListPresenter
import com.miroto.mumulibrary.recyclerview.complex.ListControl
import com.miroto.mumulibrary.recyclerview.complex.ListFragment
import com.melnerex.apiclient.apis.news.enums.NewsCategoryType
import java.io.Serializable

class NewsListFragment : ListFragment() {

    /**
     * 创建 list 的控制器
     */
    override fun createControl(): ListControl {
        // requireArguments throws if the fragment was made without arguments, so instances should
        // come from newInstance.
        return NewsListPresenter(requireArguments().getInt("position"), type, this)
    }

    override fun enableLoadingIcon(): Boolean {
        // 首个栏目不显示加载图标
        return requireArguments().getInt("position") != 0
    }

    /**
     * Falls back to Youlike when there are no arguments or no "KEY_TYPE" entry.
     */
    val type: NewsCategoryType by lazy {
        arguments
            ?.getSerializable("KEY_TYPE") as NewsCategoryType? ?: NewsCategoryType.Youlike
    }

    override fun shouldAddFlag(): Boolean {
        return true
    }

    companion object {

        /**
         * The position must match the tab index, because position 0 turns off the loading icon.
         */
        fun newInstance(type: Serializable, position: Int): NewsListFragment {
            val fragment = NewsListFragment()
            val args = Bundle()
            args.putSerializable("KEY_TYPE", type)
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }
}
