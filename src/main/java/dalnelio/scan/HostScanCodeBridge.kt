/*
 * Serves the scan-code bridge call through the host's open-depend scanCode, wrapping the bridge
 * callback so host errors return as code-0 failures; when getOpenDepend yields null, the call
 * fails at once with code 0.
 */
package dalnelio.scan

import bridgemethod.MethodType
import bridgeruntime.BridgeRuntime
import com.bytedance.ies.xbridge.base.runtime.depend.IHostOpenDepend
import scancode.BaseScanCodeMethod
import scanparams.ScanCodeParams

class HostScanCodeBridge : BaseScanCodeMethod() {

    override fun handle(params: ScanCodeParams, callback: BaseScanCodeMethod.Callback, type: MethodType) {
        //调用宿主提供的能力，由ScanCodeCallback实现IHostOpenDepend.a_2回调
        getOpenDepend()?.scanCode(contextProviderFactory, ScanCodeCallback(callback))
            //宿主未实现时返回失败
            ?: callback.onFailure(0, "openDepend not implemented in host")
    }

    class ScanCodeCallback(private val callback: BaseScanCodeMethod.Callback) : IHostOpenDepend.a_2 {
        override fun a(msg: String) {
            //回调JSB失败
            callback.onFailure(0, msg)
        }
    }

    /**
     * Prefers the runtime supplied by the context provider, falling back to the global instance.
     */
    private fun getOpenDepend(): IHostOpenDepend? {
        return contextProviderFactory?.provideInstance(BridgeRuntime::class.java)?.getOpenDepend()
            ?: BridgeRuntime.Companion.getInstance()?.getOpenDepend()
    }

}
