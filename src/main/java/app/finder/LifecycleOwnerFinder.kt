/*
 * Picks a lifecycle owner for a view: any visible fragment under its activity, else the
 * AppCompatActivity itself, else null.
 */
package app.finder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.JvmStatic

object LifecycleOwnerFinder {
    @JvmStatic
    fun findLifecycleOwner(anchor: View?): LifecycleOwner? {
        return FragmentFinder.findFragmentByView(anchor, Fragment::class.java, FragmentAcceptor) ?: ActivityFinder.getAppCompatActivityFromView(anchor)
    }
}
