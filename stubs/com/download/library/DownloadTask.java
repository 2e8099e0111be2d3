// Stand-in for Justson's Downloader (com.download.library): one download, the URL and where to
// report; not the real library.
package com.download.library;

import android.content.Context;

public class DownloadTask extends Extra {
    private Context mContext;
    private DownloadListenerAdapter mListener;

    public Context getContext() {
        return mContext;
    }

    public DownloadTask setContext(Context context) {
        mContext = context.getApplicationContext();
        return this;
    }

    public DownloadTask setUrl(String url) {
        mUrl = url;
        return this;
    }

    /** Kept for the caller; the stand-in reports no progress. */
    public DownloadTask setQuickProgress(boolean quickProgress) {
        mQuickProgress = quickProgress;
        return this;
    }

    /** Kept for the caller; the stand-in downloads on any network. */
    public DownloadTask setForceDownload(boolean force) {
        mIsForceDownload = force;
        return this;
    }

    public DownloadListenerAdapter getDownloadListener() {
        return mListener;
    }

    public DownloadTask setDownloadListenerAdapter(DownloadListenerAdapter listener) {
        mListener = listener;
        return this;
    }
}
