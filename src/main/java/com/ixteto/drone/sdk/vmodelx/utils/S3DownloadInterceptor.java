/*
 * Downloads a response body straight into a local file inside an OkHttp interceptor, resuming from
 * the bytes already on disk with a Range request. intercept measures the existing file, adds the
 * Range header and sends the request. HTML/XML replies, 416 replies and unsuccessful replies are
 * returned without writing anything. Otherwise the body is streamed to the file, and the listener
 * gets progress about once per second. cancel sets a volatile flag and deletes the file; the copy
 * loop sees the flag on its next chunk and aborts with an IOException.
 */
package com.ixteto.drone.sdk.vmodelx.utils;

import android.os.SystemClock;

import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class S3DownloadInterceptor implements Interceptor {

    private static final String TAG = "Okhttp-Download";
    private static final String CLASS_NAME = "[S3DownloadInterceptor]";
    // 定时刷新ui
    private final int timeInterval = 1000;  //1000ms
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 64; // 64KB
    //下载进度回调
    private final FileTransmitListener<File> mListener;
    /**
     * Set by cancel and read by the copy loop, which may run on another thread. The loop resets it
     * to false after aborting, so the same instance can download again.
     */
    private volatile Boolean hasCancel = false;//是否取消了下载
    private final String filePath; //下载文件地址
    private long lastTime = 0;
    private long lastBytesRead = 0;
    /**
     * Expected total size from the caller. Zero or a negative value means the total is taken from
     * the response instead.
     */
    private long fileSize =0;

    private static final String RANGE_HEADER = "Range";
    private static final String BYTES_UNIT = "bytes";
    private static final String CONTENT_TYPE = "Content-Type";
    private static final String ACCEPT_RANGES_HEADER = "Accept-Ranges";

    public S3DownloadInterceptor(String filePath, Long fileSize, FileTransmitListener<File> listener) {
        this.filePath = filePath;
        this.mListener = listener;
        this.fileSize = fileSize;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        File file = new File(filePath);
        // The existing file length is the resume offset. For example, 300 bytes on disk sends
        // "Range: bytes=300-".
        long hasDownloadBytes = file.exists() ? file.length() : 0;

        SDKLog.i(TAG, CLASS_NAME+"Start download, has download size=" + hasDownloadBytes+", filePath="+filePath);

        Request.Builder builder = request.newBuilder();
        if (hasDownloadBytes > 0) {
            //添加续传的头,bytes=300-表示从300到末尾,即剩余的长度;
            builder.addHeader(RANGE_HEADER, BYTES_UNIT+"=" + hasDownloadBytes + "-");
        }
        Response response = chain.proceed(builder.build());
        SDKLog.i(TAG, CLASS_NAME+"response="+response);
        boolean supportRange = isRangeSupported(response);
        // Only logged; the outcome of this check does not change the flow.
        if(supportRange || response.code() == 206) {
            SDKLog.i(TAG, CLASS_NAME+"server support Range requests");
        }else {
            SDKLog.e(TAG, CLASS_NAME+"server does not support Range requests");
        }
        // Content-Type is compared whole, ignoring case, so a value with a parameter such as
        // "text/html; charset=utf-8" does not match here.
        if(isContextHtml(response)) {//xml返回
            SDKLog.i(TAG, CLASS_NAME+"has download finish,response="+response.code());
            return response;
        }
        // A 416 means the offset is at or past the end of the remote file. The local file is
        // treated as complete and nothing is written.
        if (isDownloadFileComplete(response)) {//已下载完成
            SDKLog.i(TAG, CLASS_NAME+"local file exist,response="+response.code());
            return response;
        }
        if (!response.isSuccessful()) {
            return response;
        }
        // Any success code other than 206 falls through here.
        if (response.code() != 206) {
            // The server sent the whole file, so it replaces the bytes on disk.
            hasDownloadBytes = 0;
        }

        long contentLength = getContentLength(response);
        SDKLog.i(TAG, CLASS_NAME+"response header="+response.headers());
        // For example, 300 bytes on disk plus a Content-Length of 700 gives 1,000. Without the
        // header, getContentLength returns -1, so the total is one less than the bytes already on
        // disk.
        long totalBytes = contentLength + hasDownloadBytes;
        // When resuming, append mode makes each new byte land after the bytes already on disk.
        FileOutputStream fos = new FileOutputStream(file, hasDownloadBytes > 0);
        long totalBytesRead = hasDownloadBytes;
        // Reset for each request, so the first progress callback fires on the first chunk and
        // reports speed 0.
        lastTime = 0;
        lastBytesRead = totalBytesRead;
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        raf.seek(hasDownloadBytes);
        raf.close();
        SDKLog.i(TAG, CLASS_NAME+"totalBytes=" + totalBytes +", hasDownloadBytes="+hasDownloadBytes+", contentLength: " + contentLength + " == leftBytes: " + (totalBytes - hasDownloadBytes));

        InputStream inputStream = null;
        try {
            inputStream = response.body().byteStream();
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, bytesRead);
                // Each chunk is written before the flag is checked, so one more chunk can reach
                // the file after cancel.
                if (!hasCancel) {
                    // 更新进度
                    totalBytesRead = totalBytesRead + bytesRead;
                    long curTime = SystemClock.elapsedRealtime();
                    long timeGap = curTime - lastTime;
                    if (timeGap >= timeInterval) {
                        SDKLog.i(TAG, CLASS_NAME+"downloading, write totalBytesRead=" + totalBytesRead);
                        // Bytes per second since the last callback. For example, 131,072 bytes
                        // over 1,024 ms gives 128,000.
                        long speed = lastTime == 0 ? 0 : (totalBytesRead - lastBytesRead) * 1000 / (timeGap);
                        lastTime = curTime;
                        lastBytesRead = totalBytesRead;
                        // Uses the caller's size when positive, otherwise the size worked out from
                        // the response headers.
                        long fileSizeTmp =  fileSize <=0?totalBytes:fileSize;

                        mListener.onProgress(totalBytesRead,fileSizeTmp, speed);
                    }
                } else {
                    SDKLog.i(TAG, CLASS_NAME+" download has cancel");
                    inputStream.close();
                    fos.flush();
                    // The stream is closed here and again in finally, where close errors are only
                    // logged.
                    fos.close();
                    hasCancel = false;
                    throw new IOException("Download canceled");
                }

            }

        } finally {
            try {
                fos.flush();
                fos.close();

                if (null != inputStream) {
                    inputStream.close();
                }
            } catch (IOException e) {
                SDKLog.e(TAG, CLASS_NAME+"close stream error:" + e.getMessage());
            }
        }
        SDKLog.i(TAG, CLASS_NAME+"download finish="+filePath);
        // The response is returned after its body stream has been read to the end and closed.
        return response;
    }

    private boolean isContextHtml(Response response) {
        String contextType = response.header(CONTENT_TYPE);
        SDKLog.i("SystemUpgrade", CLASS_NAME+"contextType="+contextType);
        if("text/html".equalsIgnoreCase(contextType)||"application/xml".equalsIgnoreCase(contextType)) {
            return true;
        }
        return false;
    }

    // 判断本地文件是否已下载完成
    private boolean isDownloadFileComplete(Response response) {
        // Decided only from the status code.
        return (response.code() == 416); // 416 Range Not Satisfiable
    }

    // 判断服务器是否支持 Range 请求
    private boolean isRangeSupported(Response response) {
        String acceptRanges = response.header(ACCEPT_RANGES_HEADER);
        // An exact, case-sensitive match on "bytes".
        return BYTES_UNIT.equals(acceptRanges);
    }

    // 获取返回内容的长度
    private long getContentLength(Response response) {
        String contentLength = response.header("Content-Length");
        if (contentLength == null) {
            // -1 marks a missing header, and callers add it unchanged into their totals.
            return -1;
        }
        return Long.parseLong(contentLength);
    }

    /**
     * Sets the flag first so a running copy loop stops at its next chunk. It then removes the
     * partial file, so the next intercept finds no file and starts from zero instead of resuming.
     */
    public void cancel() {
        this.hasCancel = true;
        deleteFile(filePath);
        SDKLog.i(TAG, CLASS_NAME+"cancel called ："+filePath);
    }

    private void deleteFile(String filePath) {
        try{
            File file = new File(filePath);
            if (file.exists()) {
                // The result of delete is ignored; only exceptions are logged.
                file.delete();
            }
        }catch(Exception ex){
            SDKLog.i(TAG, CLASS_NAME+"deleteFile "+ex);
        }
    }
}
