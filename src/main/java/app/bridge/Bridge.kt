/*
 * Groups the callback, access and event types that bridge methods share, and aliases two
 * bridge.core types for use through this package.
 */
package app.bridge

/**
 * What every bridge method shares: who may call it, how it answers, and how events reach the page.
 */
abstract class Bridge {
    /**
     * Each method declares one of these levels. BaseHandler defaults to PRIVATE.
     */
    enum class Access { PUBLIC, PROTECT, PRIVATE, SECURE }

    /** Receives the answer of one call: "code" (1 = success), "msg" and the method's data. */
    interface Callback {
        fun invoke(data: Map<String, Any?>)
    }

    /** Sends a named event with its params to a page. */
    interface JsEventSender {
        fun sendJsEvent(name: String, params: JsonObject?)
    }
}

typealias JsonObject = bridge.core.JsonObject
typealias MethodType = bridge.core.MethodType
