/*
 * Shows a news article's detail in a list row: bind fills the title, time, read count and author,
 * then loadArticleContent renders the article HTML in a TbsWebView. When loading finishes, the
 * listener calls updateRemainingText, which measures the web view and, if too much content lies
 * below a cap, limits its height and shows an expand bar with a bouncing arrow and the hidden
 * percentage. webViewBound makes the content load only once per item instance, and readProgress is
 * written by isOverflowing and read by the label text. The font_size preference drives both the
 * web text zoom and the title size, and both are reapplied on a "font_size_changed" broadcast.
 */
package com.lorsalin.mumu.item

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.list.ListItem
import app.webview.LoadingListener
import app.webview.TbsWebViewBinder

import com.lorsalin.mumu.tbs.TbsWebView
import com.lorsalin.mumu.util.RewardHelper
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.getScreenHeight
import com.miroto.mumulibrary.extentions.registerLocalBroadcast
import com.miroto.mumulibrary.recyclerview.complex.holder.CommonViewHolder
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.news.models.NewsArticleDetailsDTO

import webimage.WebImageScanner

import java.util.Locale

class NewsDetailItem : ListItem {

    // 字体大小偏好，默认 120
    private val fontSizePref = SharedPreferenceDelegate({ "font_size" }, Int::class.javaObjectType, 120)
    /**
     * Every read goes through fontSizePref, so broadcast handlers see the stored value at the time
     * they run.
     */
    private val fontSize: Int by fontSizePref
    private var webView: TbsWebView? = null
    private var webViewBound = false
    /**
     * Stays unchanged when the content fits under the cap, so the label may show a value from an
     * earlier measurement.
     */
    private var readProgress = 0f // 折叠后未显示部分占全文高度的比例
    /**
     * One lazily built scanner per item, attached to each web view this item configures.
     */
    private val progressHelper: WebImageScanner by lazy { WebImageScanner() }

    private val expandThreshold = 0.3f       // 剩余超过 30% 才标记为需显示展开按钮
    private val expandRatio = 1.5f
    /**
     * Holds getScreenHeight(); the collapsed height is this times expandRatio.
     */
    private val defaultFontSize: Int by lazy { getScreenHeight() }
    // ---------------- 初始化函数 ----------------
    private fun cancelExpandAnimation(holder: CommonViewHolder) {
        val ivExpand = holder.getView<View>(R.id.ivExpand) ?: return
        // The animator is stored in the holder's extras keyed by the arrow view, which is how this
        // finds the one started by startExpandIconAnimation.
        val animator = holder.getExtra(ivExpand) as ValueAnimator?
        animator?.cancel()
    }

    /**
     * 初始化展开/折叠按钮逻辑
     */
    private fun setupExpand(
        tvContent: View,
        holder: CommonViewHolder,
        adapter: RecyclerView.Adapter<*>,
        position: Int
    ) {
        holder.getView<View>(R.id.btnExpand)?.setOnClickListener {
            toggleExpand(tvContent, holder, adapter, position)
        }

        // 判断内容是否需要显示展开按钮
        if (tvContent.isOverflowing()) {
            // Caps the view at 1.5 times defaultFontSize; requestLayout below applies the new
            // params.
            tvContent.layoutParams.height = (defaultFontSize * expandRatio).toInt()
            holder.getView<View>(R.id.expand)?.visibility = View.VISIBLE
            startExpandIconAnimation(holder)
        } else {
            holder.getView<View>(R.id.expand)?.visibility = View.GONE
            cancelExpandAnimation(holder)
        }
        tvContent.requestLayout()
    }

    /**
     * 点击展开/折叠按钮
     */
    private fun toggleExpand(
        tvContent: View,
        holder: CommonViewHolder,
        adapter: RecyclerView.Adapter<*>,
        position: Int
    ) {
        // Measures again on each click; if the content still counts as overflowing it is fully
        // expanded and the bar and animation go away.
        if (tvContent.isOverflowing()) {
            tvContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.getView<View>(R.id.expand)?.visibility = View.GONE
            cancelExpandAnimation(holder)
        } else {
            holder.getView<View>(R.id.expand)?.visibility = View.VISIBLE
            startExpandIconAnimation(holder)
        }
        tvContent.requestLayout()
    }

    /**
     * 更新内容剩余显示
     */
    private fun updateRemainingText(
        webView: TbsWebView,
        holder: CommonViewHolder,
        data: NewsArticleDetailsDTO,
        adapter: RecyclerView.Adapter<*>,
        position: Int
    ) {

        progressHelper.hookImageClicks(webView)
        progressHelper.requestPageSource(webView)

        // Must run before the label is set, because isOverflowing inside setupExpand writes
        // readProgress.
        setupExpand(webView, holder, adapter, position)

        // For readProgress 0.4 this shows 剩余40%.
        holder.getView<TextView>(R.id.tvRemain)?.text =
            "查看全文（剩余${(readProgress * 100).toInt()}%）"

        LiveEventBus.get().with("hide_detail_progress", Boolean::class.javaObjectType).post(true)
    }

    private fun View.isOverflowing(): Boolean {
        // Measures with no size limit to get the full content height, ignoring the current layout
        // params.
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val limitHeight = defaultFontSize * expandRatio
        if (measuredHeight <= limitHeight) return false
        // With defaultFontSize 2000 the limit is 3000; a measured height of 5000 gives
        // (5000-3000)/5000 = 0.4, above 0.3, so it counts as overflowing; 4000 gives 0.25 and does
        // not.
        readProgress = (measuredHeight - limitHeight) / measuredHeight
        return readProgress > expandThreshold
    }

