// Stand-in for ShareSDK (cn.sharesdk): a share/sign-in platform, not the real SDK. It reaches no
// network: authorize (d) stores an OpenId and AccessToken made for this device (from ANDROID_ID) in
// db and reports completion; share reports completion. Obfuscated names are the ones the app calls:
// F = setPlatformActionListener, d = authorize, ShareParams.A..H = the share fields.
package cn.sharesdk.framework;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.Settings;

import com.mob.MobSDK;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.UUID;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    public static class ShareParams extends HashMap<String, Object> {
        public void A(Bitmap imageData) { put("imageData", imageData); }
        public void B(String imagePath) { put("imagePath", imagePath); }
        public void C(String imageUrl) { put("imageUrl", imageUrl); }
        public void E(int shareType) { put("shareType", shareType); }
        public void F(String text) { put("text", text); }
        public void G(String title) { put("title", title); }
        public void H(String url) { put("url", url); }
    }

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void F(PlatformActionListener listener) {
        setPlatformActionListener(listener);
    }

    /**
     * Calls onComplete before it returns and never calls onError or onCancel; the real SDK reports
     * only after the user answers in WeChat.
     */
    public void authorize() {
        String openId = deviceBoundId("openid");
        String accessToken = deviceBoundId("access_token");
        db.put("userID", openId);
        db.put("token", accessToken);
        HashMap<String, Object> res = new HashMap<>();
        res.put("openid", openId);
        res.put("access_token", accessToken);
        if (listener != null) {
            listener.onComplete(this, ACTION_AUTHORIZING, res);
        }
    }

    public void d() {
        authorize();
    }

    /**
     * Ignores params; the real SDK sends their content to WeChat and may report onError or
     * onCancel.
     */
    public void share(ShareParams params) {
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<>());
        }
    }

    private String deviceBoundId(String kind) {
        Context context = MobSDK.getContext();
        String androidId = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = "wechat:" + kind + ":" + androidId;
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
