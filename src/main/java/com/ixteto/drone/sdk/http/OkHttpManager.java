/*
 * Wraps OkHttp behind four lazily created shared instances, each with its own client and settings:
 * a general client, a long-timeout client, a drone client with platform TLS trust and an optional
 * DecryptInterceptor, and a device-log client with timeouts of several minutes. Most request
 * methods build a GetRequest, PostRequest, PutRequest, HeadRequest or DeleteRequest, set a retry
 * count, and hand the request and callback to BaseRequest, which runs it on this instance's
 * client. A second path keeps open responses per task id. download(int, ...) stores a response,
 * the accessor methods read from it, and close(int) releases it. postFileWithParams stands apart
 * and builds its own client.
 */
package com.ixteto.drone.sdk.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.ixteto.drone.sdk.http.http_interface.IHttpClientInterface;
import com.ixteto.drone.sdk.log.SDKLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Implements both HttpInterface and IHttpClientInterface; the constructor is private, so instances
 * come only from the four static getters.
 */
public class OkHttpManager implements HttpInterface, IHttpClientInterface {

    /**
     * Client that every request of this instance runs on; each getter builds a separate one, so
     * timeouts, interceptors, dispatchers and pools are not shared between instances.
     */
    private final OkHttpClient okHttpClient;
    /**
     * Default headers holding the User-Agent; apart from the constructor, only
     * getRefreshTokenHeaders reads them, and it hands out a copy rather than this object.
     */
    private final Headers headers;

    /**
     * Used by almost every request built here; postOnce sets 0 instead.
     */
    private final int mRetryCount = 3;    // 框架请求失败重试次数

    /**
     * Volatile so that a thread seeing a non-null reference outside the lock also sees the fully
     * built instance; the double-checked locking below relies on this.
     */
    private static volatile OkHttpManager okHttpManager;

    /**
     * Returns the general-purpose instance, building it on first call with 10 s connect, 20 s read
     * and write, retry on connection failure and request logging. All four getters lock
     * OkHttpManager.class, so first-time builds of different instances also wait for each other.
     */
    public static OkHttpManager get() {
        if (okHttpManager == null) {
            synchronized(OkHttpManager.class) {
                // Checked again under the lock because another thread may have built the instance
                // while this one waited.
                if (okHttpManager != null) {
                    return okHttpManager;
                }
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.retryOnConnectionFailure(true);
                builder.connectTimeout(10 * 1000, TimeUnit.MILLISECONDS);
                builder.readTimeout(20 * 1000, TimeUnit.MILLISECONDS);
                builder.writeTimeout(20 * 1000, TimeUnit.MILLISECONDS);
                builder.addInterceptor(new LoggingInterceptor());
                // Assigned last, after the client is fully built, so the volatile write publishes
                // a complete instance.
                okHttpManager = new OkHttpManager(builder.build());
            }
        }
        return okHttpManager;
    }

    private static volatile OkHttpManager longOKHttpManager;

    /**
     * Instance for slow endpoints, with 30 s connect and 60 s read and write, a custom Dns
     * implementation, at most two concurrent asynchronous calls per host and a pool that keeps no
     * idle connections.
     */
    public static OkHttpManager getForLongTimeOut() {
        if (longOKHttpManager == null) {
            synchronized(OkHttpManager.class) {
                if (longOKHttpManager != null) {
                    return longOKHttpManager;
                }
                Dispatcher dispatcher = new Dispatcher();
                // The dispatcher limit counts only calls run through enqueue; calls beyond two per
                // host wait in the dispatcher's queue until a slot frees.
                dispatcher.setMaxRequestsPerHost(2);

                // Zero idle connections are allowed, so a connection becomes eligible for eviction
                // as soon as it is idle instead of being kept for the 5-minute keep-alive.
                ConnectionPool pool = new ConnectionPool(0, 5, TimeUnit.MINUTES);

                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.dns(new HwCustomDns());
                builder.retryOnConnectionFailure(true);
                builder.connectTimeout(30, TimeUnit.SECONDS);
                builder.readTimeout(60, TimeUnit.SECONDS);
                builder.writeTimeout(60, TimeUnit.SECONDS);
                builder.dispatcher(dispatcher);
                builder.connectionPool(pool);
                builder.addInterceptor(new LoggingInterceptor());

                longOKHttpManager = new OkHttpManager(builder.build());
            }
        }
        return longOKHttpManager;
    }

