/*
 * Makes bridgeruntime.BridgeRuntime reachable under the runtime package name.
 */
package runtime

typealias BridgeRuntime = bridgeruntime.BridgeRuntime
