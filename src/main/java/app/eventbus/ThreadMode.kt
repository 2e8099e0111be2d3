/*
 * Enumerates two thread modes, SYNC and ASYNC, with no behavior attached.
 */
package app.eventbus

enum class ThreadMode {

    SYNC,

    ASYNC
}
