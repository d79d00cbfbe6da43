/*
 * Streams a file into an OkHttp request body, starting at a given byte offset, and paces the
 * writes to a target byte rate. Progress goes to a listener, which is called through a main-looper
 * Handler while writeTo runs on the calling thread. The rate is chosen once at the start of each
 * writeTo, so setSpeedLimit must be called before the write begins. The timing fields used for
 * speed samples live on the instance, so they carry over between writeTo calls on the same object.
 */
package com.ixteto.drone.sdk.vmodelx.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ixteto.drone.sdk.log.SDKLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {
    private static final String TAG = "Okhttp-RequestBody";

    private static final int DEFAULT_BUFFER_SIZE = 4096;
    private static final double MAX_SPEED_1M = 1 << 20;//1M
    private static final double MAX_SPEED_2M = 1 << 21;//2M
    private static final double MAX_SPEED_5M = 5 << 20;//5M

    private final File file;        //文件
    private final long startByte;   //开始的范围
    private final ProgressListener listener;   //回调接口
    private final String contentType;     //内容类型

    /**
     * Both fields start at zero, so on the first chunk the gap is measured from zero and a
     * progress sample is taken at once.
     */
    long lastUpdateTime = 0;//上次更新时间
    long lastBytesWritten = 0; //上次已写入字节数
    boolean speedLimit = false;//是否限速，限速时每秒1M字节数

    public ProgressRequestBody(File file, String contentType, ProgressListener listener, long startByte) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
        this.startByte = startByte;
    }

    public void setSpeedLimit(boolean speedLimit) {
        this.speedLimit = speedLimit;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        // Only the part after startByte is declared. For example, a 10,000-byte file with
        // startByte 4,000 declares 6,000 bytes.
        return file.length() - startByte;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(file);
        // Counts the absolute position in the file, so progress is reported against the full file
        // length rather than contentLength.
        long uploaded = startByte;
        SDKLog.i(TAG, "[ProgressRequestBody]writeTo startByte=" + startByte + ", fileLength=" + fileLength + ",speedLimit=" + speedLimit);
        //在主线程中执行回调
        try {
            in.skip(startByte);
            Handler handler = new Handler(Looper.getMainLooper());
            long startTime = SystemClock.elapsedRealtime();
            double needTotalTime=0;
            // Target rate in bytes per second: 1 MiB/s when limited, otherwise 5 MiB/s.
            double speed = speedLimit ? MAX_SPEED_1M : MAX_SPEED_5M;
            for (int read; (read = in.read(buffer)) != -1; ) {
                uploaded += read;
                sink.write(buffer, 0, read);
                // Each chunk adds read/speed seconds to the time the transfer should have taken so
                // far. A full 4,096-byte chunk at 1 MiB/s adds about 3.9 ms. The thread then
                // sleeps for however far the real elapsed time is behind that budget.
                needTotalTime = needTotalTime + ( read/ speed);
                long needTotalTimeMills = (long) (needTotalTime * 1000);
                long spendTime = SystemClock.elapsedRealtime() - startTime;
                if (spendTime < needTotalTimeMills) {
                    try {
                        Thread.sleep(needTotalTimeMills - spendTime);
                    } catch (InterruptedException e) {
                        // An interruption is only logged, and the copy loop goes on.
                        SDKLog.i(TAG, "InterruptedException=" + e.getMessage());
                    }
                }
                long curTime = SystemClock.elapsedRealtime();
                if (curTime - lastUpdateTime > 500) {
                    // Bytes per second since the last sample. For example, 307,200 bytes over 600
                    // ms gives 512,000.
                    long speed1s = (uploaded - lastBytesWritten) * 1000 / (curTime - lastUpdateTime);
                    lastUpdateTime = curTime;
                    lastBytesWritten = uploaded;
                    // The 100% report is left to the block below, so completion is posted from
                    // there with speed 0.
                    if (fileLength != uploaded) {//100%在下面调
                        long current = uploaded;
                        // uploaded changes on every pass, so its value is copied into an
                        // effectively final local for the lambda.
                        handler.post(() -> listener.onProgress(current, fileLength, speed1s));
                    }
                }
                if (fileLength == uploaded) {
                    long current = uploaded;
                    handler.post(() -> listener.onProgress(current, fileLength,0L));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SDKLog.i("Okhttp-RequestBody", "ProgressRequestBody fatal exception " + e.getMessage());
            // Other exceptions are wrapped so that callers only ever see the IOException the
            // overridden signature declares.
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        } finally {
            in.close();
        }
    }

    /**
     * 回调接口
     */
    public interface ProgressListener {
        /**
         * speed is in bytes per second; writeTo never calls onFailed.
         */
        void onProgress(long currentBytes, long totalBytes,long speed);

        void onFailed(String errorMsg);
    }
}
