/*
 * Runs an HTTP request that a subclass builds in getRequest() and delivers the result either
 * synchronously or through a callback. The asynchronous execute overloads store the callback and
 * request in fields and enqueue an OkHttp call. On a successful response, the body is either
 * written to a local file by the executeDownload chain or converted to a typed result. Failed
 * calls and non-2xx responses are re-enqueued through retry until mRetryCount is used up. The
 * ProgressCallBack overload and the Progress listener report download progress, and the download
 * loop polls httpCall so that cancel() can stop it.
 */
package com.ixteto.drone.sdk.http;

import android.util.Log;

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.drone.sdk.store.SDKStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * @Description : base request
 */
public abstract class BaseRequest implements UploadRequestBody.ProgressListener, OKCancelable {

    private static final String TAG = "OkHttp-BaseRequest";

    /**
     * Holds the call from the most recent asynchronous execute; the download loop polls it for
     * cancellation and cancel() cancels it, and it stays null if only the synchronous methods were
     * used.
     */
    protected Call httpCall;

    /**
     * Holds the callback of the most recent asynchronous execute; callbackSuccess, callbackFailure
     * and Progress report through it, so it must be set before any download starts.
     */
    private ResponseCallBack callBack = null;

    /**
     * Rebuilt from getRequest() at the start of every execute; retry re-sends this same request.
     */
    private Request request = null;

    /**
     * Upper bound on extra attempts; zero, the default, means the first failure is reported at
     * once.
     */
    private int mRetryCount = 0;

    /**
     * Only ever incremented, never reset, so across all executions of one instance at most
     * mRetryCount retries are made.
     */
    private int mRetryNum = 0;

    /**
     * Off by default, which makes cancel() do nothing until setCancelable(true) is called.
     */
    private boolean cancelable = false;

    private final static int DEFAULT_BUFFER_SIZE = 1024 * 16;

    /**
     * Set as a side effect of generateRequestBuilder and read by the download loop to choose
     * between a 16 KiB and a 2 KiB read buffer.
     */
    private boolean mBigFile = false;

    /**
     * print progress
     */
    int lastProgress = -1;

    public BaseRequest() {
        super();
    }

    /**
     * generate request builder
     *
     * @param url     url
     * @param headers header
     * @return Request builder
     */
    protected Request.Builder generateRequestBuilder(String url, Headers headers) {
        // Uses the small download buffer.
        return generateRequestBuilder(url, headers, false);
    }

