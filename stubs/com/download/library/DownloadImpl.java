// Stand-in for Justson's Downloader (com.download.library): downloads each enqueued task's URL with
// OkHttp on a background thread into <external cache>/download/<last path segment> and reports the
// result to the task's listener on the main thread; a URL already downloading is not enqueued twice.
// Not the real library.
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadImpl {
    private static final DownloadImpl INSTANCE = new DownloadImpl();
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<String> running = new HashSet<>();

    public static DownloadImpl getInstance() {
        return INSTANCE;
    }

    public synchronized boolean exist(String url) {
        return running.contains(url);
    }

    public synchronized void enqueue(final DownloadTask task) {
        final String url = task.getUrl();
        if (url == null || !running.add(url)) return;
        executor.execute(() -> {
            File file = null;
            Throwable error = null;
            try {
                Context context = task.getContext();
                if (context == null) throw new IllegalStateException("The task has no context");
                File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "download");
                String name = Uri.parse(url).getLastPathSegment();
                file = new File(dir, name == null || name.isEmpty() ? String.valueOf(url.hashCode()) : name);
                if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot make " + dir);
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
                    // Each run writes the whole file again from its first byte, so a partial file
                    // left by an earlier failure is overwritten rather than continued; the library
                    // itself can resume an interrupted download.
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                    }
                }
            } catch (Throwable t) {
                error = t;
            }
            final Throwable result = error;
            final Uri path = file == null ? Uri.EMPTY : Uri.fromFile(file);
            synchronized (DownloadImpl.this) {
                running.remove(url);
            }
            main.post(() -> {
                if (task.getDownloadListener() != null) task.getDownloadListener().onResult(result, path, url, task);
            });
        });
    }
}
