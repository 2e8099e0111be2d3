package request

/** Base of the bridge methods' request models. */
open class BaseRequest
