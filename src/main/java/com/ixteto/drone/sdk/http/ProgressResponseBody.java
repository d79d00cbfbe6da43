/*
 * Wraps a response body so that reading it also tracks download progress. contentType and
 * contentLength pass straight through, and source() returns a buffered ProgressSource that counts
 * bytes and reports them to a listener. The built-in listener turns the count into a percentage
 * and logs it only when the whole-number value changes.
 */
package com.ixteto.drone.sdk.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import okio.Timeout;

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    /**
     * Byte offset at which this response starts in the full file, as with a ranged request;
     * counting starts from it so that only this response's bytes are reported.
     */
    private final long rangeStart;

    /**
     * Last percentage seen, kept so that each value is logged only once.
     */
    private int progress;

    public interface ProgressListener {
        void onProgress(long bytesRead, long contentLength, boolean done);
    }

    private class ProgressSource implements Source{
        private final Source source;
        private final ProgressListener listener;
        private long totalBytesRead;
        private final long rangeStart;

        ProgressSource(Source source, ProgressListener listener, long length) {
            this.source = source;
            this.listener = listener;
            this.rangeStart = length;
            this.totalBytesRead = length;
        }

        public long read(Buffer sink, long byteCount) throws IOException {
            long bytesRead = this.source.read(sink, byteCount);
            if (bytesRead != -1L) {
                this.totalBytesRead += bytesRead;
                // Reports bytes read from this response alone. Example: rangeStart 1000 and a
                // 500-byte read give totalBytesRead 1500 and report 500.
                this.listener.onProgress(this.totalBytesRead - this.rangeStart, ProgressResponseBody.this.contentLength(), bytesRead == 0L);
            }

            return bytesRead;
        }

        public Timeout timeout() {
            return this.source.timeout();
        }

        public void close() throws IOException {
            this.source.close();
        }
    }

    public ProgressResponseBody(ResponseBody responseBody, long rangeStart) {
        this.responseBody = responseBody;
        this.rangeStart = rangeStart;

        this.progressListener = new ProgressListener() {
            @Override
            public void onProgress(long bytesRead, long contentLength, boolean done) {
                // Percentage of contentLength read so far. Example: 500 of 2000 bytes gives 500 *
                // 100 / 2000 = 25; multiplying before dividing keeps integer precision.
                int tempProgress = (int) (bytesRead * 100L / contentLength);
                if (tempProgress != progress) {
                    // 获得了进度百分比
                    Log.e("SystemUpgrade", "progress is " + tempProgress);
                }
                progress = tempProgress;
            }
        };
    }

    public MediaType contentType() {
        return this.responseBody.contentType();
    }

    public long contentLength() {
        return this.responseBody.contentLength();
    }

    public BufferedSource source() {
        BufferedSource source = this.responseBody.source();
        // Each call wraps a new ProgressSource, so its count starts again at rangeStart.
        return Okio.buffer(new ProgressSource(source, this.progressListener, rangeStart));
    }
}
