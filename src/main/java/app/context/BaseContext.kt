/*
 * The base init block makes each new subclass instance the current one before the subclass's own
 * fields are set. instance() gives null until one exists.
 */
package app.context

/** The app-wide context object; the last one created is the current one. */
abstract class BaseContext {
    init {
        current = this
    }

    companion object {
        @Volatile
        private var current: BaseContext? = null

        @JvmStatic
        fun instance(): BaseContext? = current
    }
}
