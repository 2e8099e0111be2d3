package app.bridge.core

/**
 * Lets app.bridge.core code name the bridge.core types directly.
 */
typealias JsonObject = bridge.core.JsonObject
typealias MethodType = bridge.core.MethodType
