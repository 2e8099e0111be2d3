/*
 * Lets base code name the bridge handler base class BaseBridgeMethod.
 */
package base

typealias BaseBridgeMethod = app.bridge.base.BaseHandler
