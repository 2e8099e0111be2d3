/*
 * Shows an article's content as a list. create stores the article id in the arguments, and
 * createControl reads it back to build the presenter for the base list fragment, with the loading
 * icon and flag option turned off.
 */
package com.lorsalin.mumu.fragment.news

import android.os.Bundle
import com.lorsalin.mumu.controller.NewsArticlePresenter
import com.miroto.mumulibrary.recyclerview.complex.ListControl
import com.miroto.mumulibrary.recyclerview.complex.ListFragment

/**
 * 文件名：NewsDetailListFragment
 * 描述：新闻资讯详情
 */
class NewsDetailListFragment : ListFragment() {

    companion object {
        /**
         * 方法描述：创建当前 Fragment 的标准入口。
         * @param articleId 需要创建的文章 ID。
         */
        fun create(articleId: Long): NewsDetailListFragment {
            val bundle = Bundle()

            bundle.putLong("article_id", articleId)
            val result = NewsDetailListFragment()
            result.arguments = bundle

            return result
        }
    }

    override fun createControl(): ListControl {
        // requireArguments throws if no arguments were set; create always sets them, and getLong
        // returns 0 when the key is missing.
        return NewsArticlePresenter(requireArguments().getLong("article_id"), this)
    }

    override fun enableLoadingIcon(): Boolean {
        return false
    }

    override fun shouldAddFlag(): Boolean {
        return false
    }
}
