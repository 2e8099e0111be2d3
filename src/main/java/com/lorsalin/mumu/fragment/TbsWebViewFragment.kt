/*
 * Shows a TbsWebView loading the url stored in its arguments, with the title argument on the
 * toolbar. The Factory methods write both values into a Bundle, and initView reads them back. This
 * fragment is registered as the view's loading and scroll listener, so the page-start, progress
 * and finish callbacks drive the progress bar. The toolbar's left button and the system back key
 * step back through the page history. The close button pops the fragment, and the right button
 * opens a popup menu with a refresh item. The web view is destroyed when the view is torn down.
 */
package com.lorsalin.mumu.fragment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.ProgressBar
import com.lorsalin.mumu.data.enums.StaticPageKey
import com.lorsalin.mumu.tbs.TbsWebView
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.qecc.R
import com.miroto.utillibrary.widget.TopToolBar
import app.webview.LoadingListener
import app.webview.ScrollChangeListener
import app.webview.TbsWebViewBinder

class TbsWebViewFragment : BaseFragment(), LoadingListener, ScrollChangeListener {

    override fun initView(view: View) {
        // A missing Bundle and a null or empty url both pop the fragment before any view is
        // touched, so loadUrl never receives an empty address.
        if (arguments == null) {
            pop()
            return
        }
        val url = requireArguments().getString("url")
        if (url.isNullOrEmpty()) {
            pop()
            return
        }
        val title = requireArguments().getString("title")
        val toolbar = requireView().findViewById<TopToolBar>(R.id.top_tool_bar)
        toolbar.setTitle(title)
        val webView = requireView().findViewById<TbsWebView>(R.id.web_view)
        // Listeners are bound before loadUrl so the callbacks for the first page already reach
        // this fragment.
        TbsWebViewBinder.bindWebView(webView, this, this)
        webView.loadUrl(url)
        toolbar.setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener {
            override fun onLeftClick(v: View?) {
                val webView=requireView().findViewById<TbsWebView>(R.id.web_view)
                // With no history, for example on the first page, the left button does nothing.
                // The system back path instead falls through to the superclass.
                if (webView.canGoBack()) {
                    webView.goBack()
                }
            }

            override fun onRightClick(v: View?) {
                showMenu(requireView().findViewById<TopToolBar>(R.id.top_tool_bar).rightButton)
            }

            override fun onCloseClick(v: View?) {
                pop()
            }
        })
    }

    private fun showMenu(view: View) {
        val menu = PopupMenu(activity , view)
        menu.inflate(R.menu.menu_tbs_web_view)
        // The listener returns handleMenuItem's result: true only for the refresh item, which
        // reloads the current page, and false for any other item.
        menu.setOnMenuItemClickListener { item -> handleMenuItem(this, item) }
        menu.show()
    }

    private fun handleMenuItem(fragment: TbsWebViewFragment, item: MenuItem): Boolean {
        if (item.itemId == R.id.item_refresh){
            val webView = fragment.requireView().findViewById<TbsWebView>(R.id.web_view)
            webView.reload()
            return true
        }
        return false
    }

    override fun onBackPressedSupport(): Boolean {
        val webView = requireView().findViewById<TbsWebView>(R.id.web_view)
        // Returning true consumes the back press while history remains; otherwise BaseFragment
        // decides.
        return if (webView.canGoBack()) {
            webView.goBack()
            true
        } else super.onBackPressedSupport()
    }

    override fun getLayoutId() = R.layout.fragment_tbs_webview

    override fun onDestroyView() {
        // The safe calls cover the case where no view is attached at this point.
        view?.findViewById<TbsWebView>(R.id.web_view)?.destroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        view?.findViewById<TbsWebView>(R.id.web_view)?.destroy()
        super.onDestroy()
    }

    override fun onProgressChanged(progress: Float) {
        // The Float progress is truncated toward zero, so 42.7 sets the bar to 42.
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.progress = progress.toInt()
    }

    override fun onPageStarted() {
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE
    }

    override fun onLoadingFinished(isSuccess: Boolean) {
        // The bar is hidden whether or not loading succeeded.
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
    }



    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    }

    companion object Factory {
        fun newInstance(title: String?, url: String?): TbsWebViewFragment {
            val args = Bundle().apply {
                putString("title", title)
                putString("url", url)
            }
            val fragment = TbsWebViewFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Same as newInstance, with the StaticPageKey additionally stored as a Serializable under
         * "static_page_key".
         */
        fun newInstanceWithKey(title: String?, url: String?, staticPageKey: StaticPageKey): TbsWebViewFragment {
            val args = Bundle().apply {
                putString("title", title)
                putString("url", url)
                putSerializable("static_page_key", staticPageKey)
            }
            val fragment = TbsWebViewFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
