/*
 * Wraps a request body so that uploads report their progress. writeTo puts a counting sink between
 * the wrapped body and OkHttp's sink, and each write through it sends the running byte count and
 * the total to the callback.
 */
package com.miroto.utillibrary.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A request body that reports the bytes written so far to the callback.
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody body;
    private final HttpCallback callback;

    public ProgressRequestBody(RequestBody body, HttpCallback callback) {
        this.body = body;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The length is read once per write. It may be -1 when unknown, and then the done flag is
        // never true.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                // Progress arrives in the chunks the buffer passes down, not per byte.
                callback.sendProgress(written, total, written == total);
            }
        });
        body.writeTo(counting);
        // The flush pushes the last buffered bytes through the counting sink, so the final
        // progress is sent before writeTo returns.
        counting.flush();
    }
}
