/*
 * Holds one shared application context and device id. Callers set them through init or
 * initWithDid.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

/** Keeps the context and device id that the ad event logs carry. */
public final class AdLogHelper {
    public static final AdLogHelper instance = new AdLogHelper();

    private volatile Context context;
    private volatile String did;

    public void init(Context context) {
        // The application context is kept, not the caller's, so an activity passed in is not held
        // past its life.
        this.context = context.getApplicationContext();
    }

    public void initWithDid(Context context, String did) {
        init(context);
        this.did = did;
        Log.d("AdLogHelper", "ad log did = " + did);
    }
}
