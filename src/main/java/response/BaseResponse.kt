package response

/** Base of the bridge methods' response models. */
open class BaseResponse
