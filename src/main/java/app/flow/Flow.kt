/*
 * Declares a stream of T values, where a suspending collect hands each value to a FlowCollector.
 */
package app.flow

import kotlinx.coroutines.InternalCoroutinesApi

interface Flow<out T> {
    @InternalCoroutinesApi
    suspend fun collect(collector: FlowCollector<in T>)
}
