/*
 * Enumerates two dispatch modes, SYNC and ASYNC, with no behavior attached.
 */
package app.eventbus

enum class DispatchMode {

    SYNC,

    ASYNC
}
