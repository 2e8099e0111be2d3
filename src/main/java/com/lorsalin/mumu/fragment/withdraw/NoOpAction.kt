/*
 * A zero-argument action that does nothing, for places that require a callback.
 */
package com.lorsalin.mumu.fragment.withdraw

internal object NoOpAction: () -> Unit {
    override fun invoke() {}
}
