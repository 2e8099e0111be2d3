// Stand-in for Justson's Downloader (com.download.library): a task's settings, handed back with the
// result; not the real library.
package com.download.library;

public class Extra {
    protected String mUrl;
    protected boolean mIsForceDownload, mQuickProgress;

    public String getUrl() {
        return mUrl;
    }

    public boolean isForceDownload() {
        return mIsForceDownload;
    }

    public boolean isQuickProgress() {
        return mQuickProgress;
    }
}
