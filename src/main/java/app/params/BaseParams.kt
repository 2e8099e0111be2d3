/*
 * Empty open base classes that bridge parameter, result and model types extend.
 */
package app.params

/** Base of the bridge methods' parameter and result models. */
open class BaseParams

open class BaseModel
