/*
 * Signals that IntentValueReader could not read a value from an intent, optionally wrapping the
 * cause.
 */
package app.intent

class IntentValueException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
