/*
 * Lets code in app.method use the bridge platform enum as MethodType.
 */
package app.method

typealias MethodType = bridge.core.MethodType
