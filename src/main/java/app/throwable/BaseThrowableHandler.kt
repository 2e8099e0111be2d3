/*
 * Finds addSuppressed by reflection on each call, so where Throwable lacks it, the suppression is
 * skipped.
 */
package app.throwable

/** Attaches a suppressed exception to its cause where the platform offers Throwable.addSuppressed. */
open class BaseThrowableHandler {
    open fun suppress(cause: Throwable, exception: Throwable) {
        Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }?.invoke(cause, exception)
    }
}
