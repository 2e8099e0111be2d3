/*
 * A Kotlin fun interface, so any lambda returning a Boolean serves as the filter.
 */
package filter

/**
 * Decides whether a fragment takes part (RecyclerButtonLinker's back-to-top button).
 */
fun interface FragmentFilter<T> {
    fun test(t: T): Boolean
}
