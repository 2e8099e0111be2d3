package app.bridge.model

/**
 * Lets app.bridge.model code name the bridge.core and bridge.model types directly.
 */
typealias JsonObject = bridge.core.JsonObject
typealias MethodType = bridge.core.MethodType
typealias BodyType = bridge.model.BodyType
