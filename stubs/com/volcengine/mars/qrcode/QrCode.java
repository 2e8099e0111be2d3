// Stand-in for Volcengine mars QR code scanning (com.volcengine.mars.qrcode), not the real SDK: there
// is no camera scanner here, so every scan fails at once.
package com.volcengine.mars.qrcode;

import android.app.Activity;

public class QrCode {
    public static final int ERROR_UNAVAILABLE = -1;

    public interface ScanCallback {
        void onSuccess(String result);

        void onCancel();

        void onFailure(int errCode, String errMsg);
    }

    public static void execute(Activity activity, ScanCallback callback) {
        callback.onFailure(ERROR_UNAVAILABLE, "QR code scanner not available");
    }
}
