package result

/** Base of the bridge methods' result models. */
open class BaseRequest
