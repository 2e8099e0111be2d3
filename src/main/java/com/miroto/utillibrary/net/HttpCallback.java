/*
 * The base for the HTTP callbacks. Worker code calls the send methods, which post messages to the
 * attached handler, and the receiving side handles them there.
 */
package com.miroto.utillibrary.net;

import android.os.Handler;

/**
 * Base of the HttpManager callbacks. Results are sent as messages to the handler that
 * HttpManager attaches, so they arrive on the thread that started the request. Message codes: 0
 * success, 1 error, 3 progress, 4 finish; obj is always an Object[].
 */
public abstract class HttpCallback {

    /**
     * What a FileCallback request does with the response: 0 upload (body text), 1 download (save).
     */
    public int mode;

    /**
     * Without a handler, every send is dropped silently.
     */
    private Handler handler;

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void onStart() {

    }

    public void sendSuccess(Object result) {
        send(0, result);
    }

    public void sendError(int code, String msg, Throwable e) {
        send(1, code, msg, e);
    }

    public void sendProgress(long current, long total, boolean done) {
        send(3, current, total, done);
    }

    public void sendFinish() {
        send(4);
    }

    private void send(int what, Object... args) {
        // The varargs make obj an Object[] in every case; sendFinish sends an empty array.
        if (handler != null) handler.obtainMessage(what, args).sendToTarget();
    }
}
