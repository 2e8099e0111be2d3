// Stand-in for TogetherAd (com.ifmvo.togetherad): the provider registry of its core, not the real library.
package com.ifmvo.togetherad.core

import java.util.concurrent.CopyOnWriteArraySet

object TogetherAd {
    /** Provider types registered by the providers' init calls. */
    val providers = CopyOnWriteArraySet<String>()

    /**
     * The registered providers of [ratioMap] with a weight above 0, heaviest first (the real library
     * draws them at random by weight). A null map means every registered provider.
     */
    fun dispatch(ratioMap: Map<String, Int>?): List<String> =
        (ratioMap ?: providers.associateWith { 1 }).filter { it.key in providers && it.value > 0 }
            .entries.sortedByDescending { it.value }.map { it.key }
}
