/*
 * Receives byte progress: bytes done, expected total, and completion.
 */
package com.miroto.utillibrary.net;

public interface ProgressListener {
    void onProgress(long currentBytes, long contentLength, boolean done);
}