    private static volatile OkHttpManager droneOKHttpManager;

    /**
     * Instance for talking to the drone. theHost is read only when the instance is first built;
     * later calls return that same instance whatever host they pass.
     */
    public static OkHttpManager getDroneOKHttpManager(String theHost) {
        if (droneOKHttpManager == null) {
            synchronized(OkHttpManager.class) {
                if (droneOKHttpManager != null) {
                    return droneOKHttpManager;
                }
                Dispatcher dispatcher = new Dispatcher();
                dispatcher.setMaxRequestsPerHost(2);

                ConnectionPool pool = new ConnectionPool(0, 5, TimeUnit.MINUTES);

                OkHttpClient.Builder builder = new OkHttpClient.Builder();

                SDKLog.i("OkHttpManager", "getDroneOKHttpManager~");

                try {
                    // The platform's default trust manager checks the server's certificate chain.
                    TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    // A null KeyStore makes the factory use the platform's default trust store.
                    // The cast takes the first trust manager as the X509TrustManager, which
                    // OkHttp's sslSocketFactory overload needs along with the factory.
                    tmf.init((KeyStore) null);
                    X509TrustManager xtm = (X509TrustManager) tmf.getTrustManagers()[0];
                    TrustManager[] xtmArray = new TrustManager[]{xtm};

                    SSLContext sslContext = SSLContext.getInstance("SSL");
                    sslContext.init(null,  xtmArray, new SecureRandom());
                    builder.sslSocketFactory(sslContext.getSocketFactory(), xtm);
                } catch (Exception e) {
                    // On any failure the builder keeps OkHttp's default socket factory; the error
                    // is only logged and the instance is still built.
                    SDKLog.e("OkHttpManager", "getDroneOKHttpManager exception:" + e.getMessage());
                }

                // The certificate must name the URL's host, or theHost that DecryptInterceptor sends as Host.
                builder.hostnameVerifier((hostname, session) -> {
                    // Fetched on each check, so a later change to HttpsURLConnection's default
                    // verifier also affects this client. Example: the URL uses an IP address and
                    // theHost is a name; the IP does not match the certificate, so the certificate
                    // is then checked against theHost.
                    HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
                    return defaultVerifier.verify(hostname, session)
                            || (!TextUtils.isEmpty(theHost) && defaultVerifier.verify(theHost, session));
                });

                /** 解密拦截器 */
                if (!TextUtils.isEmpty(theHost)) {
                    // Application interceptors run in the order they are added, so
                    // DecryptInterceptor is outermost. LoggingInterceptor sees the request
                    // DecryptInterceptor passes on, and its response goes back through
                    // DecryptInterceptor afterwards.
                    DecryptInterceptor interceptor = new DecryptInterceptor();
                    interceptor.setHost(theHost);
                    builder.addInterceptor(interceptor);
                }

                builder.addInterceptor(new LoggingInterceptor());
                // Uses the same 10 s and 20 s timeouts as get(), but with the per-host limit and
                // no-idle pool of getForLongTimeOut().
                builder.retryOnConnectionFailure(true);
                builder.connectTimeout(10 * 1000, TimeUnit.MILLISECONDS);
                builder.readTimeout(20 * 1000, TimeUnit.MILLISECONDS);
                builder.writeTimeout(20 * 1000, TimeUnit.MILLISECONDS);
                builder.dispatcher(dispatcher);
                builder.connectionPool(pool);

                droneOKHttpManager = new OkHttpManager(builder.build());

            }
        }

        return droneOKHttpManager;
    }

    private static volatile OkHttpManager deviceLogOKHttpManager;

