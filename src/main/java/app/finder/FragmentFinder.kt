/*
 * Finds the first fragment of a given class that passes a predicate, searching the
 * AppCompatActivity behind a context or view. collectFragments walks the support FragmentManager
 * depth-first and keeps only fragments that pass isVisibleToUser. filterByClass then keeps
 * instances of clazz, and firstOrNull applies the filter in collection order.
 */
package app.finder

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import java.util.function.Predicate
import androidx.fragment.app.FragmentManager
import kotlin.jvm.JvmStatic

object FragmentFinder {

    @JvmStatic
    fun findFragmentByView(anchor: View?, clazz: Class<*>, filter: Predicate<Fragment>): Fragment? {
        // A null view or null view context returns null before any lookup.
        return findFragment(anchor?.context ?: return null, clazz, filter)
    }

    @JvmStatic
    fun findFragment(context: Context?, clazz: Class<*>, filter: Predicate<Fragment>): Fragment? {
        val list = mutableListOf<Fragment>()
        // With no AppCompatActivity, the method returns null without walking any fragments.
        collectFragments(ActivityFinder.getAppCompatActivity(context)?.supportFragmentManager ?: return null, list)
        return filterByClass(list, clazz).firstOrNull(filter::test)
    }

    @JvmStatic
    private fun filterByClass(list: List<Fragment>, clazz: Class<*>): List<Fragment> {
        return list.filterTo(mutableListOf(), clazz::isInstance)
    }

    // Adds the visible fragments of this manager, then recurses into their child managers.
    @JvmStatic
    private fun collectFragments(manager: FragmentManager, list: MutableList<Fragment>) {
        val fragments = manager.fragments.filter(FragmentFinder::isVisibleToUser)
        fragments.toCollection(list)
        // Each parent is added before its children, so firstOrNull prefers outer fragments.
        // Children of invisible fragments are never visited.
        fragments.forEach { collectFragments(it.childFragmentManager, list) }
    }

    @JvmStatic
    private fun isVisibleToUser(fragment: Fragment): Boolean {
        val parent = fragment.parentFragment
        var parentVisible: Boolean? = null
        if (parent != null) {
            // A child counts only if its own checks pass and, recursively, its parent's checks
            // pass. For example, a resumed child under a hidden parent gives false.
            parentVisible = fragment.isResumed && !fragment.isHidden && fragment.userVisibleHint && isVisibleToUser(parent)
        }
        // For a top-level fragment, parentVisible is null, so isResumed stands in for it.
        return (parentVisible ?: fragment.isResumed) && !fragment.isHidden && fragment.userVisibleHint
    }
}
