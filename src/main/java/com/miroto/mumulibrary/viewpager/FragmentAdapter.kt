/*
 * Pages a list of items as fragments. Each fragment is built on first request through the creator
 * and cached by position. Every page reports POSITION_NONE, so after a data change the pager
 * treats existing pages as gone.
 */
package com.miroto.mumulibrary.viewpager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter

class FragmentAdapter<T>(fm: FragmentManager, private val creator: (T, Int) -> Fragment) :
        CreatorFragmentAdapter<T>(fm, creator) {
    var items: List<T>? = null
    var pageTitleProvider: ((T, Int) -> CharSequence)? = null
    var destroyEnabled = true
    private val fragments = mutableMapOf<Int, Fragment>()
    /**
     * When destroyEnabled is false, pages are never torn down and their fragments stay in the
     * cache for reuse.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (destroyEnabled) {
            super.destroyItem(container, position, obj)
            fragments.remove(position)
        }
    }

    /**
     * items must be set before a page is requested. The first call for a position creates and
     * caches the fragment, and later calls return the cached one.
     */
    override fun getItem(position: Int) = fragments[position] ?: creator(items!![position], position).apply {
        fragments[position] = this
    }

    override fun getCount() = items?.size ?: 0

    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * This returns null when no title provider is set.
     */
    override fun getPageTitle(position: Int) = pageTitleProvider?.invoke(items!![position], position)
}