    /**
     * Instance for device-log transfers, with 5 min connect (5 * 60 * 1000 ms) and 10 min read and
     * write, the default dispatcher and pool, and, unlike the others, no LoggingInterceptor.
     */
    public static OkHttpManager getForDeviceLogTimeOut() {
        if (deviceLogOKHttpManager == null) {
            synchronized(OkHttpManager.class) {
                if (deviceLogOKHttpManager != null) {
                    return deviceLogOKHttpManager;
                }
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.retryOnConnectionFailure(true);
                builder.connectTimeout(5 * 60 * 1000, TimeUnit.MILLISECONDS);
                builder.readTimeout(10 * 60 * 1000, TimeUnit.MILLISECONDS);
                builder.writeTimeout(10 * 60 * 1000, TimeUnit.MILLISECONDS);
                deviceLogOKHttpManager = new OkHttpManager(builder.build());
            }
        }
        return deviceLogOKHttpManager;
    }

    /**
     * Open responses from download(int, ...), keyed by task id and guarded by this instance's
     * monitor; each stays open until close(taskId) removes it.
     */
    private SparseArray<Response> responseList = new SparseArray<>();

    /**
     * Each instance gets its own Headers carrying the User-Agent from httpUtil.
     */
    private OkHttpManager(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        this.headers = new Headers();
        this.headers.put("User-Agent",httpUtil.INSTANCE.getHttpUserAgent());
    }

    /**
     * Pattern shared by the request methods below: build the request object for the method and
     * body type, set the retry count, and let BaseRequest.execute run it on this instance's client
     * and report through callBack.
     */
    @Override
    public <T> void head(String url, Headers headers, ResponseCallBack<T> callBack) {
        BaseRequest request = new HeadRequest(url, headers);
        request.setRetryCount(mRetryCount);
        request.execute(this.okHttpClient, callBack);
    }

    @Override
    public <T> void get(String url, Headers headers, ResponseCallBack<T> callBack) {
        // GetRequest gets the extra true flag here, as in getBigFile; the savePath overload below
        // omits it.
        BaseRequest request = (BaseRequest) new GetRequest(url, headers, true);
        request.setRetryCount(mRetryCount);
        request.execute(this.okHttpClient, callBack);
    }

    /**
     * Streams the response to savePath, reports through the ProgressCallBack, and returns the
     * request so the caller keeps a handle to it.
     */
    @Override
    public <T> BaseRequest get(String url, Headers headers, String savePath, ProgressCallBack<T> callBack) {
        BaseRequest request = new GetRequest(url, headers);
        request.setRetryCount(mRetryCount);
        request.execute(this.okHttpClient, savePath, callBack);
        return request;
    }

    /**
     * Differs from the savePath get above by the GetRequest true flag and by marking the request
     * cancelable before it runs.
     */
    public <T> BaseRequest getBigFile(String url, Headers headers, String savePath, ProgressCallBack<T> callBack) {
        BaseRequest request = new GetRequest(url, headers, true);
        request.setRetryCount(mRetryCount);
        request.setCancelable(true);
        request.execute(this.okHttpClient, savePath, callBack);
        return request;
    }

    @Override
    public <T> void get(String url, Headers headers, FormParams params, ResponseCallBack<T> callBack) {
        BaseRequest request = new GetRequest(url, headers, params);
        request.setRetryCount(mRetryCount);
        request.execute(this.okHttpClient, callBack);
    }

    @Override
    public <T> void post(String url, Headers headers, FormParams params, ResponseCallBack<T> callBack) {
        BaseRequest request = new PostRequest(url, headers, params);
        request.setRetryCount(mRetryCount);
        request.execute(this.okHttpClient, callBack);
    }

    @Override
    public <T> void post(String url, Headers headers, String name, String value, ResponseCallBack<T> callBack) {
        BaseRequest request = new PostRequest(url, headers, name, value);
        request.setRetryCount(mRetryCount);
        request.execute(this.okHttpClient, callBack);
    }

    @Override
    public <T> void post(String url, Headers headers, String name, File file, ResponseCallBack<T> callBack) {

        // The body is wrapped for upload progress only when the callback is a ProgressCallBack;
        // other callbacks get the plain file body.
        BaseRequest request = new PostRequest(url, headers, name, file, callBack instanceof ProgressCallBack);
        request.setRetryCount(mRetryCount);
        request.execute(this.okHttpClient, callBack);
    }

