/*
 * Lets bridge.runtime code use the shared BridgeRuntime class by name.
 */
package bridge.runtime

typealias BridgeRuntime = bridgeruntime.BridgeRuntime
