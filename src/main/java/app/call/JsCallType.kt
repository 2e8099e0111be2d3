package app.call

/** How a page called the bridge: asynchronously (answer by callback) or synchronously. */
enum class JsCallType { JS_CALL, JS_CALL_SYNC }