    @Override
    public <T> void post(String url, Headers headers, String name, byte[] data, ResponseCallBack<T> callBack) {
        BaseRequest request = new PostRequest(url, headers, name, data);
        request.setRetryCount(mRetryCount);
        request.execute(this.okHttpClient, callBack);
    }

    /**
     * Same as the Mutlipart post below, except that it sets the retry count to 0 instead of
     * mRetryCount.
     */
    public <T> void postOnce(String url, Headers headers, Mutlipart mutlipart, ResponseCallBack<T> callBack) {
        BaseRequest request = new PostRequest(url, headers, mutlipart, callBack instanceof ProgressCallBack);
        request.setRetryCount(0);
        request.execute(this.okHttpClient, callBack);
    }

    @Override
    public <T> void post(String url, Headers headers, Mutlipart mutlipart, ResponseCallBack<T> callBack) {
        BaseRequest request = new PostRequest(url, headers, mutlipart, callBack instanceof ProgressCallBack);
        request.setRetryCount(mRetryCount);
        request.execute(this.okHttpClient, callBack);
    }

    /**
     * The put overloads mirror the post ones, with PutRequest in place of PostRequest.
     */
    @Override
    public <T> void put(String url, Headers headers, FormParams params, ResponseCallBack<T> callBack) {
        BaseRequest request = new PutRequest(url, headers, params);
        request.setRetryCount(mRetryCount);
        request.execute(this.okHttpClient, callBack);
    }

    @Override
    public <T> void put(String url, Headers headers, String name, String value, ResponseCallBack<T> callBack) {
        BaseRequest request = new PutRequest(url, headers, name, value);
        request.setRetryCount(mRetryCount);
        request.execute(this.okHttpClient, callBack);
    }

    @Override
    public <T> void put(String url, Headers headers, String name, File file, ResponseCallBack<T> callBack) {
        BaseRequest request = new PutRequest(url, headers, name, file, callBack instanceof ProgressCallBack);
        request.setRetryCount(mRetryCount);
        request.execute(this.okHttpClient, callBack);
    }

    @Override
    public <T> void put(String url, Headers headers, String name, byte[] data, ResponseCallBack<T> callBack) {
        BaseRequest request = new PutRequest(url, headers, name, data);
        request.setRetryCount(mRetryCount);
        request.execute(this.okHttpClient, callBack);
    }

    @Override
    public <T> void put(String url, Headers headers, Mutlipart mutlipart, ResponseCallBack<T> callBack) {
        BaseRequest request = new PutRequest(url, headers, mutlipart, callBack instanceof ProgressCallBack);
        request.setRetryCount(mRetryCount);
        request.execute(this.okHttpClient, callBack);
    }

    /**
     * The delete overloads cover no body, form params, a name/value pair and raw bytes; there is
     * no file or multipart form.
     */
    @Override
    public <T> void delete(String url, Headers headers, ResponseCallBack<T> callBack) {
        BaseRequest request = new DeleteRequest(url, headers);
        request.setRetryCount(mRetryCount);
        request.execute(this.okHttpClient, callBack);
    }

    @Override
    public <T> void delete(String url, Headers headers, FormParams params, ResponseCallBack<T> callBack) {
        BaseRequest request = new DeleteRequest(url, headers, params);
        request.setRetryCount(mRetryCount);
        request.execute(this.okHttpClient, callBack);
    }

    @Override
    public <T> void delete(String url, Headers headers, String name, String value, ResponseCallBack<T> callBack) {
        BaseRequest request = new DeleteRequest(url, headers, name, value);
        request.setRetryCount(mRetryCount);
        request.execute(this.okHttpClient, callBack);
    }

    @Override
    public <T> void delete(String url, Headers headers, String name, byte[] data, ResponseCallBack<T> callBack) {
        BaseRequest request = new DeleteRequest(url, headers, name, data);
        request.setRetryCount(mRetryCount);
        request.execute(this.okHttpClient, callBack);
    }