    private fun startExpandIconAnimation(holder: CommonViewHolder) {
        val ivExpand = holder.getView<View>(R.id.ivExpand) ?: return
        // Builds and starts the animator only if none is stored for this view; later calls reuse
        // the stored one.
        val animator = holder.getOrPutExtra(ivExpand) {
            // Moves the arrow between 12px up and its rest position, back and forth every 600 ms
            // without end.
            ValueAnimator.ofFloat(-12f, 0f).apply {
                duration = 600
                interpolator = LinearInterpolator()
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener { animation ->
                    ivExpand.translationY = animation.animatedValue as Float
                }
                start()
                holder.putExtra(ivExpand, this)
            }
        }
        // Cancels the animation when the holder detaches, so it does not keep running for a
        // recycled row.
        holder.addDetachAction(animator) { cancel() }
    }

    // ---------------- 数据绑定相关 ----------------
    /**
     * WebView 内容加载及触摸相关初始化
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun loadArticleContent(
        adapter: RecyclerView.Adapter<*>,
        holder: CommonViewHolder,
        data: NewsArticleDetailsDTO,
        position: Int
    ) {
        webView = holder.getView<TbsWebView>(R.id.web_view)?.apply {
            // Clients and settings are applied before any HTML is loaded, so the loading listener
            // sees the whole page load.
            configureWebView(this, holder, data, adapter, position)
        }

        webView?.setLayerType(View.LAYER_TYPE_NONE, null)

        // The web view is destroyed when the holder detaches.
        holder.addDetachAction(this) { webView?.destroy() }

        // 隐藏键盘
        webView?.setOnTouchListener { v, event ->
            hideKeyboardOnTouch(holder, v, event)
        }

        // 加载 HTML 内容
        webView?.loadDataWithBaseURL(
            null,
            RewardHelper.buildDetailedHtml(data.comment),
            "text/html",
            "UTF-8",
            null
        )
        // Set after loading starts; bind returns early from then on, so rebinding does not reload
        // the page.
        webViewBound = true
    }

    // ---------------- Webview ----------------

    private fun configureWebView(
        webView: TbsWebView,
        holder: CommonViewHolder,
        data: NewsArticleDetailsDTO,
        adapter: RecyclerView.Adapter<*>,
        position: Int
    ) {
        // The listener created here is what later triggers the expand measurement and the progress
        // bus events.
        TbsWebViewBinder.setupClients(webView, createProgressListener(webView, holder, data, adapter, position))
        progressHelper.attach(webView)
        webView.settings.apply {
            // textZoom is a percentage, so the default 120 renders text at 120%.
            textZoom = fontSize
        }
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        holder.getLifecycleOwner()?.registerLocalBroadcast(
            "font_size_changed"
        ) {
            // Re-reads fontSize when the broadcast arrives, keeping the zoom in step with the
            // preference.
            webView.settings.textZoom = fontSize
        }
    }

    private fun createProgressListener(
        webView: TbsWebView,
        holder: CommonViewHolder,
        data: NewsArticleDetailsDTO,
        adapter: RecyclerView.Adapter<*>,
        position: Int

    ) = object : LoadingListener {
        override fun onProgressChanged(progress: Float) {
            // Web load progress is forwarded on the bus for a progress indicator elsewhere to
            // show.
            LiveEventBus.get().with("update_detail_progress", Float::class.javaObjectType).post(progress)
        }

        override fun onPageStarted() {
            LiveEventBus.get().with("show_detail_progress", Boolean::class.javaObjectType).post(true)
        }

        override fun onLoadingFinished(success: Boolean) {
            // Runs whether or not loading succeeded.
            updateRemainingText(webView, holder, data, adapter, position)
        }
    }

    private fun hideKeyboardOnTouch(holder: CommonViewHolder, v: View, event: MotionEvent): Boolean {
        val imm = holder.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val window = holder.getActivity()?.window
        // Its result is the touch listener's return value, so when it reports true the touch
        // counts as consumed.
        return imm.hideSoftInputFromWindow(
            window?.decorView?.windowToken,
            0
        )
    }

    // ---------------- 生命周期回调 ----------------
    override fun bind(
        adapter: RecyclerView.Adapter<*>,
        holder: CommonViewHolder,
        data: Any?,
        position: Int,
        items: List<ListItem>,
        payloads: List<Any>
    ) {
        // Skips data of any other type and any bind after content was loaded.
        if (webViewBound || data !is NewsArticleDetailsDTO) return

        holder.getView<TextView>(R.id.tvTitle)?.text = data.Title
        // Scales 25 by fontSize/120: the default 120 gives 25, 150 gives 31.25.
        holder.getView<TextView>(R.id.tvTitle)?.textSize = (fontSize * 25f) / 120
        holder.getLifecycleOwner()?.registerLocalBroadcast("font_size_changed") {
            holder.getView<TextView>(R.id.tvTitle)?.textSize = (fontSize * 25f) / 120
        }
        holder.getView<TextView>(R.id.tvTime)?.text = data.publishTimeStr

        holder.getView<TextView>(R.id.tvReadCount)?.text =
            String.format(Locale.getDefault(), "%s%s", data.readCount.toString(), "阅读")

        // Hides the source view for a null or empty author, so no empty label takes space.
        if (data.AuthorName.isNullOrEmpty()) {
            holder.getView<TextView>(R.id.tvSource)?.visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tvSource)?.text = data.AuthorName
            holder.getView<TextView>(R.id.tvSource)?.visibility = View.VISIBLE
        }

        loadArticleContent(adapter, holder, data, position)
    }

    /**
     * Every position uses the same layout.
     */
    override fun getLayoutId(position: Int, data: Any?, items: List<ListItem>): Int =
        R.layout.item_news_detail2

}