    /**
     * generate request builder
     *
     * @param url       url
     * @param headers   header
     * @param isBigFile use the larger download buffer
     * @return Request builder
     */
    protected Request.Builder generateRequestBuilder(String url, Headers headers, boolean isBigFile) {
        Request.Builder builder = new Request.Builder();
        try {
            // A malformed URL makes builder.url throw; the exception is only printed, and the
            // builder is returned without a URL.
            builder.url(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (headers != null) {
            // Replaces any headers already on the builder with the converted set.
            builder.headers(RequestFactory.generateHeaders(headers));
        }

        // The buffer size for a later download depends on which overload getRequest used last.
        mBigFile = isBigFile;
        return builder;
    }

    /**
     * get request content
     *
     * @return request
     */
    protected abstract Request getRequest();

    /**
     * retry. if the request is fail, call retry
     *
     * @param okHttpClient okHttp
     * @param callback     callback
     * @return boolean
     */
    private boolean retry(final OkHttpClient okHttpClient, Callback callback) {
        // Re-sends the same request with the same Callback object, so its onFailure/onResponse
        // logic runs again. For example, with mRetryCount 2, the third consecutive failure is the
        // one reported to the caller.
        if (mRetryNum < mRetryCount) {
            mRetryNum++;
            okHttpClient.newCall(this.request).enqueue(callback);
            return true;
        }
        return false;
    }

    /**
     * set retry count
     *
     * @param retryCount retry count
     */
    public void setRetryCount(int retryCount) {
        this.mRetryCount = retryCount;
    }

    /**
     * download
     *
     * @param okHttpClient okHttpClient
     * @param localFilePath local file path
     * @param isRepeat if the file is exist again, then do
     * @param callback ResponseCallBack
     * @param <T> class type
     */
    public <T> void download(OkHttpClient okHttpClient, String localFilePath, boolean isRepeat, ResponseCallBack<T> callback){
        // Overload resolution picks the private ResponseCallBack variant, which writes the body to
        // localFilePath instead of converting it.
        execute(okHttpClient, localFilePath, isRepeat, callback);
    }

    /**
     * download file
     *
     * @param localFilePath local file path
     * @param repeatDownload if repeat download
     * @param responseInterface ResponseInterface
     * @param callback callback
     * @return is success
     * @throws Exception Exception
     */
    private boolean executeDownload(String localFilePath, boolean repeatDownload,
                                    ResponseInterface responseInterface, ProgressCallBack callback) throws Exception {

        // A null callback yields false, which the caller turns into a DOWNLOAD_FILE_FAILED report
        // on that same null callback.
        if (callback == null) {
            SDKLog.e(TAG, "[executeDownload] callback is null !");
            return false;
        }

        File file = new File(localFilePath);
        // A missing file is created together with its parent directories; mkdirs' result is
        // ignored, so a failure surfaces through createNewFile or the write.
        if (!file.exists()) {
            File parent = file.getParentFile();
            SDKLog.d(TAG, "parent path:" + (parent != null ? parent.getAbsolutePath() : null));
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // Returning false here makes the caller report DOWNLOAD_FILE_FAILED.
            if (!file.createNewFile()) {
                return false;
            }
        } else {
            if (!repeatDownload) {
                // The existing file's length is reported as progress before the comparison. For
                // example, with 1000 bytes on disk and a content length of 1000, progress
                // 1000/1000 is reported and the file is returned without reading the body. With
                // 800 bytes on disk, 800/1000 is reported and the file is downloaded again from
                // the start.
                callback.Progress(file.length(), responseInterface.getContentLength());
                if (responseInterface.getContentLength() == file.length()) {
                    SDKLog.i(TAG, "file is exist, and repeat is false, not download again!");
                    callback.onSuccess(file);
                    return true;
                }
            }
        }
        // FileOutputStream opens without append, so a partial or stale file is overwritten rather
        // than resumed.
        return executeDownload(file, responseInterface, callback);
    }

    /**
     * download file
     *
     * @param localFilePath local file path
     * @param repeatDownload if repeat download
     * @param responseInterface ResponseInterface
     * @param callback callback
     * @return is success
     * @throws Exception Exception
     */
    private boolean executeDownload(String localFilePath, boolean repeatDownload,
                                    ResponseInterface responseInterface, ResponseCallBack callback)
            throws Exception {

        if (callback == null) {
            return false;
        }

        File file = new File(localFilePath);
        if (!file.exists()) {
            File parent = file.getParentFile();
            SDKLog.d(TAG, "parent path:" + (parent != null ? parent.getAbsolutePath() : null));
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (!file.createNewFile()) {
                return false;
            }
        } else {
            // Same skip rule as the progress variant, but without reporting the existing length;
            // lengths that differ, or repeatDownload set to true, lead to a full rewrite.
            if (!repeatDownload && responseInterface.getContentLength() == file.length()) {
                SDKLog.d(TAG, "file is exist, and repeat is false, not download again!");
                callback.onSuccess(file);
                return true;
            }
        }
        return executeDownload(file, responseInterface, callback);
    }

    /**
     * download file
     *
     * @param file local file
     * @param responseInterface ResponseInterface
     * @param callback callback
     * @return false if an exception interrupted the write, true otherwise
     * @throws Exception Exception
     */
    private boolean executeDownload(File file, ResponseInterface responseInterface,
                                    ResponseCallBack callback) throws Exception {

        // The body stream is closed in the finally block regardless of outcome; the response
        // itself is closed afterwards by the enqueue callback.
        InputStream stream = responseInterface.getInputStream();
        SDKLog.i(TAG, "[executeDownload] start to write file : " + file.getAbsolutePath());

        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            long totalLength = 0;
            totalLength = responseInterface.getContentLength();
            SDKLog.i(TAG, "[executeDownload] start total_length : " + totalLength);

            long receiveLength = 0;
            // 16384 bytes when mBigFile is set, otherwise 2048.
            byte[] bytes = new byte[mBigFile ? DEFAULT_BUFFER_SIZE : 2 * 1024];
            int length;
            // The loop ends on -1 at end of stream, and also on a 0-byte read.
            while ((length = stream.read(bytes)) > 0) {
                outputStream.write(bytes, 0, length);
                //support to cancel download
                if (httpCall.isCanceled()) {
                    break;
                } else {
                    receiveLength += length;
                    // Goes through this object's Progress listener, which logs and forwards to the
                    // stored callback only when it is a ProgressCallBack.
                    Progress(receiveLength, totalLength);
                }
            }
            SDKLog.i(TAG, "[executeDownload] end total_length:" + totalLength
                    + " receive_length=" + receiveLength);

            // the result is reported through the callback; only exceptions return false
            if (receiveLength == totalLength) {
                callbackSuccess(file);
            } else {
                callbackFailure(IxtetoStatusCode.FILE_DATA_LOST, "download size error");
            }
            return true;
        } catch (Exception e) {
            SDKLog.i(TAG, "[executeDownload] Exception=" + e);
            e.printStackTrace();
            // An exception is logged here and not rethrown; the false return lets the caller
            // report DOWNLOAD_FILE_FAILED.
            return false;
        } finally {
            // Output and input are closed in separate try blocks, so a failure closing one still
            // lets the other close.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * deal with success
     *
     * @param file file
     */
    private void callbackSuccess(File file) {
        if (this.callBack != null) {
            // Reports through the stored field, not a parameter, so the file goes to whichever
            // callback the latest execute stored.
            this.callBack.onSuccess(file);
            SDKLog.e(TAG, "[callbackSuccess] callback success =(" + file.length()+ ")" + file.getAbsolutePath());
        } else {
            SDKLog.e(TAG, "[callbackSuccess] callback is null!");
        }
    }

    /**
     * deal with failure
     *
     * @param statusCode statusCode
     * @param message message
     */
    private void callbackFailure(IxtetoStatusCode statusCode, String message) {
        if (this.callBack != null) {
            // Converts the enum to its numeric code, matching the int codes the enqueue callbacks
            // pass.
            this.callBack.onFailure(statusCode.getCode(), new Throwable(message));
            SDKLog.i(TAG, "[callbackFailure] callback (" + statusCode + "," + message + ")");
        } else {
            SDKLog.i(TAG, "[callbackFailure] callback is null(" + statusCode + "," + message + ")");
        }
    }

    /**
     * execute request
     *
     * @param okHttpClient okHttpClient
     * @param callback     callback
     * @param <T>          any class
     */
    public <T> void execute(OkHttpClient okHttpClient, ResponseCallBack<T> callback) {
        // A null path selects the convert branch in onResponse, so the body is turned into T
        // instead of being saved.
        execute(okHttpClient, null, false, callback);
    }

    /**
     * execute request
     *
     * @param okHttpClient    okHttpClient
     * @param localFilePath   path
     * @param progressCallBack progress
     * @param <T>             any class
     */
    public <T> void execute(OkHttpClient okHttpClient, String localFilePath, ProgressCallBack<T> progressCallBack) {
        // Always downloads, because repeat is false; an existing file of matching length is
        // returned without rewriting.
        execute(okHttpClient, localFilePath, false, progressCallBack);
    }

    /**
     * execute
     *
     * @param okHttpClient okHttpClient
     * @param <T>          any class
     * @return result
     * @throws HttpResponseException Exception
     * @throws IOException Exception
     */
    public <T> String executeByNotCallBack(OkHttpClient okHttpClient) throws HttpResponseException, IOException {
        // Only request is set; httpCall and callBack are untouched, so cancel() and Progress do
        // not apply to this call.
        this.request = getRequest();

        if (this.request == null) {
            // A null request or a null client yields null rather than an exception.
            return null;
        }
        if (okHttpClient != null) {
            // try-with-resources closes the response on every path, including the thrown errors.
            try (Response response = okHttpClient.newCall(this.request).execute();) {
                if (!response.isSuccessful()) {
                    throw new HttpResponseException("response is not successful");
                }

                ResponseInterface resp = new OkHttpResponse(response);
                try {
                    return resp.getString();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Wraps any body-reading failure in HttpResponseException with the cause's
                    // message appended.
                    throw new HttpResponseException("get response string error!" + e.getMessage());
                }
            }
        }
        return null;
    }

    /**
     * download record file
     *
     * @throws HttpResponseException return error
     * @throws IOException           error
     */
    public void downloadFile(OkHttpClient okHttpClient, File recordFile) throws HttpResponseException, IOException {
        this.request = getRequest();

        if (this.request == null) {
            // Returns silently when the subclass supplies no request or no client; the file is
            // left untouched.
            return;
        }
        if (okHttpClient != null) {
            try (Response response = okHttpClient.newCall(this.request).execute();) {
                if (!response.isSuccessful()) {
                    throw new HttpResponseException("response is not successful");
                }

                try {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        InputStream inputStream = responseBody.byteStream();
                        Source source = Okio.source(inputStream);
                        BufferedSource bufferedSource = Okio.buffer(source);
                        // The whole body is read into memory before anything is written, so the
                        // file is only opened after the download is complete.
                        byte[] bytes = bufferedSource.readByteArray();
                        bufferedSource.close();
                        source.close();
                        inputStream.close();

                        // Okio.sink(File) truncates, replacing any earlier content of recordFile.
                        Sink sink = Okio.sink(recordFile);
                        BufferedSink bufferedSink = Okio.buffer(sink);
                        bufferedSink.write(bytes);
                        bufferedSink.flush();
                        bufferedSink.close();
                        sink.close();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Read or write failures become HttpResponseException; a null body writes
                    // nothing and does not throw.
                    throw new HttpResponseException("save record file error!");
                }
            }
        }
    }

    /**
     * execute
     *
     * @param okHttpClient  okHttpClient
     * @param path          local path
     * @param repeatOperate do again if it is exist
     * @param callback      ProgressCallBack
     * @param <T>           Type
     */
    private <T> void execute(final OkHttpClient okHttpClient, final String path,
                             final boolean repeatOperate, final ProgressCallBack<T> callback) {

        // The callback is stored before the request is built, so callbackSuccess and Progress find
        // it once the download runs.
        this.callBack = callback;
        this.request = getRequest();

        SDKLog.i(TAG, "execute(Progress) start path=" + path + " repeat=" + repeatOperate + " request=" + this.request);

        // A null client or request is reported as PARAMS_INVALID before onStart, so in that case
        // onStart is never called.
        if (okHttpClient == null || this.request == null) {
            SDKLog.e(TAG, "execute(Progress) exception 1 =client=" + okHttpClient + " callBack=" + callback);
            callback.onFailure(IxtetoStatusCode.PARAMS_INVALID.getCode(), new Throwable("client or request is null, need check request url"));
            return;
        }

        callback.onStart();

        // Stored so that the download loop and cancel() act on this call; calls re-sent by retry
        // are not stored here.
        this.httpCall = okHttpClient.newCall(this.request);
        this.httpCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                SDKLog.e(TAG, "execute(Progress) onFailure seq=" + mRetryNum + " ["
                        + call + "] " + Log.getStackTraceString(e));

                // Either a retry is enqueued or NET_WORK_EXCEPTION is reported, never both.
                if (!retry(okHttpClient, this)) {
                    callback.onFailure(IxtetoStatusCode.NET_WORK_EXCEPTION.getCode(), e);
                } else {
                    SDKLog.e(TAG, "execute(Progress) onFailure, start retry");
                }

            }

            @Override
            public void onResponse(Call call, final Response resp) {
                boolean result;
                SDKLog.i(TAG, "execute(Progress) onResponse isSuccess=" + resp.isSuccessful() + " / " + resp);
                try {
                    if (resp.isSuccessful()) {

                        OkHttpResponse okHttpResponse = new OkHttpResponse(resp);
                        // Returning true from onInterrupt makes the callback take over the
                        // response; nothing further is reported here, though the response is still
                        // closed in finally.
                        boolean interrupted = callback.onInterrupt(okHttpResponse);

                        if (!interrupted) {

                            if (path != null) {
                                try {
                                    //if path is not null, save the body to the file
                                    SDKLog.i(TAG, "execute(Progress) executeDownload start");
                                    // Runs on OkHttp's callback thread and completes before the
                                    // finally block closes the response.
                                    result = executeDownload(path, repeatOperate, okHttpResponse, callback);
                                    SDKLog.i(TAG, "execute(Progress) executeDownload success =" + result);

                                    // False covers a null callback, a file that cannot be created,
                                    // and an exception during the write.
                                    if (!result) {
                                        callback.onFailure(IxtetoStatusCode.DOWNLOAD_FILE_FAILED.
                                                getCode(), new Throwable("##download fail."));
                                    }

                                } catch (Exception e) {
                                    SDKLog.e(TAG, "execute(Progress) exception 1 =" + Log.getStackTraceString(e));
                                    callback.onFailure(IxtetoStatusCode.DOWNLOAD_FILE_FAILED.getCode(), e);
                                }
                            } else {
                                try {
                                    //if path is null, return Generics model
                                    T t = callback.convert(okHttpResponse);
                                    SDKLog.i(TAG, "execute(Progress) success result =" + (t != null));
                                    callback.onSuccess(t);
                                } catch (Exception e) {
                                    SDKLog.e(TAG, "execute(Progress) exception 2 =" + Log.getStackTraceString(e));
                                    callback.onFailure(IxtetoStatusCode.DATA_TRANSFORM_EXCEPTION.getCode(), new Throwable(e.getMessage()));
                                }

                            }

                        } else {
                            SDKLog.i(TAG, "execute(Progress) interrupt");
                        }


                    } else {

                        // Non-2xx responses are retried first; only when retries are exhausted is
                        // the code reported.
                        if (!retry(okHttpClient, this)) {
                            final int code = resp.code();
                            SDKLog.e(TAG, "execute(Progress) response fail : response == " + resp);
                            // Status 401 gets TokenInvalidException so callers can tell an expired
                            // token from other failures.
                            if (code == 401) {
                                callback.onFailure(code, new TokenInvalidException("token is invalid"));
                            } else {
                                // Here the raw HTTP status is passed as the code, not an
                                // IxtetoStatusCode value.
                                callback.onFailure(code, new Throwable("request fail, status code:" + code + resp.message()));
                            }
                        } else {
                            SDKLog.i(TAG, "execute(Progress) response is not success, start retry");
                        }

                    }
                } catch (Exception e) {
                    SDKLog.e(TAG, "execute(Progress) exception 3 =" + Log.getStackTraceString(e));
                    // Catches failures from onInterrupt or from callback methods and reports them
                    // as UNKNOWN.
                    callback.onFailure(IxtetoStatusCode.UNKNOWN.getCode(), new Throwable(e.getMessage()));
                } finally {
                    try {
                        // Closing here releases the connection even when onInterrupt took over the
                        // response.
                        resp.close();
                    } catch (Exception e) {
                        SDKLog.e(TAG, "execute(Progress) close exception=" + Log.getStackTraceString(e));
                    }
                }
            }
        });

    }