    @Override
    public void download(String url, String filePath, ResponseCallBack<File> cb) {
        // No headers are passed, and resume is true, so this matches download(url, filePath, true,
        // cb).
        BaseRequest request = new GetRequest(url, null);
        request.setRetryCount(mRetryCount);
        request.download(this.okHttpClient, filePath, true, cb);
    }

    @Override
    public void download(String url, String filePath, FormParams params, ResponseCallBack<File> cb) {
        // Delegates with resume true; the params are first turned into a query string by
        // getUrlWithQueryString.
        this.download(url, filePath, params, true, cb);
    }

    @Override
    public void download(String url, String filePath, boolean resume, ResponseCallBack<File> cb) {
        BaseRequest request = new GetRequest(url, null);
        request.setRetryCount(mRetryCount);
        request.download(this.okHttpClient, filePath, resume, cb);
    }

    @Override
    public void download(String url, String filePath, FormParams params, boolean resume, ResponseCallBack<File> cb) {
        this.download(this.getUrlWithQueryString(url, params), filePath, resume, cb);
    }

    @Override
    public Object postNotCallback(String url, Headers headers, FormParams requestBody) throws IOException, HttpResponseException {
        // Blocks until executeByNotCallBack returns its result; IO and HTTP errors reach the
        // caller as the declared exceptions rather than through a callback.
        BaseRequest request = new PostRequest(url, headers, requestBody);
        request.setRetryCount(mRetryCount);
        return request.executeByNotCallBack(this.okHttpClient);
    }

    @Override
    public Object postNotCallback(String url, Headers headers, Mutlipart requestBody) throws IOException, HttpResponseException {
        // false because there is no callback here, so the multipart body is never wrapped for
        // progress.
        BaseRequest request = new PostRequest(url, headers, requestBody, false);
        request.setRetryCount(mRetryCount);
        return request.executeByNotCallBack(this.okHttpClient);
    }

    @Override
    public void downloadFile(String url, Headers headers, FormParams requestBody, File file) throws IOException, HttpResponseException {
        // Sends the form params as a POST and lets BaseRequest.downloadFile write the result into
        // file, throwing on failure.
        BaseRequest request = new PostRequest(url, headers, requestBody);
        request.setRetryCount(mRetryCount);
        request.downloadFile(this.okHttpClient, file);
    }

    @Override
    public OKCancelable downloadCancelable(String url, String filePath, ResponseCallBack<File> cb) {
        BaseRequest request = new GetRequest(url, null);
        request.setRetryCount(mRetryCount);
        // Marked cancelable before download starts, so the returned OKCancelable handle is
        // cancelable. The resume overload below is the same, except that the caller chooses
        // resume.
        request.setCancelable(true);
        request.download(this.okHttpClient, filePath, true, cb);
        return request;
    }

    @Override
    public OKCancelable downloadCancelable(String url, String filePath, FormParams params, ResponseCallBack<File> cb) {
        return this.downloadCancelable(url, filePath, params, true, cb);
    }

    @Override
    public OKCancelable downloadCancelable(String url, String filePath, boolean resume, ResponseCallBack<File> cb) {
        BaseRequest request = new GetRequest(url, null);
        request.setRetryCount(mRetryCount);
        request.setCancelable(true);
        request.download(this.okHttpClient, filePath, resume, cb);
        return request;
    }

    @Override
    public OKCancelable downloadCancelable(String url, String filePath, FormParams params, boolean resume, ResponseCallBack<File> cb) {
        return this.downloadCancelable(this.getUrlWithQueryString(url, params), filePath, resume, cb);
    }

    /**
     * The uploadCancelable overloads match the post overloads but mark the request cancelable and
     * return it as an OKCancelable handle.
     */
    @Override
    public <T> OKCancelable uploadCancelable(String url, Headers headers, FormParams params, ResponseCallBack<T> callBack) {
        BaseRequest request = new PostRequest(url, headers, params);
        request.setRetryCount(mRetryCount);
        request.setCancelable(true);
        request.execute(this.okHttpClient, callBack);
        return request;
    }

