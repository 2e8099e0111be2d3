/*
 * A suspending sink that receives one value per emit call.
 */
package app.flow

/** Receives the values a [Flow] emits. */
interface FlowCollector<in T> {
    suspend fun emit(value: T)
}
