/*
 * Wraps a RequestBody so that writing it also reports progress; content type and length come
 * unchanged from the wrapped body, and writeTo streams it through a counting sink.
 */
package com.ixteto.drone.sdk.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a request body and reports the bytes written so far to a ProgressListener.
 */
public class UploadRequestBody extends RequestBody {

    public interface ProgressListener {
        void Progress(long progress, long total);
    }

    private final RequestBody body;
    private final ProgressListener listener;

    public UploadRequestBody(RequestBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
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
        // This is -1 when the wrapped body's length is unknown, and the listener receives that
        // total unchanged.
        final long total = contentLength();
        Sink counting = new ForwardingSink(sink) {
            // The count is per writeTo call, so a body written a second time counts again from
            // zero.
            private long written = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Bytes are counted after the write returns; for example, writes of 400 and 600
                // bytes of a 1000-byte body report (400, 1000) and then (1000, 1000).
                super.write(source, byteCount);
                written += byteCount;
                if (listener != null) {
                    listener.Progress(written, total);
                }
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        body.writeTo(buffered);
        // Without this flush, the last bytes would stay in the Okio buffer and never reach the
        // counting sink or the request.
        buffered.flush();
    }
}
