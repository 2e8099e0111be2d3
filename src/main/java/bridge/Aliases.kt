/*
 * Short names in package bridge for the core JSON object and platform types.
 */
package bridge

typealias JsonObject = bridge.core.JsonObject
typealias MethodType = bridge.core.MethodType
