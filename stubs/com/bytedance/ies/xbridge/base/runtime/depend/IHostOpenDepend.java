// Stand-in for xbridge (com.bytedance.ies.xbridge): the host's "open" abilities (QR scan), not the
// real SDK. scanCode takes the app's context provider (app.context.ContextProvider). a_2 is named as
// the callers call it (a = failure message): a scan callback that only reports failures.
package com.bytedance.ies.xbridge.base.runtime.depend;

import app.context.ContextProvider;

public interface IHostOpenDepend {
    void scanCode(ContextProvider contextProvider, ScanResultCallback callback);

    interface ScanResultCallback {
        void onSuccess();

        void onCancel();

        void onFailure(String msg);

        void onFailure(int code, String msg);
    }

    interface a_2 extends ScanResultCallback {
        void a(String msg);

        default void onSuccess() {}

        default void onCancel() {}

        default void onFailure(String msg) { a(msg); }

        default void onFailure(int code, String msg) { a(msg); }
    }
}