    @Override
    public <T> OKCancelable uploadCancelable(String url, Headers headers, String name, String value, ResponseCallBack<T> callBack) {
        BaseRequest request = new PostRequest(url, headers, name, value);
        request.setRetryCount(mRetryCount);
        request.setCancelable(true);
        request.execute(this.okHttpClient, callBack);
        return request;
    }

    @Override
    public <T> OKCancelable uploadCancelable(String url, Headers headers, String name, File file, ResponseCallBack<T> callBack) {
        BaseRequest request = new PostRequest(url, headers, name, file, callBack instanceof ProgressCallBack);
        request.setRetryCount(mRetryCount);
        request.setCancelable(true);
        request.execute(this.okHttpClient, callBack);
        return request;
    }

    @Override
    public <T> OKCancelable uploadCancelable(String url, Headers headers, String name, byte[] data, ResponseCallBack<T> callBack) {
        BaseRequest request = new PostRequest(url, headers, name, data);
        request.setRetryCount(mRetryCount);
        request.setCancelable(true);
        request.execute(this.okHttpClient, callBack);
        return request;
    }

    @Override
    public <T> OKCancelable uploadCancelable(String url, Headers headers, Mutlipart mutlipart, ResponseCallBack<T> callBack) {
        BaseRequest request = new PostRequest(url, headers, mutlipart, callBack instanceof ProgressCallBack);
        request.setRetryCount(mRetryCount);
        request.setCancelable(true);
        request.execute(this.okHttpClient, callBack);
        return request;
    }

    /**
     * Example: url "/files" with getParamString() giving "x=1&y=2" yields "/files?x=1&y=2"; null
     * params leave url unchanged.
     */
    private String getUrlWithQueryString(String url, FormParams params) {
        if (params != null) {
            url = url + "?" + params.getParamString();
        }
        return url;
    }

    @Override
    public void download(int taskId, String url, long offset, boolean resume) throws Exception {
        // Runs the call synchronously, so the calling thread blocks until the response headers
        // arrive; the body is not read here but left open in responseList for byteStream.
        Request.Builder builder = (new Request.Builder()).url(url);
        // A range is sent only for a positive offset with resume set. Example: offset 1024 gives
        // "bytes=1024-", asking for everything from byte 1024 to the end; HTTP header names are
        // case-insensitive.
        if (offset > 0L && resume) {
            builder.addHeader("RANGE", "bytes=" + offset + "-");

            SDKLog.d("OkHttpClientManager","resume range:" + offset);
        }

        Response response = this.okHttpClient.newCall(builder.build()).execute();
        // For a non-2xx status the response is closed at once so its connection is released, and
        // HttpDownloadError carries the status code; nothing is stored for taskId.
        if (!response.isSuccessful()) {
            response.close();
            throw new HttpDownloadError(response.code());
        } else {
            synchronized(this) {
                this.responseList.remove(taskId);
                // Stored under the lock so that accessor calls on other threads see it.
                this.responseList.put(taskId, response);
            }
        }
    }

    /**
     * code, isSuccessful, header and contentLength read the stored response for taskId. They must
     * come after a successful download(taskId, ...) and before close(taskId); otherwise the lookup
     * returns null and the call throws NullPointerException.
     */
    @Override
    public synchronized int code(int taskId) throws Exception {
        return ((Response)this.responseList.get(taskId)).code();
    }

    @Override
    public synchronized boolean isSuccessful(int taskId) throws Exception {
        return ((Response)this.responseList.get(taskId)).isSuccessful();
    }

    @Override
    public synchronized String header(int taskId, String header) throws Exception {
        // Logs every header of the stored response before returning the one asked for; header
        // returns null when that header is absent.
        Log.d("HttpStream", ((Response)this.responseList.get(taskId)).headers().toString());
        return ((Response)this.responseList.get(taskId)).header(header);
    }

    @Override
    public synchronized long contentLength(int taskId) throws Exception {
        // OkHttp returns -1 here when the server sent no length.
        return ((Response)this.responseList.get(taskId)).body().contentLength();
    }

