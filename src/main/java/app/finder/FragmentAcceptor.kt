/*
 * A Predicate over fragments that accepts every fragment, because test delegates to accept, which
 * returns true.
 */
package app.finder

import androidx.fragment.app.Fragment
import java.util.function.Predicate

object FragmentAcceptor: Predicate<Fragment> {

    override fun test(fragment: Fragment): Boolean {
        return accept(fragment)
    }

    fun accept(fragment: Fragment): Boolean {
        return true
    }
}
