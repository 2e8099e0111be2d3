/*
 * Lets bridgehandler code name the bridge handler base BaseBridgeHandler.
 */
package bridgehandler

typealias BaseBridgeHandler = app.bridge.base.BaseHandler
