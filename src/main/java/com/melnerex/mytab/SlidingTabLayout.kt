/*
 * Builds one TextView per adapter page inside a horizontal LinearLayout and keeps currentTab, the
 * pager and the tab colours in step. setViewPager registers this view as the pager's page-change
 * listener and builds the tabs. onPageSelected and setCurrentTab both update currentTab, colour
 * the current tab black and the rest gray, and scroll the current tab toward the middle. Tabs are
 * rebuilt only in notifyDataSetChanged, so it must be called again when the adapter's pages
 * change.
 */
package com.melnerex.mytab

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.melnerex.mytab.listener.OnTabSelectListener

/**
 * A scrolling strip of tab titles bound to a ViewPager: one tab per page, titled with the page
 * title. Tapping a tab reports it to the OnTabSelectListener (or moves the pager when none is
 * set); swiping the pager moves the selection.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {
    /**
     * Holds the tab views; a child's index equals its page index.
     */
    private val tabsContainer = LinearLayout(context)
    private var viewPager: ViewPager? = null
    private var listener: OnTabSelectListener? = null
    /**
     * Index of the highlighted tab, kept equal to the pager's page except while a listener handles
     * a tap.
     */
    var currentTab = 0
        private set

    init {
        isHorizontalScrollBarEnabled = false
        // The container stretches to the full width when the tabs are narrower than the view.
        isFillViewport = true
        addView(tabsContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        this.listener = listener
    }

    fun setViewPager(viewPager: ViewPager) {
        // Detaches from any earlier pager first, so only one pager drives this strip.
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(this)
        // Builds the tabs at once from the new pager's adapter.
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        tabsContainer.removeAllViews()
        // The old tabs are already gone, so without a pager or adapter the strip stays empty.
        val adapter = viewPager?.adapter ?: return
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        for (i in 0 until adapter.count) {
            val tab = TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = Gravity.CENTER
                setPadding(padding, 0, padding, 0)
                // Each click listener captures its own i, so each tab reports its own index.
                setOnClickListener { onTabClick(i) }
            }
            tabsContainer.addView(tab, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        // The selection follows the pager's current page. viewPager is not null here because the
        // adapter was read through it.
        currentTab = viewPager!!.currentItem
        updateTabStyles()
    }

    /**
     * Moves the pager and the strip together. When the page changes, the pager also calls
     * onPageSelected, which sets the same tab again.
     */
    fun setCurrentTab(position: Int, smoothScroll: Boolean) {
        currentTab = position
        viewPager?.setCurrentItem(position, smoothScroll)
        updateTabStyles()
    }

    fun getTabCount(): Int = tabsContainer.childCount

    /**
     * position must lie within getTabCount(); outside that range the cast of null throws.
     */
    fun getTitleView(position: Int): TextView = tabsContainer.getChildAt(position) as TextView

    private fun onTabClick(position: Int) {
        // Tapping the current tab only reports a reselect; with no listener set, nothing happens.
        if (position == currentTab) {
            listener?.onTabReselect(position)
        } else {
            val l = listener
            // When a listener is set, the pager is not moved, so the listener has to call
            // setCurrentTab to change pages.
            if (l != null) l.onTabSelect(position) else viewPager?.currentItem = position
        }
    }

    private fun updateTabStyles() {
        for (i in 0 until tabsContainer.childCount) {
            (tabsContainer.getChildAt(i) as TextView).setTextColor(if (i == currentTab) Color.BLACK else Color.GRAY)
        }
        // Centres the tab in the view. A 100px tab at left 400 in a 300px view scrolls to 400 -
        // 100 = 300, and HorizontalScrollView clamps targets beyond its range.
        tabsContainer.getChildAt(currentTab)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
    }

    /**
     * Drag progress is ignored; only the settled page matters.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        currentTab = position
        updateTabStyles()
    }

    /**
     * The scroll state is ignored.
     */
    override fun onPageScrollStateChanged(state: Int) {}
}
