package param

/** Base of the bridge methods' parameter models. */
open class BaseParams