    /**
     * execute request
     *
     * @param okHttpClient okHttpClient
     * @param path         path
     * @param repeat       repeat
     * @param callback     callback
     * @param <T>          any class
     */
    private <T> void execute(final OkHttpClient okHttpClient, final String path, final boolean repeat,
                             final ResponseCallBack<T> callback) {
        // Same flow as the ProgressCallBack variant; progress from a download is only forwarded if
        // this callback is also a ProgressCallBack.
        this.callBack = callback;
        this.request = getRequest();
        SDKLog.i(TAG, "execute(Response) start path=" + path + " repeat=" + repeat + " request=" + this.request);

        if (okHttpClient == null || this.request == null) {
            SDKLog.e(TAG, "execute(Response) exception 1 =client=" + okHttpClient + " callBack=" + callback);
            callback.onFailure(IxtetoStatusCode.PARAMS_INVALID.getCode(), new Throwable("client or request is null, need check request url"));
            return;
        }
        callback.onStart();

        this.httpCall = okHttpClient.newCall(this.request);
        this.httpCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                SDKLog.e(TAG, "execute(Response) onFailure seq=" + mRetryNum + " ["
                        + call + "] " + Log.getStackTraceString(e));

                if (!retry(okHttpClient, this)) {
                    callback.onFailure(IxtetoStatusCode.NET_WORK_EXCEPTION.getCode(), e);
                } else {
                    SDKLog.e(TAG, "execute(Response) onFailure, start retry");
                }
            }

