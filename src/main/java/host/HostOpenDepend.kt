/*
 * Bridges a scan-code request to the host QR scanner: it resolves a Context from the provider,
 * requires it to be an Activity, then relays the scanner's success, cancel and failure to the
 * bridge callback.
 */
package host

import android.content.Context
import app.context.ContextProvider
import bridge.json.ActivityUtils
import com.bytedance.ies.xbridge.base.runtime.depend.IHostOpenDepend
import com.volcengine.mars.qrcode.QrCode

class HostOpenDepend : IHostOpenDepend {

    override fun scanCode(contextProvider: ContextProvider?, scanResultCallback: IHostOpenDepend.ScanResultCallback) {
        val context = contextProvider?.get(Context::class.java)
        if (context == null) {
            scanResultCallback.onFailure("context is null")
            return
        }
        // Scanning needs an Activity; a context that cannot be converted ends the request with a
        // failure before the scanner starts.
        val activity = ActivityUtils.toActivity(context)
                ?: run {
                    scanResultCallback.onFailure("context can not convert to activity")
                    return
                }

        QrCode.execute(activity, object : QrCode.ScanCallback{
            override fun onSuccess(result: String){
                scanResultCallback.onSuccess()
            }
            override fun onCancel(){
                scanResultCallback.onCancel()
            }
            override fun onFailure(errCode: Int, errMsg: String){
                scanResultCallback.onFailure(errCode, errMsg)
            }
        })

    }

}
