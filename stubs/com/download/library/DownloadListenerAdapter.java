// Stand-in for Justson's Downloader (com.download.library): the listener; onResult gets the error
// (null on success) and the file. Not the real library.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {
    /** True tells the library the caller handled the file itself. */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