    @Override
    public InputStream byteStream(int taskId) {
        // Holds the lock only for the lookup, so a long read of the stream does not block the
        // other accessors.
        Response response;
        synchronized(this) {
            response = this.responseList.get(taskId);
        }

        InputStream inputStream = response.body().byteStream();
        Log.d("HttpStream", "11111length:" + response.body().contentLength());
        try {
            // When the length is unknown (-1) or zero, the whole body is read into memory and
            // returned as a byte array stream; otherwise the live network stream is returned, and
            // the caller reads it before close(taskId).
            if (inputStream == null || response.body().contentLength() <= 0L) {
                Log.d("HttpStream", "length:" + response.body().contentLength());
                return new ByteArrayInputStream(response.body().bytes());
            }
        } catch (IOException e) {
            // Rethrown unchecked because byteStream declares no exceptions.
            throw new IllegalStateException(e);
        }
        return inputStream;
    }

    /**
     * Closes the response, which releases its connection, and then drops the entry; an unknown
     * taskId is ignored.
     */
    @Override
    public synchronized void close(int taskId) throws Exception {
        if (this.responseList.get(taskId) != null) {
            ((Response)this.responseList.get(taskId)).close();
        }

        // Re-enters the monitor this synchronized method already holds, so it adds no extra
        // exclusion.
        synchronized(this) {
            this.responseList.remove(taskId);
        }
    }

    /**
     * Returns a copy of the default headers plus the NEED_CHECK_TOKEN_KEY marker, so the shared
     * headers stay unchanged; if Headers cannot be cloned it returns null, and callers must handle
     * that.
     */
    public Headers getRefreshTokenHeaders() {
        Headers refreshTokenHeaders = null;
        try {
            refreshTokenHeaders = (Headers) headers.clone();
            refreshTokenHeaders.put(NEED_CHECK_TOKEN_KEY, NEED_CHECK_TOKEN);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return refreshTokenHeaders;
    }

    /**
     * Header name and value used in the shown code only as the marker pair added by
     * getRefreshTokenHeaders.
     */
    public final static String NEED_CHECK_TOKEN_KEY = "need_check_token_key";
    public final static String NEED_CHECK_TOKEN = "need_check_token";

    public static String CONTENT_TYPE = "application/x-www-form-urlencoded; charset=UTF-8";
    public static String JSON_TYPE = "application/json";

    /**
     * Fire-and-forget multipart upload that bypasses the shared instances. It sends a file part
     * named "file" plus one text part per map entry, and its callback only logs, so the caller
     * never learns the outcome.
     */
    public static void postFileWithParams(Context context, String url, Map<String, String> params, File file){
        okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();
        //创建一个表单类型的请求体构造器
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //MediaType.parse() 里面是上传的文件类型。
        if (file != null) {
            RequestBody image = RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), file);
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("file", file.getName(), image);
        }
        if (params != null) {
            Set<Map.Entry<String, String>> entrySet = params.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                // String.valueOf turns a null key or value into the text "null" instead of
                // failing.
                builder.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }

        // Tagging with context lets the call be looked up by that tag; the context is not used
        // otherwise.
        Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .tag(context)
                .build();

        // newBuilder shares the fresh client's pool and dispatcher and changes only the read
        // timeout, to 5 s.
        okhttp3.OkHttpClient clone = okHttpClient.newBuilder()
                .readTimeout(5000, TimeUnit.MILLISECONDS)
                .build();
        // enqueue returns at once; both callbacks run on an OkHttp worker thread, not the
        // caller's.
        clone.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures and cancellations arrive here and are only logged.
                Log.i("HttpUpload", "onFailure" + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, which also releases the
                    // response.
                    String body = response.body().string();
                    Log.i("HttpUpload", response.message() + " , body " + body);
                } else {
                    // Error bodies are read and logged the same way, so the response is closed on
                    // both branches.
                    Log.i("HttpUpload", response.message() + " error : body " + response.body().string());
                }
            }
        });
    }
}
