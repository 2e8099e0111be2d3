/*
 * Shows one news article. The arguments carry an article id and a category; the id goes to a
 * nested list fragment, and event-bus channels drive the progress bar, the loading dialog and the
 * stored article details. Each time the page becomes visible, a reading-reward control is created
 * after one second, bound to the lifecycle with a timer view and added to the list as a scroll
 * listener. Leaving the page or going back discards the reward window's current state.
 */
package com.lorsalin.mumu.fragment.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.lorsalin.mumu.timereward.NewsRewardControl
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.LifecycleOwner
import com.miroto.mumulibrary.tool.floatwindow.FloatWindowManager
import com.miroto.mumulibrary.tool.timereward.TimeRewardManager
import com.miroto.mumulibrary.widget.LoadDialogView
import com.miroto.qecc.R
import com.miroto.utillibrary.widget.TopToolBar
import com.melnerex.apiclient.apis.news.models.NewsArticleDetailsDTO
import kotlinx.android.synthetic.main.fragment_news_detail.*

/**
 * 文件名：NewsDetailFragment
 * 描述：新闻资讯详情
 */
class NewsDetailFragment : BaseFragment() {

    // Stays 0 until initView reads the arguments. listFragment captures this value when it is
    // first accessed, so the argument must be read before that.
    private var articleId: Long = 0L
    // Null when the arguments have no category; then startRewardTimer never creates a reward
    // control.
    private var category: String? = null

    // Replaced on every visibility after the one-second delay, and also serves as the list's
    // scroll listener.
    private var rewardControl: NewsRewardControl? = null
    // Latest details from the update_detail_data channel; it is only stored here.
    private var articleDetails: NewsArticleDetailsDTO? = null
    /**
     * 为当前列表 RecyclerView 挂载奖励滚动监听器。
     */
    private fun attachRewardScrollListener() {
        // Nothing to attach before the first delayed timer run.
        val listener = rewardControl ?: return
        val recycler = listFragment.recycler
        // Removing the listener first keeps the same one from being registered twice.
        recycler.removeOnScrollListener(listener)
        recycler.addOnScrollListener(listener)
    }

    /**
     * 延迟一秒后启动文章阅读奖励时间统计。
     */
    private fun startRewardTimer() {
        val categoryValue = category ?: return
        LifecycleOwner.postDelayed(this, 1000L) {
            // Detaches the previous control before replacing it, so only the newest control
            // listens to scrolling.
            rewardControl?.let { listFragment.recycler.removeOnScrollListener(it) }
            rewardControl = NewsRewardControl(this@NewsDetailFragment, categoryValue, articleId.toString())
            // The non-null assertion relies on the assignment on the line above.
            TimeRewardManager.bind(lifecycle, rewardControl!!, LayoutInflater.from(FloatWindowManager.getContext()).inflate(R.layout.timer_layout, null, false))
            attachRewardScrollListener()
        }
    }

    /**
     * 文章详情列表。
     */
    private val listFragment: NewsDetailListFragment by lazy {
        // Built once, with the articleId current at first access; initView touches it only after
        // reading the arguments.
        NewsDetailListFragment.create(articleId)
    }

    /**
     * 详情加载弹框。
     */
    private val loadDialog: LoadDialogView by lazy {
        LoadDialogView()
    }

    override fun initView(view: View) {
        // Dismissed only when a hide_detail_progress event arrives.
        loadDialog.show(noBackground = true)
        setupToolBar()
        // The observers use this fragment as their lifecycle owner.
        registerReceiver()

        // 获取传递过来的参数
        arguments?.run {
            articleId = getLong("article_id")
            category = getString("category")
            loadRootFragment(R.id.fl_container, listFragment)
        }
    }

    /**
     * 初始化工具栏。
     */
    private fun setupToolBar() {
        top_tool_bar.setTitle("")
        top_tool_bar.setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener {
            override fun onLeftClick(view: View?) {
                stopRewardAndPop()
            }

            override fun onRightClick(view: View?) {
            }

            override fun onCloseClick(view: View?) {
            }
        })
    }

    /**
     * 结束奖励并关闭当前详情。
     */
    private fun stopRewardAndPop() {
        rewardControl?.floatWindow?.discardCurrent()
        pop()
    }

    /**
     * 注册进度与详情数据事件。
     */
    private fun registerReceiver() {
        LiveEventBus.getInstance()
            .getOrCreate("show_detail_progress", Boolean::class.java)
            .observe(this) {
                if (it != null) {
                    // Any non-null value, true or false, shows the bar.
                    progress_bar.visibility = View.VISIBLE
                }
            }
        LiveEventBus.getInstance()
            .getOrCreate("hide_detail_progress", Boolean::class.java)
            .observe(this) {
                if (it != null) {
                    progress_bar.visibility = View.GONE
                    // Also closes the dialog opened in initView.
                    loadDialog.cancelDialog()
                }
            }
        LiveEventBus.getInstance()
            .getOrCreate("update_detail_progress", Float::class.java)
            .observe(this) {
                if (it != null) {
                    // Truncates toward zero, so 42.7 becomes 42.
                    progress_bar.progress = it.toInt()
                }
            }
        LiveEventBus.getInstance()
            .getOrCreate("update_detail_data", NewsArticleDetailsDTO::class.java)
            .observe(this) {
                if (it != null) {
                    articleDetails = it
                }
            }
    }

    companion object {
        /**
         * 方法描述：创建当前 Fragment 的标准入口。
         * @param articleId 需要创建的文章 ID。
         * @param category 需要创建的资讯分类名称。
         */
        fun create(articleId: Long, category: String): NewsDetailFragment {
            val bundle = Bundle()

            // These keys must match the ones initView reads.
            bundle.putLong("article_id", articleId)
            bundle.putString("category", category)
            val result = NewsDetailFragment()
            result.arguments = bundle

            return result
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Runs on every return to the screen, so a new reward control is made each time.
        startRewardTimer()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // 页面切走时终止当前阅读奖励。
        rewardControl?.floatWindow?.discardCurrent()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_news_detail
    }

    override fun onBackPressedSupport(): Boolean {
        stopRewardAndPop()
        // Returning true consumes the back event; stopRewardAndPop does the popping.
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
