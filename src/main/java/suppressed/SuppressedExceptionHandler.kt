/*
 * Handles a secondary throwable by attaching it to the cause as suppressed.
 */
package suppressed

import app.throwable.BaseThrowableHandler

open class SuppressedExceptionHandler : BaseThrowableHandler() {

    override fun suppress(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }

}
