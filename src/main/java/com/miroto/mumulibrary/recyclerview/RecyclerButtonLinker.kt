/*
 * Shows a floating back-to-top button over an activity's content view once a bound list fragment's
 * RecyclerView has scrolled far enough, and scrolls that list back to position 0 when the button
 * is tapped. getOrCreate keeps one linker per activity. bindFragment stores the fragment and the
 * page threshold. Each global layout of the content view then fetches the fragment's current
 * RecyclerView and registers this object as its scroll listener. Scroll callbacks keep a running
 * vertical offset and pass it to updateButtonVisibility, which creates the button lazily and shows
 * or hides it. When the activity is destroyed, the fragment and RecyclerView references are
 * dropped and the activity's map entry is removed.
 */
package com.miroto.mumulibrary.recyclerview

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.miroto.mumulibrary.R
import com.miroto.mumulibrary.extentions.dpToPx
import com.miroto.mumulibrary.extentions.getDrawable
import com.miroto.mumulibrary.recyclerview.complex.IListFragment
import filter.FragmentFilter
import java.util.WeakHashMap

/**
 * 针对RecyclerView完成按钮显示隐藏逻辑以及回顶逻辑的控制类
 */
class RecyclerButtonLinker(
    private val activity: FragmentActivity
) : RecyclerView.OnScrollListener(),
    ViewTreeObserver.OnGlobalLayoutListener,
    DefaultLifecycleObserver {

    /**
     * Set only by bindFragment; onGlobalLayout reads its recycler on every layout pass.
     */
    private var listFragment: IListFragment? = null
    private var recyclerView: RecyclerView? = null
    private lateinit var button: View
    private lateinit var contentView: ViewGroup
    /**
     * Running vertical offset in pixels, summed from onScrolled dy values; -1 means unknown, so
     * the next visibility check reads it from computeVerticalScrollOffset.
     */
    private var scrollOffset = 0
    /**
     * When set, this replaces the default scroll to position 0 on button click.
     */
    private var scrollAction: ((RecyclerView) -> Unit)? = null
    /**
     * Guards the lateinit button, which is only read after createButton has assigned it and set
     * this flag.
     */
    private var buttonAdded = false

    /**
     * 回到顶部回调
     */
    private var topListener: ScrollTopListener = NoOpTopListener()

    /**
     * 按钮显示的阈值
     */
    private var threshold = 4

    /**
     * 按钮的icon
     */
    private var iconResId = R.drawable.icon_back_to_top

    // 按钮尺寸与边距（dp）
    private val buttonSize: Float = 45f
    /**
     * Both margins are measured from the bottom and end edges, because the button's gravity is
     * BOTTOM or END.
     */
    private val bottomMargin: Float = 217f
    private val rightMargin: Float = 17f

    /**
     * 片段过滤规则
     */
    private var fragmentFilter = FragmentFilter<Fragment> { true }

    init {
        if (enabled) { // 是否开启按钮功能
            // 注册contentView的布局监听，布局完成后再处理按钮
            attachToContentView()
            // Registers for onDestroy, which clears the held references when the activity is
            // destroyed.
            activity.lifecycle.addObserver(this)
        }
    }

    companion object {
        // 全局开关：控制按钮功能是否启用
        private var enabled = true // 是否开启回顶按钮
        private var smoothScroll = true // 回顶是否平滑滚动
        /**
         * Weak keys let an activity be garbage-collected even if onDestroy never removed its
         * entry.
         */
        private val linkers: WeakHashMap<FragmentActivity, RecyclerButtonLinker> = WeakHashMap()

        /**
         * 获取或创建当前的Activity对应的linker
         */
        fun getOrCreate(activity: FragmentActivity): RecyclerButtonLinker {
            return linkers[activity] ?: RecyclerButtonLinker(activity).apply {
                    // When the feature is off, nothing is stored, so each call returns a fresh
                    // linker whose init did nothing.
                    if (enabled) this@Companion.linkers[activity] = this
                }
        }
    }

    /**
     * 按钮显示/隐藏逻辑（当功能关闭时直接返回）
     */
    private fun updateButtonVisibility(recyclerView: RecyclerView?) {
        if (!enabled) return
        // Example: with threshold 4 and a measured height of 600 px, the button appears once
        // scrollOffset reaches 2400. The != 0 check keeps it hidden at the top while the height is
        // still 0 and the product is 0.
        recyclerView?.let {
            // 确保scrollOffset已初始化
            if (scrollOffset == -1) scrollOffset = it.computeVerticalScrollOffset()
            // 滑动垂直偏移达到threshold页recyclerView高度时显示按钮
            if (scrollOffset != 0 && scrollOffset >= threshold * it.measuredHeight) {
                createButton() // 按钮初始化后显示
                button.visibility = View.VISIBLE
                return
            } else if (buttonAdded) {
                button.visibility = View.GONE
                return
            }
        } ?: run {
            // With no list or an invisible fragment, hide only if the button exists, since it may
            // never have been created.
            if (buttonAdded) button.visibility = View.GONE
            return
        }
    }

    /**
     * 创建按钮并添加到contentView
     */
    private fun createButton() {
        if (!enabled) return
        if (!buttonAdded) {
            button = AppCompatButton(activity).apply button@{
                visibility = View.GONE
                background = iconResId.getDrawable()
                layoutParams = FrameLayout.LayoutParams(
                    buttonSize.dpToPx(),
                    buttonSize.dpToPx()
                ).apply {
                    gravity = Gravity.BOTTOM or Gravity.END
                    rightMargin = this@RecyclerButtonLinker.rightMargin.dpToPx()
                    bottomMargin = this@RecyclerButtonLinker.bottomMargin.dpToPx()
                }
                setOnClickListener {
                    this@RecyclerButtonLinker.onButtonClick(it)
                }
            }
            contentView.addView(button)
            buttonAdded = true
        }
    }

    /**
     * 按钮点击事件
     */
    private fun onButtonClick(it: View) {
        if (enabled) {
            recyclerView?.let {
                // A custom scrollAction takes priority; the ?: branch runs only when it is null.
                scrollAction?.invoke(it) ?: let {
                    when (smoothScroll) {
                        true -> recyclerView?.smoothScrollToPosition(0)
                        else -> recyclerView?.scrollToPosition(0)
                    }
                }
            }
        }
    }

    /**
     * 获取contentView并注册全局布局监听
     */
    private fun attachToContentView() {
        if (!enabled) return
        // 获取主要内容视图
        contentView = activity.findViewById(android.R.id.content)
        // 先移除再添加，避免重复注册布局监听
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        listFragment = null
        recyclerView = null
        // Once removed, a later getOrCreate call for this activity builds a new linker.
        linkers.remove(activity)
    }

    /**
     * 布局变化时获取recyclerView、添加滑动监听器并刷新按钮状态
     */
    override fun onGlobalLayout() {
        if (!enabled) return
        // With no bound fragment, the button is hidden.
        listFragment?.also {
            // 获取fragment当前的recyclerView，失败时为null
            val newRecycler = runCatching { it.recycler }.getOrNull()
            // recyclerView变化且不为空时才重新添加监听器
            if (newRecycler != recyclerView && newRecycler != null) {
                // Removing first keeps a single registration even if this RecyclerView was already
                // attached earlier.
                newRecycler.removeOnScrollListener(this@RecyclerButtonLinker)
                newRecycler.addOnScrollListener(this@RecyclerButtonLinker)
                recyclerView = newRecycler
            }
            // fragment可见时才显示按钮
            if (it.isSupportVisible()) {
                updateButtonVisibility(recyclerView)
            } else updateButtonVisibility(null)
        } ?: updateButtonVisibility(null)
    }

    /**
     * 滚动状态监听方法，停止在顶部时重置偏移并回调
     */
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        if (!enabled) return
        if (newState == RecyclerView.SCROLL_STATE_IDLE
            && recyclerView.adapter != null
            && !recyclerView.canScrollVertically(-1)
        ) {
            // Resting at the top clears any drift in the summed offset before the top callback
            // fires.
            scrollOffset = 0
            topListener.onTopReached()
        }
    }

    /**
     * RecyclerView滑动监听方法
     */
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        if (!enabled) return
        // dy is positive when scrolling down, so the sum grows as the list moves away from its
        // top.
        scrollOffset += dy
        this.recyclerView?.let {
            // At the top the offset is forced to 0, which hides the button in the check below.
            if (!it.canScrollVertically(-1)) scrollOffset = 0
            updateButtonVisibility(it)
        }
    }

    interface ScrollTopListener {
        // 回到顶部事件回调方法
        fun onTopReached() {}
    }

    // 默认空实现
    private class NoOpTopListener : ScrollTopListener {}

    /**
     * 绑定配置界面以及显示阈值
     * @param fragment 当前绑定的fragment
     * @param filter fragment的过滤规则
     * @param page 显示按钮的页数
     */
    fun <T : IListFragment> bindFragment(
        fragment: T,
        filter: FragmentFilter<T> = FragmentFilter { true },
        page: Int = 4
    ) {
        if (!enabled) return
        this.listFragment = fragment
        this.fragmentFilter = FragmentFilter { filter.test(fragment) }
        this.threshold = page
        // -1 makes updateButtonVisibility reread the offset from the newly bound list instead of
        // reusing the old sum.
        scrollOffset = -1
        // Called directly so the button state updates without waiting for the next layout pass.
        onGlobalLayout()
    }
}
