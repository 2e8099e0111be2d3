// Stand-in for AppLog (Rangers AppLog, com.bytedance.applog), not the real SDK: it registers no
// device with a server; the device id and session id are made locally once per process, and events
// go to the Android log only.
package com.bytedance.applog;

import android.os.Bundle;
import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLog {
    private static final String DID = String.valueOf(UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE);
    private static final String SESSION_ID = UUID.randomUUID().toString();
    private static final CopyOnWriteArrayList<IDataObserver> observers = new CopyOnWriteArrayList<>();

    public static String getDid() {
        return DID;
    }

    public static String getSessionId() {
        return SESSION_ID;
    }

    /**
     * A fixed text, not the SDK version number the real AppLog returns.
     */
    public static String getSdkVersion() {
        return "stand-in";
    }

    /** The id is already there, so a new observer hears of it at once. */
    public static void addDataObserver(IDataObserver observer) {
        observers.add(observer);
        observer.onIdLoaded(DID, "", "");
    }

    public static void removeDataObserver(IDataObserver observer) {
        observers.remove(observer);
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.d("AppLog", event + " " + params);
    }

    public static void onEventV3(String event, Bundle params) {
        Log.d("AppLog", event + " " + params);
    }
}
