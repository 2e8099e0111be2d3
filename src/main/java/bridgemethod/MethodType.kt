/*
 * Lets bridgemethod code use the bridge platform enum as MethodType.
 */
package bridgemethod

typealias MethodType = bridge.core.MethodType
