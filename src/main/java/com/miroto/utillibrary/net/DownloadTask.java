/*
 * Streams an HTTP response body into a temp file while reporting progress through the callback's
 * handler. It records the expected total length in the download table before writing, and deletes
 * the record only after the file has been renamed. An interrupted download therefore leaves its
 * record and partial file behind.
 */
package com.miroto.utillibrary.net;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves a download response into a temp file (appending when the server resumes with 206),
 * records the total length for a later resume, and renames the file when it is complete.
 */
public class DownloadTask {

    private final Context context;

    public DownloadTask(Context context) {
        this.context = context;
    }

    public void saveResponse(Response response, HttpCallback callback, String dir, String tempName) {
        // The record id and the final name are the temp name without ".temp": "a.apk.temp" becomes
        // "a.apk".
        String id = tempName.endsWith(".temp") ? tempName.substring(0, tempName.length() - 5) : tempName;
        File tempFile = new File(dir, tempName);
        ResponseBody body = response.body();
        try {
            // The download appends only when the server answered 206 and a partial file exists;
            // otherwise it starts over and overwrites the file.
            boolean resume = response.code() == 206 && tempFile.exists();
            long done = resume ? tempFile.length() : 0;
            long length = body.contentLength();
            // An unknown length gives -1; otherwise total counts the bytes already on disk.
            // Example: 300 on disk plus 700 sent gives 1000.
            long total = length < 0 ? -1 : done + length;
            File parent = tempFile.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            DownloadDao.getInstance(context).saveRecord(id, String.valueOf(total));
            // Progress is sent after every chunk of up to 8 KB.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tempFile, resume)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    callback.sendProgress(done, total, true);
                }
            }
            File file = new File(dir, id);
            // An older file under the final name is deleted so the rename can take its place.
            if (file.exists()) file.delete();
            tempFile.renameTo(file);
            DownloadDao.getInstance(context).delete(id);
            callback.sendSuccess(file.getAbsolutePath());
        } catch (Exception e) {
            // Any failure, including a missing body, is reported with code -1.
            callback.sendError(-1, e.getMessage(), e);
        } finally {
            // The finish message is sent after either success or error.
            callback.sendFinish();
        }
    }
}
