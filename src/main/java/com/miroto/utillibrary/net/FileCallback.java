/*
 * The abstract callback for uploads and downloads; subclasses must handle the result, progress,
 * errors and failures.
 */
package com.miroto.utillibrary.net;

/**
 * Callback of HttpManager's upload and download: the body text or the saved file's path, the
 * transfer progress, and failures.
 */
public abstract class FileCallback extends HttpCallback {

    public abstract void onSuccess(String result);

    public abstract void onProgress(long current, long total, boolean isDownloading);

    public abstract void onException(Exception e);

    public abstract void onFailure(String code, String msg);

    /**
     * This does nothing by default.
     */
    public void onFinish() {

    }
}
