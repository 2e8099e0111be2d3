// Stand-in for xbridge (com.bytedance.ies.xbridge): the host's "open" abilities (QR scan), not the
// real SDK. Only the scan callbacks are here: scanCode itself takes the app's context provider
// (app.context.ContextProvider), which the tree does not have yet. a_2 is named as the callers call
// it (a = failure message).
package com.bytedance.ies.xbridge.base.runtime.depend;

public interface IHostOpenDepend {
    interface ScanResultCallback {
        void onSuccess();

        void onCancel();

        void onFailure(String msg);

        void onFailure(int code, String msg);
    }

    interface a_2 {
        void a(String msg);
    }
}