            @Override
            public void onResponse(Call call, final Response resp) {
                boolean result;
                SDKLog.i(TAG, "execute(Response) onResponse isSuccess= " + resp.isSuccessful() + " / " + resp);

                //login return key
                keepLoginKey(request, resp);

                try {
                    if (resp.isSuccessful()) {

                        OkHttpResponse okHttpResponse = new OkHttpResponse(resp);
                        boolean interrupted = callback.onInterrupt(okHttpResponse);

                        if (!interrupted) {

                            if (path != null) {
                                try {
                                    //if path is not null, save the body to the file
                                    SDKLog.i(TAG, "execute(Response) executeDownload start");
                                    // Uses the non-progress executeDownload, which skips a
                                    // matching existing file without reporting its length.
                                    result = executeDownload(path, repeat, okHttpResponse, callback);
                                    SDKLog.i(TAG, "execute(Response) executeDownload result success ="
                                            + result);
                                    if (!result) {
                                        callback.onFailure(IxtetoStatusCode.DOWNLOAD_FILE_FAILED.
                                                getCode(), new Throwable("##download fail."));
                                    }
                                } catch (Exception e) {
                                    SDKLog.e(TAG, "execute(Response) exception 1 =" + Log.getStackTraceString(e));
                                    callback.onFailure(IxtetoStatusCode.DOWNLOAD_FILE_FAILED.
                                            getCode(), e);
                                }
                            } else {
                                try {
                                    //if path is null, return Generics model
                                    T t = callback.convert(okHttpResponse);
                                    SDKLog.i(TAG, "execute(Response) success result =" + (t != null));
                                    callback.onSuccess(t);
                                } catch (Exception e) {
                                    SDKLog.e(TAG, "execute(Response) exception 2 =" + Log.getStackTraceString(e));
                                    callback.onFailure(IxtetoStatusCode.DATA_TRANSFORM_EXCEPTION.
                                            getCode(), new Throwable(e.getMessage()));
                                }

                            }

                        } else {
                            SDKLog.i(TAG, "execute(Response) interrupt");
                        }

                    } else {

                        if (!retry(okHttpClient, this)) {
                            final int code = resp.code();
                            SDKLog.e(TAG, "execute(Response) response fail : response == " + resp);

                            if (code == 401) {
                                // Same 401 handling as the ProgressCallBack variant.
                                callback.onFailure(code, new TokenInvalidException("token is invalid"));
                            } else {
                                callback.onFailure(code, new Throwable("request fail, status code:"
                                        + code + resp.message()));
                            }
                        } else {
                            SDKLog.i(TAG, "execute(Response) response is not success, start retry");
                        }

                    }
                } catch (Exception e) {
                    SDKLog.e(TAG, "execute(Response) exception 3 =" + Log.getStackTraceString(e));
                    callback.onFailure(IxtetoStatusCode.UNKNOWN.getCode(), new Throwable(e.getMessage()));
                } finally {
                    try {
                        resp.close();
                    } catch (Exception e) {
                        SDKLog.e(TAG, "execute(Response) close exception=" + Log.getStackTraceString(e));
                    }
                }
            }
        });
    }

    /**
     * keep login key
     * @param request request
     * @param resp response
     */
    private void keepLoginKey(Request request, Response resp) {
        okhttp3.Headers headers = resp.headers();

        // Takes the text from the last "=" of the request's string form; storage happens only when
        // that tail is exactly "=login}".
        int index = request.toString().lastIndexOf("=");
        String requestTail = request.toString().substring(index);
        SDKLog.i(TAG, "keepLoginKey = " + requestTail);
        if ("=login}".equals(requestTail)) {
            // Header i is stored under login_Key_i as its name cut at the first "=" and its value
            // cut at the first ";". For example, "Set-Cookie: sid=abc; Path=/" is stored as
            // "Set-Cookie=sid=abc".
            for (int i = 0; i < headers.size(); i++) {
                String headerName = headers.name(i).split("=")[0];
                String headerValue = headers.value(i).split(";")[0];
                String keyTemp = "login_Key_" + i;
                String valueTemp = headerName + "=" + headerValue;
                SDKStorage.INSTANCE.setStringValue(keyTemp,valueTemp);
            }

            String headersTemp = String.valueOf(headers);
            // The full header block is also kept as one string under login_key.
            SDKStorage.INSTANCE.setStringValue("login_key",headersTemp);
        }

    }


    @Override
    public void Progress(long progress, long total) {

        if (this.callBack != null && this.callBack instanceof ProgressCallBack) {
            // Percentage by float division. For example, 512 of 2048 gives 25, which is not logged
            // because only multiples of 10 are logged; 1024 of 2048 gives 50, which is logged
            // once, with lastProgress suppressing repeats of the same value.
            int value = (int) ((progress / (float) total) * 100);
            if (value % 10 == 0 && lastProgress != value) {
                SDKLog.i(TAG, "Progress=" + value + "%");
                lastProgress = value;
            }
            ((ProgressCallBack) (this.callBack)).Progress(progress, total);
        } else {
            SDKLog.e(TAG, "Progress callback is null!");
        }
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public void cancel() {

        try {
            // Needs both setCancelable(true) and a prior asynchronous execute; otherwise the call
            // is a no-op.
            if (cancelable && this.httpCall != null) {
                this.httpCall.cancel();
                SDKLog.i(TAG, "cancel called");
            }
        } catch (Exception e) {
            SDKLog.e(TAG, "cancel error:" + Log.getStackTraceString(e));
        }
    }
}
