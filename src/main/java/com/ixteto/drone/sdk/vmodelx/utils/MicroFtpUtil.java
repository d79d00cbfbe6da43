/*
 * Static helpers that send HTTP requests to the active device's file, album and OTA-progress
 * services, plus a few helpers for local file paths. Requests to the device's own services take
 * their base URL from DeviceManager at call time, while the token uploads and the URL downloads
 * take a full URL from the caller. Paths and metadata travel in headers or query strings, and
 * every answer arrives asynchronously through a listener. Transport codes are mapped to SDK status
 * codes, and the OkHttpManager callbacks report a speed of 0. Two static fields are shared:
 * mOTAUploadCall, written by uploadFtpFile and cancelled by cancelOTAUpload, and sslContext, built
 * lazily from the default trust managers for resumable downloads.
 */
package com.ixteto.drone.sdk.vmodelx.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.ixteto.drone.sdk.http.BaseRequest;
import com.ixteto.drone.sdk.http.Headers;
import com.ixteto.drone.sdk.http.Mutlipart;
import com.ixteto.drone.sdk.http.OkHttpManager;
import com.ixteto.drone.sdk.http.ProgressCallBack;
import com.ixteto.drone.sdk.http.RequestFactory;
import com.ixteto.drone.sdk.http.ResponseCallBack;
import com.ixteto.drone.sdk.http.httpUtil;
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.drone.sdk.vmodelx.SDKManager;
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.AlbumFolderResultBean;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.AlbumResultBean;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.MediaTypeEnum;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.OrderTypeEnum;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.DeleteFileListener;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileConstants;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FolderQueryListener;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.QueryFileListBean;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every method is static, so callers use the class directly. The only mutable state is the last
 * call started by uploadFtpFile and the cached SSL context.
 */
public class MicroFtpUtil {
    private final static String CLASS_NAME = "MicroFtpUtil";
    private final static String TAG = "MicroFtpUtil-SystemUpgrade";

    /**
     * Holds only the most recent call started by uploadFtpFile. A second upload replaces the
     * reference, so cancelOTAUpload then reaches only the newer call. The field is never reset to
     * null after a call completes.
     */
    static private Call mOTAUploadCall;
    private static final String BYTES_UNIT = "bytes";

    private static final String REQUEST_HEADER_SERIALNUMBER_KEY = "serialNumber";
    private static final String REQUEST_HEADER_TOKEN_KEY = "Authorization";
    private static final String REQUEST_HEADER_ID_KEY = "requestId";
    private static final String REQUEST_HEADER_USER_AGENT_KEY = "User-Agent";

    private final static String REQUEST_MUTLIPART_FILE_KEY = "file";
    private final static String REQUEST_MUTLIPART_BIZCODE_KEY = "bizCode";
    private static final String REQUEST_MUTLIPART_REQUESTID_KEY = "requestId";

    private static final String CLENT_ID_KEY = "clientId";

    private static final String TOKEN_PREFIX = "Bearer ";
    private static final String CLENT_ID_SOURCE = "1";

    private static final String MEDIA_TYPE_STREAM = "application/octet-stream";
    private static final String MEDIA_TYPE_MULTI_FORM = "multipart/form-data";
    /**
     * Sent as the string form of this number in the bizCode part of both token uploads.
     */
    private static final int bizcodeKey = 3;

    private static final String FILE_OBJECTNAME = "objectName";
    private static final String TASK_UUID = "taskUUId";

    /**
     * The constructor body is empty, and the declared exception is never thrown from it.
     */
    public MicroFtpUtil() throws NoSuchAlgorithmException {

    }

    /**
     * 已废弃
     *
     * @param file
     * @param uploadListener
     */
    @Deprecated(since = "废弃，多机场景没有指定飞机，无法保证可靠性")
    public static void uploadMissionFile(File file, FileTransmitListener<String> uploadListener) {
        uploadFile(file, "/mission/", FileTypeEnum.MISSION, uploadListener);
    }

    /**
     * 已废弃
     *
     * @param file
     * @param uploadListener
     */
    @Deprecated(since = "废弃，多机场景没有指定飞机，无法保证可靠性 ,使用 droneDevice.getFileServiceManager.uploadNoFlyZoneFile")
    public static void uploadNoFlyZoneFile(File file, FileTypeEnum fileTypeEnum, FileTransmitListener<String> uploadListener) {
        // Only the five zone types below get a directory, and any other FileTypeEnum leaves this
        // null. A null enum throws NullPointerException at the switch.
        String dir_path = null;
        switch (fileTypeEnum) {
            case FIXED_NO_FLY_ZONE:
                dir_path = "/microftp/fixedNoFlyZone/";
                break;
            case TEMP_NO_FLY_ZONE:
                dir_path = "/microftp/tempNoFlyZone/";
                break;
            case AUTHORIZED_ZONE:
                dir_path = "/microftp/authorizedZone/";
                break;
            case ELECTRIC_BARRIER:
                dir_path = "/microftp/electricBarrier/";
                break;
            case FLY_ZONE:
                dir_path = "/microftp/flyZone/";
                break;
        }

        // With an unmapped type nothing is sent and the listener is never called. For example,
        // TEMP_NO_FLY_ZONE with a.bin uploads to "/microftp/tempNoFlyZone/a.bin".
        if (dir_path != null) {
            uploadFile(file, dir_path, fileTypeEnum, uploadListener);
        }
    }


    /**
     * Affects only the call kept by uploadFtpFile; uploads started by uploadFile or the token
     * methods can't be reached from here. OkHttp reports cancellation of a call still in flight
     * through onFailure, so that upload's listener receives FILE_UPLOAD_FAILED.
     */
    public static void cancelOTAUpload() {
        if (mOTAUploadCall != null) {
            mOTAUploadCall.cancel();
        }
    }


    /**
     * Raw-body upload through the long-timeout OkHttpManager client, with the device path carried
     * in the FTP-path header. Failures, the success body and progress are relayed to
     * uploadListener only when it is not null.
     */
    public static void uploadFile(File file, String rootPath, FileTypeEnum fileTypeEnum, FileTransmitListener<String> uploadListener) {
        String baseUrl = DeviceManager.getDeviceManager().getActiveFileBaseUrl();
        String url = baseUrl + FileConstants.FILE_UPLOAD_PATH;
        // rootPath is joined to the file name with no separator added, so it must end with "/".
        // For example, "/microftp/flyZone/" plus "z.bin" gives "/microftp/flyZone/z.bin".
        String path = rootPath + file.getName();
        Headers headers = new Headers();
        headers.put("Connection", "close");
        headers.put("Content-Type", MEDIA_TYPE_STREAM);
        headers.put(FileConstants.IXTETO_FTP_PATH, path);
        // MISSION and MISSION_KMZ uploads send no IXTETO_MAGIC_MSG header. Every other type sends
        // "FileName=<path>&FileType=<type value>".
        if (fileTypeEnum == FileTypeEnum.MISSION || fileTypeEnum == FileTypeEnum.MISSION_KMZ) {
        } else {
            headers.put(FileConstants.IXTETO_MAGIC_MSG, String.format("FileName=%s&FileType=%s", path, fileTypeEnum.getValue()));
        }
        // Taken from file.length() at call time, which is 0 for a file that does not exist.
        headers.put(FileConstants.CONTENT_LENGTH, String.valueOf(file.length()));
        SDKLog.i(TAG, "[uploadFile][FileType]" + fileTypeEnum + "path=" + rootPath + "filePath=" + file.getAbsolutePath() + " url:" + url);
        // The response body reaches onSuccess as a String; nothing is parsed here.
        OkHttpManager.getForLongTimeOut().post(url, headers, FileConstants.MULTI_PART_FORM_DATA, file, new ProgressCallBack<String>() {
            @Override
            public void onFailure(int code, Throwable e) {
                SDKLog.e(TAG, "MicroFtpUtil[uploadFile][onFailure][FileType]" + String.valueOf(fileTypeEnum) + "[code]" + code, e);
                if (uploadListener != null) {
                    // The numeric code from the HTTP layer is mapped to an SDK status code. The
                    // message comes from the throwable, so e must be non-null here.
                    IxtetoStatusCode ixtetoStatusCode = IxtetoStatusCode.Companion.getIxtetoStatusCodeByResult(code);
                    uploadListener.onFailed(ixtetoStatusCode, e.getMessage());
                }
            }

            @Override
            public void onSuccess(String jasonStr) {
                SDKLog.i(TAG, "MicroFtpUtil[uploadFile][onSuccess][FileType]" + String.valueOf(fileTypeEnum) + "[data]" + jasonStr);
                if (uploadListener != null) {
                    uploadListener.onSuccess(jasonStr);
                }
            }

            @Override
            public void Progress(long sendLength, long totalLength) {
                if (uploadListener != null) {
                    // The HTTP layer reports no speed, so 0 is passed as the third argument.
                    uploadListener.onProgress(sendLength, totalLength, 0L);
                }
            }

        });
    }

    /**
     * Builds a fresh OkHttpClient for each call, with 3-minute connect, read and write timeouts
     * and retry on connection failure. The file is wrapped in ProgressRequestBody so bytes written
     * and speed reach the listener. The call is kept in mOTAUploadCall so cancelOTAUpload can stop
     * it.
     */
    public static void uploadFtpFile(File file, String rootPath, FileTypeEnum fileTypeEnum, FileTransmitListener<String> uploadListener) {
        // The pool keeps up to 5 idle connections for 10 minutes. The client is local to this
        // call, so each upload gets its own pool.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient okHttpClient = builder.connectionPool(new ConnectionPool(5, 10, TimeUnit.MINUTES))
                .readTimeout(3, TimeUnit.MINUTES).writeTimeout(3, TimeUnit.MINUTES).connectTimeout(3, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();
        String path = rootPath + file.getName();
        Headers headers = new Headers();
        SDKLog.i(TAG, "MicroFtpUtil[uploadBigFile] ");
        headers.put("Connection", "close");
        headers.put("Content-Type", MEDIA_TYPE_STREAM);
        headers.put(FileConstants.IXTETO_FTP_PATH, path);
        // Unlike uploadFile, this header goes out for every type, MISSION and MISSION_KMZ
        // included.
        headers.put(FileConstants.IXTETO_MAGIC_MSG, String.format("FileName=%s&FileType=%s", path, fileTypeEnum.getValue()));
        headers.put(FileConstants.CONTENT_LENGTH, String.valueOf(file.length()));

        // The body reports progress and its own failures through these two callbacks. Its onFailed
        // surfaces as FILE_UPLOAD_FAILED with the body's message, apart from the call-level
        // failure handled below.
        ProgressRequestBody fileBody = new ProgressRequestBody(file, MEDIA_TYPE_STREAM, new ProgressRequestBody.ProgressListener() {
            @Override
            public void onProgress(long bytesWritten, long contentLength, long speed) {
                if (uploadListener != null) {
                    uploadListener.onProgress(bytesWritten, contentLength, speed);
                }
                SDKLog.i(TAG, "MicroFtpUtilbytesWritten: " + bytesWritten + ",contentLength:" + contentLength);
            }

            @Override
            public void onFailed(String message) {
                SDKLog.e(TAG, "MicroFtpUtilerror message is " + message);
                if (uploadListener != null) {
                    uploadListener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, message);
                }
            }
        }, 0L);

        String baseUrl = DeviceManager.getDeviceManager().getActiveFileBaseUrl();
        String url = baseUrl + FileConstants.FILE_UPLOAD_PATH;
        SDKLog.i(TAG, "MicroFtpUtil[uploadBigFile] fileType=" + fileTypeEnum + " ,url=" + url);
        // Request.Builder.headers replaces every header set before it. The multipart Content-Type
        // added on the line above is therefore dropped, and the request carries the map built
        // earlier after RequestFactory.generateHeaders converts it.
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", MEDIA_TYPE_MULTI_FORM)
                .post(fileBody)
                .headers(RequestFactory.generateHeaders(headers))
                .build();

        try {
            // Stored before enqueue, so cancelOTAUpload can reach the call as soon as it exists.
            mOTAUploadCall = okHttpClient.newCall(request);
            mOTAUploadCall.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Also reached when the call is cancelled through cancelOTAUpload or when one
                    // of the 3-minute timeouts expires.
                    if (uploadListener != null) uploadListener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, e.getMessage());
                    SDKLog.e(TAG, "MicroFtpUtil[uploadBigFile][onFailure][FileType]" + String.valueOf(fileTypeEnum) + "[e]" + e.getMessage());
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx status is logged and reported to the listener as
                    // FILE_UPLOAD_FAILED together with the numeric code.
                    if (!response.isSuccessful()) {
                        SDKLog.i(TAG, "MicroFtpUtil[uploadFile][response]Unexpected code " + response);
                        // The response is closed before reporting. code() is still read after the
                        // close because the status line is not part of the body.
                        response.close();
                        if (uploadListener != null) uploadListener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, "response.code() " + response.code());
                        return;
                    }
                    SDKLog.i(TAG, "MicroFtpUtil[uploadFile][onSuccess][FileType]" + String.valueOf(fileTypeEnum) + "[data]" + response);
                    if (uploadListener != null) {
                        // The body is read fully into a String before the close. With a null
                        // listener the body is closed unread.
                        uploadListener.onSuccess(response.body().string());
                    }
                    response.close();
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown synchronously while creating or enqueuing the call;
            // network errors arrive through onFailure instead.
            SDKLog.e(TAG, "MicroFtpUtil[uploadFile][Exception]  " + e.getMessage());
            if (uploadListener != null) uploadListener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Multipart upload to a caller-given URL with a bearer token. The form carries the file under
     * "file", the bizCode constant, the serial number, a fixed clientId and two requestId parts.
     * The Authorization header is "Bearer " followed by the token, so token abc gives "Bearer
     * abc".
     */
    public static void uploadFileByToken(File file, String serial_number, String token, String uploadUrl, FileTransmitListener<String> uploadFileListener) {
        Mutlipart mutlipart = new Mutlipart();
        mutlipart.setType(MEDIA_TYPE_MULTI_FORM);
        mutlipart.addPart(REQUEST_MUTLIPART_FILE_KEY, file.getName(), MEDIA_TYPE_STREAM, file);
        mutlipart.addPart(REQUEST_MUTLIPART_BIZCODE_KEY, String.valueOf(bizcodeKey));
        mutlipart.addPart(REQUEST_MUTLIPART_REQUESTID_KEY, String.valueOf(System.currentTimeMillis()));
        // Both parts share the key "requestId" and are added in this order: first the bare
        // timestamp, then the serial number followed by a timestamp. For example, SN1 at 5000 ms
        // gives "SN15000". The two currentTimeMillis reads may differ by a millisecond.
        mutlipart.addPart(REQUEST_MUTLIPART_REQUESTID_KEY, serial_number + System.currentTimeMillis());
        mutlipart.addPart(REQUEST_HEADER_SERIALNUMBER_KEY, serial_number);
        mutlipart.addPart(CLENT_ID_KEY, CLENT_ID_SOURCE);

        Headers headers = new Headers();
        headers.put(REQUEST_HEADER_USER_AGENT_KEY, httpUtil.INSTANCE.getHttpUserAgent());
        headers.put("Content-Type", MEDIA_TYPE_MULTI_FORM);

        String deviceToken = TOKEN_PREFIX + token;
        headers.put(REQUEST_HEADER_TOKEN_KEY, deviceToken);

        // Progress, success and failure are relayed the same way as in uploadFile, with the status
        // code mapped from the transport code.
        OkHttpManager.getForLongTimeOut().post(uploadUrl, headers, mutlipart, new ProgressCallBack<String>() {
            @Override
            public void onFailure(int code, Throwable e) {
                SDKLog.e(TAG, "MicroFtpUtil[uploadFile][onFailure][code]" + code, e);
                if (uploadFileListener != null) {
                    IxtetoStatusCode ixtetoStatusCode = IxtetoStatusCode.Companion.getIxtetoStatusCodeByResult(code);
                    uploadFileListener.onFailed(ixtetoStatusCode, e.getMessage());
                }
            }

            @Override
            public void onSuccess(String jasonStr) {
                SDKLog.i(TAG, "MicroFtpUtil[uploadFile][onSuccess][data]" + jasonStr);
                if (uploadFileListener != null) {
                    uploadFileListener.onSuccess(jasonStr);
                }
            }

            @Override
            public void Progress(long sendLength, long totalLength) {
                if (uploadFileListener != null) {
                    uploadFileListener.onProgress(sendLength, totalLength, 0L);
                }
            }

        });
    }

    /**
     * Builds the same form and headers as uploadFileByToken, with an extra taskUUId part when a
     * task id is given.
     */
    public static void nestUploadFile(String taskUuid, File file, String serial_number, String token, String uploadUrl, FileTransmitListener<String> uploadFileListener) {
        Mutlipart mutlipart = new Mutlipart();
        mutlipart.setType(MEDIA_TYPE_MULTI_FORM);
        mutlipart.addPart(REQUEST_MUTLIPART_FILE_KEY, file.getName(), MEDIA_TYPE_STREAM, file);
        mutlipart.addPart(REQUEST_MUTLIPART_BIZCODE_KEY, String.valueOf(bizcodeKey));
        mutlipart.addPart(REQUEST_MUTLIPART_REQUESTID_KEY, String.valueOf(System.currentTimeMillis()));
        mutlipart.addPart(REQUEST_MUTLIPART_REQUESTID_KEY, serial_number + System.currentTimeMillis());
        mutlipart.addPart(REQUEST_HEADER_SERIALNUMBER_KEY, serial_number);
        mutlipart.addPart(CLENT_ID_KEY, CLENT_ID_SOURCE);
        // TextUtils.isEmpty treats null and "" alike. Either one leaves the part out, and the
        // request then matches uploadFileByToken exactly.
        if (!TextUtils.isEmpty(taskUuid)) {
            mutlipart.addPart(TASK_UUID, taskUuid);
        }

        Headers headers = new Headers();
        headers.put(REQUEST_HEADER_USER_AGENT_KEY, httpUtil.INSTANCE.getHttpUserAgent());
        headers.put("Content-Type", MEDIA_TYPE_MULTI_FORM);
        headers.put(REQUEST_HEADER_TOKEN_KEY, TOKEN_PREFIX + token);

        OkHttpManager.getForLongTimeOut().post(uploadUrl, headers, mutlipart, new ProgressCallBack<String>() {
            @Override
            public void onFailure(int code, Throwable e) {
                SDKLog.e(TAG, "MicroFtpUtil[uploadFile][onFailure][code]" + code, e);
                if (uploadFileListener != null) {
                    IxtetoStatusCode ixtetoStatusCode = IxtetoStatusCode.Companion.getIxtetoStatusCodeByResult(code);
                    uploadFileListener.onFailed(ixtetoStatusCode, e.getMessage());
                }
            }

            @Override
            public void onSuccess(String jasonStr) {
                SDKLog.i(TAG, "MicroFtpUtil[uploadFile][onSuccess][data]" + jasonStr + ",taskUuid:" + taskUuid);
                if (uploadFileListener != null) {
                    uploadFileListener.onSuccess(jasonStr);
                }
            }

            @Override
            public void Progress(long sendLength, long totalLength) {
                if (uploadFileListener != null) {
                    uploadFileListener.onProgress(sendLength, totalLength, 0L);
                }
            }
        });
    }

    /**
     * Downloads a device file via the long-timeout client. desPath is handed to OkHttpManager as
     * the destination, and progress and the resulting File are relayed to downloadListener.
     */
    public static void downloadFile(String sourcePath, String desPath, final FileTransmitListener<File> downloadListener) {
        String url = DeviceManager.getDeviceManager().getActiveFileBaseUrl() + FileConstants.FILE_DOWNLOAD_PATH;
        SDKLog.i(TAG, "[downloadFile url]=" + url + " ,sourcePath=" + sourcePath + " ,desPath=" + desPath);

        Headers headers = new Headers();
        // The path goes in IXTETO_FTP_PATH, which the device resolves as a relative FTP path.
        // downloadAbsoluteAutFile sends an absolute path in a different header.
        headers.put(FileConstants.IXTETO_FTP_PATH, sourcePath);
        // The File argument is named headers, but it is the downloaded file returned by
        // OkHttpManager.
        OkHttpManager.getForLongTimeOut().get(url, headers, desPath, new ProgressCallBack<File>() {
            @Override
            public void onSuccess(File headers) {
                if (downloadListener != null) {
                    downloadListener.onSuccess(headers);
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                SDKLog.e(TAG, "[downloadFile onFailure]=" + code + " ,e=" + e);
                if (downloadListener != null) {
                    IxtetoStatusCode ixtetoStatusCode = IxtetoStatusCode.Companion.getIxtetoStatusCodeByResult(code);
                    downloadListener.onFailed(ixtetoStatusCode, e.getMessage());
                }
            }

            @Override
            public void Progress(long sendLength, long totalLength) {
                if (downloadListener != null) {
                    downloadListener.onProgress(sendLength, totalLength, 0);
                }
            }
        });
    }

    /**
     * This uses the same download endpoint as downloadFile, but the path is sent in
     * IXTETO_ABSOLUTE_FTP_PATH.
     */
    public static void downloadAbsoluteAutFile(String sourcePath, String desPath, final FileTransmitListener<File> downloadListener) {
        String url = DeviceManager.getDeviceManager().getActiveFileBaseUrl() + FileConstants.FILE_DOWNLOAD_PATH;
        Headers headers = new Headers();
        headers.put(FileConstants.IXTETO_ABSOLUTE_FTP_PATH, sourcePath);
        SDKLog.i(TAG, "[downloadAbsoluteAutFile url]=" + url + " ,sourcePath=" + sourcePath + " ,desPath=" + desPath);
        OkHttpManager.getForLongTimeOut().get(url, headers, desPath, new ProgressCallBack<File>() {
            @Override
            public void onSuccess(File response) {
                SDKLog.i(TAG, "[downloadAbsoluteAutFile onSuccess]:file:" + response.getAbsolutePath());
                if (downloadListener != null) {
                    downloadListener.onSuccess(response);
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                SDKLog.i(TAG, "[downloadAbsoluteAutFile onFailure] code:" + code + ",desPath:" + desPath + "exception:" + e.getMessage());
                if (downloadListener != null) {
                    IxtetoStatusCode ixtetoStatusCode = IxtetoStatusCode.Companion.getIxtetoStatusCodeByResult(code);
                    downloadListener.onFailed(ixtetoStatusCode, e.getMessage());
                }
            }

            @Override
            public void Progress(long sendLength, long totalLength) {
                if (downloadListener != null) {
                    downloadListener.onProgress(sendLength, totalLength, 0);
                }
            }
        });

    }

    /**
     * Queries the device's OTA-progress endpoint for desPath plus the file name, sent in the
     * absolute-path header. For example, desPath "/data/" and file fw.bin give "/data/fw.bin", so
     * desPath needs its trailing separator. The raw response string goes to callBack unparsed.
     */
    public static void queryPostProgress(File file, String desPath, final ResponseCallBack<String> callBack) {
        String url = DeviceManager.getDeviceManager().getActiveOtaProgressUrl();
        String path = desPath + file.getName();
        Headers headers = new Headers();
        headers.put(FileConstants.IXTETO_ABSOLUTE_FTP_PATH, path);
        SDKLog.i(TAG, "MicroFtpUtil[queryPostProgress url=]" + url + " ,desPath=" + desPath);
        OkHttpManager.getForLongTimeOut().get(url, headers, callBack);
    }

    /**
     * sourcePath here is a complete URL, not a device path, and no headers are sent. desPath is
     * passed on as the destination.
     */
    public static void downloadAutFile(String sourcePath, String desPath, final FileTransmitListener<File> downloadListener) {
        SDKLog.i(TAG, "MicroFtpUtil[downloadAutFile sourcePath=]" + sourcePath + " ,desPath=" + desPath);
        OkHttpManager.getForLongTimeOut().get(sourcePath, null, desPath, new ProgressCallBack<File>() {
            @Override
            public void onSuccess(File headers) {
                if (downloadListener != null) {
                    downloadListener.onSuccess(headers);
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                SDKLog.e(TAG, "MicroFtpUtil[downloadAutFile onFailure]" + code + " ," + e);
                if (downloadListener != null) {
                    IxtetoStatusCode ixtetoStatusCode = IxtetoStatusCode.Companion.getIxtetoStatusCodeByResult(code);
                    downloadListener.onFailed(ixtetoStatusCode, e.getMessage());
                }
            }

            @Override
            public void Progress(long sendLength, long totalLength) {
                if (downloadListener != null) {
                    downloadListener.onProgress(sendLength, totalLength, 0);
                }
            }
        });
    }

    /**
     * Same as downloadAutFile, except that the caller's headers are sent with the request.
     */
    public static void downloadAutFileHeader(String sourcePath, String desPath, Headers headers, final FileTransmitListener<File> downloadListener) {
        SDKLog.i(TAG, "MicroFtpUtil[downloadAutFile sourcePath=]" + sourcePath + " ,desPath=" + desPath);
        OkHttpManager.getForLongTimeOut().get(sourcePath, headers, desPath, new ProgressCallBack<File>() {
            @Override
            public void onSuccess(File headers) {
                if (downloadListener != null) {
                    downloadListener.onSuccess(headers);
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                SDKLog.e(TAG, "MicroFtpUtil[downloadAutFile onFailure]" + code + " ," + e);
                if (downloadListener != null) {
                    IxtetoStatusCode ixtetoStatusCode = IxtetoStatusCode.Companion.getIxtetoStatusCodeByResult(code);
                    downloadListener.onFailed(ixtetoStatusCode, e.getMessage());
                }
            }

            @Override
            public void Progress(long sendLength, long totalLength) {
                if (downloadListener != null) {
                    downloadListener.onProgress(sendLength, totalLength, 0);
                }
            }
        });
    }

    /**
     * 断点续传
     *
     * @param sourcePath
     * @param desPath
     * @param startSize
     * @param downloadListener
     */
    public static S3DownloadInterceptor downloadAutFileResumable(String sourcePath, String desPath, Long startSize, final FileTransmitListener<File> downloadListener) {
        // Uses the standard certificate setup and noCache false.
        return downloadAutFileResumable(sourcePath, desPath, startSize, downloadListener, false);
    }

    public static S3DownloadInterceptor downloadAutFileResumable(String sourcePath, String desPath, Long startSize, final FileTransmitListener<File> downloadListener, boolean withoutCertificate) {
        return downloadAutFileResumable(sourcePath, desPath, startSize, downloadListener, withoutCertificate, false);
    }

    /**
     * The interceptor is built from desPath, startSize and the listener, added to a fresh client,
     * and returned to the caller. The callback below only reports the final outcome, handing back
     * a File for desPath.
     */
    public static S3DownloadInterceptor downloadAutFileResumable(String sourcePath, String desPath, Long startSize, final FileTransmitListener<File> downloadListener, boolean withoutCertificate, boolean noCache) {
        S3DownloadInterceptor s3DownloadInterceptor = new S3DownloadInterceptor(desPath, startSize, downloadListener);
        // The lock covers building the client, the lazy sslContext creation and enqueuing. It does
        // not cover the download itself, which runs after enqueue returns.
        synchronized (MicroFtpUtil.class) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.retryOnConnectionFailure(true);
            builder.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS);
            builder.readTimeout(1, TimeUnit.MINUTES);
            builder.writeTimeout(1, TimeUnit.MINUTES);
            // OkHttp requires HTTP/1.1 in this list; HTTP/2 is used only if the server negotiates
            // it.
            builder.protocols(Arrays.asList(Protocol.HTTP_1_1, Protocol.HTTP_2));
            // Keeps up to 10 idle connections and evicts each one after 10 seconds idle.
            builder.connectionPool(new ConnectionPool(10, 10L, TimeUnit.SECONDS));
            builder.addInterceptor(s3DownloadInterceptor);
            if (withoutCertificate) {
                SDKLog.i(TAG, "MicroFtpUtil[downloadAutFileResumable]withoutCertificate");
                // Pairs getSslContext's socket factory with the first default trust manager. The
                // cast needs that entry to be an X509TrustManager; otherwise a ClassCastException
                // propagates out of this method.
                builder.sslSocketFactory(getSslContext().getSocketFactory(), (X509TrustManager) trustAllCerts[0]);
            }


            OkHttpClient okHttpClient = builder.build();

            // A plain GET of sourcePath. The URL must be valid HTTP or HTTPS, or
            // Request.Builder.url throws IllegalArgumentException before the try block is entered.
            Request request = new Request.Builder()
                    .url(sourcePath)

                    .build();

            try {
                Call call = okHttpClient.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        SDKLog.e(TAG, "MicroFtpUtil[downloadAutFileResumable onFailure]= " + call + " " + Log.getStackTraceString(e), e);
                        // Transport errors are reported as FILE_UPLOAD_FAILED, while HTTP errors
                        // below use FILE_DOWNLOAD_FAILED, so callers checking codes must accept
                        // both.
                        if (downloadListener != null && e != null)
                            downloadListener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {

                        // Any non-2xx code other than 416 fails with FILE_DOWNLOAD_FAILED. 416
                        // counts as complete, so a file already fully present at desPath is
                        // reported as done.
                        if (!response.isSuccessful()) {
                            // 416 Content-Range: bytes 418864028/418864028  获取的是全部数据
                            if (response.code() == 416) {
                                File fileResult = new File(desPath);
                                downloadListener.onSuccess(fileResult);
                                return;
                            }
                            SDKLog.e(TAG, "MicroFtpUtil[downloadAutFileResumable onFailure] -code=" + response.code());
                            downloadListener.onFailed(IxtetoStatusCode.FILE_DOWNLOAD_FAILED, "response.code() " + response.code());
                            return;
                        }

                        // The body is not read in this callback; success only hands back a File
                        // for desPath.
                        File fileResult = new File(desPath);
                        downloadListener.onSuccess(fileResult);

                    }
                });
            } catch (Exception e) {
                // Reached for synchronous failures from newCall or enqueue, which are reported as
                // FILE_DOWNLOAD_FAILED.
                SDKLog.e(TAG, "MicroFtpUtil[downloadAutFileResumable onFailure] -Exception=" + e.getMessage());
                downloadListener.onFailed(IxtetoStatusCode.FILE_DOWNLOAD_FAILED, e.getMessage());
                e.printStackTrace();
            }

        }

        return s3DownloadInterceptor;
    }

    /**
     * Created once on first use by getSslContext, then reused by every later call with
     * withoutCertificate true.
     */
    private static SSLContext sslContext = null;

    /**
     * Not synchronized itself. Its one caller invokes it under the MicroFtpUtil.class lock, which
     * keeps the lazy creation from running twice.
     */
    private static SSLContext getSslContext() {
        if (sslContext != null) {
            return sslContext;
        }
        try {
            // Initialized with the default trust managers from trustAllCerts, no key managers, and
            // a fresh SecureRandom.
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
            SDKLog.e(TAG, "MicroFtpUtil[getSslContext]" + e);
        }
        // If getInstance fails, this returns null and the error is only logged.
        return sslContext;
    }


    /**
     * Lists a device folder: the path goes in the FTP-path header, and the JSON reply is parsed
     * into QueryFileListBean.
     */
    public static void queryFolder(String path, FolderQueryListener listener) {
        String url = DeviceManager.getDeviceManager().getActiveFileBaseUrl() + FileConstants.FILE_QUERY_PATH;
        SDKLog.i(TAG, "MicroFtpUtil[queryFolder][url]" + url);
        Headers headers = new Headers();
        headers.put(FileConstants.IXTETO_FTP_PATH, path);
        OkHttpManager.get().get(url, headers, new ResponseCallBack<String>() {
            @Override
            public void onFailure(int code, Throwable e) {
                SDKLog.e(TAG, "MicroFtpUtil[queryFolder onFailure][code]" + code + ", e=" + e);
                if (listener != null) {
                    // The raw transport code is passed on, not mapped to an IxtetoStatusCode.
                    listener.onFail(code);
                }
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // Gson returns null for an empty response string, and that null reaches
                    // onResponse unchanged.
                    QueryFileListBean bean = new Gson().fromJson(response, QueryFileListBean.class);
                    SDKLog.e(TAG, CLASS_NAME + " queryFolder onSuccess =" + response);
                    if (listener != null) {
                        listener.onResponse(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SDKLog.e(TAG, CLASS_NAME + " queryFolder onSuccess=" + e);
                    if (listener != null) {
                        // A body that fails to parse is reported through onResponse with an empty
                        // bean, not through onFail.
                        listener.onResponse(new QueryFileListBean());
                    }
                }
            }
        });
    }

    /**
     * Deletes a device path. On HTTP success the listener gets 0 and the raw body; on failure it
     * gets the transport code and error message. 0 marks success whatever the body says.
     */
    public static void deleteFile(String path, DeleteFileListener listener) {
        String url = DeviceManager.getDeviceManager().getActiveFileBaseUrl() + FileConstants.FILE_DELETE_PATH;
        SDKLog.i(TAG, "MicroFtpUtil[deleteFile][url]" + url);
        Headers headers = new Headers();
        headers.put(FileConstants.IXTETO_FTP_PATH, path);
        OkHttpManager.get().get(url, headers, new ResponseCallBack<String>() {
            @Override
            public void onFailure(int code, Throwable e) {
                SDKLog.e(TAG, "MicroFtpUtil[deleteFile onFailure ][code]" + code + "," + e);
                if (listener != null) {
                    listener.onResponse(code, e.getMessage());
                }
            }

            @Override
            public void onSuccess(String response) {
                if (listener != null) {
                    listener.onResponse(0, response);
                }
            }
        });
    }

    /**
     * 获取飞行记录多媒体文件列表
     *
     * @param type
     * @param folder
     * @param offset
     * @param count
     * @param sortType
     * @param listener
     */
    public static void getMediaFileList(MediaTypeEnum type, StorageTypeEnum storegeType, String folder, int offset, int count, OrderTypeEnum sortType, CommonCallbacks.CompletionCallbackWithParam<AlbumResultBean> listener) {
        // Values are joined without URL encoding, so a folder containing spaces, & or = changes
        // the query. For example, folder F1, offset 20 and count 10 give
        // "...&folder=F1&offset=20&count=10&type=...", with each enum's getValue in its slot.
        String query = "/media?storagetype=" + storegeType.getValue() + "&folder=" + folder + "&offset=" + offset + "&count=" + count + "&type=" + type.getValue() + "&sortType=" + sortType.getValue();
        String baseUrl = DeviceManager.getDeviceManager().getActiveAlbumBaseUrl();
        String url = baseUrl + query;
        SDKLog.i(TAG, "MicroFtpUtil[getMediaFileList][url]" + url);
        OkHttpManager.get().get(url, null, new ResponseCallBack<String>() {
            @Override
            public void onFailure(int code, Throwable e) {
                SDKLog.e(TAG, "MicroFtpUtil[getMediaFileList onFailure][code]" + code + "[errorMsg]" + e.getMessage() + Thread.currentThread());
                if (listener != null) {
                    IxtetoStatusCode ixtetoStatusCode = IxtetoStatusCode.Companion.getIxtetoStatusCodeByResult(code);
                    listener.onFailure(ixtetoStatusCode, e.getMessage());
                }
            }

            @Override
            public void onSuccess(String response) {
                SDKLog.i(TAG, "MicroFtpUtil[getMediaFileList onSuccess][data]" + response);
                // An exception thrown by Gson here is not caught in this method and never reaches
                // the listener.
                AlbumResultBean bean = new Gson().fromJson(response, AlbumResultBean.class);
                SDKLog.i(TAG, "MicroFtpUtil[getMediaFileList onSuccess][bean]" + bean);
                if (listener != null) {
                    listener.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 获取多媒体文件夹列表
     *
     * @param sortType
     * @param listener
     */
    public static void getMediaFolderList(StorageTypeEnum storegeType, OrderTypeEnum sortType, CommonCallbacks.CompletionCallbackWithParam<AlbumFolderResultBean> listener) {
        // Builds an unencoded query the same way as getMediaFileList, against the album base URL.
        String query = "/albumList?storagetype=" + storegeType.getValue() + "&sortType=" + sortType.getValue();
        String baseUrl = DeviceManager.getDeviceManager().getActiveAlbumBaseUrl();
        String url = baseUrl + query;
        SDKLog.i(TAG, "MicroFtpUtil[getMediaFolderList][url]" + url);

        OkHttpManager.get().get(url, null, new ResponseCallBack<String>() {
            @Override
            public void onFailure(int code, Throwable e) {
                SDKLog.e(TAG, "MicroFtpUtil[getMediaFolderList onFailure][code]" + code + "[errorMsg]" + e.getMessage());
                if (listener != null) {
                    IxtetoStatusCode ixtetoStatusCode = IxtetoStatusCode.Companion.getIxtetoStatusCodeByResult(code);
                    listener.onFailure(ixtetoStatusCode, e.getMessage());
                }
            }

            @Override
            public void onSuccess(String response) {
                SDKLog.i(TAG, "MicroFtpUtil[getMediaFolderList onSuccess][data]" + response);
                AlbumFolderResultBean bean = new Gson().fromJson(response, AlbumFolderResultBean.class);
                SDKLog.i(TAG, "MicroFtpUtil[getMediaFolderList onSuccess][bean]" + bean);
                if (listener != null) {
                    listener.onSuccess(bean);
                }
            }
        });

    }

    /**
     * 已废弃
     *
     * @param listener
     */
    @Deprecated
    public static void healthCheck(CommonCallbacks.CompletionCallbackWithParam<String> listener) {
        // Plain GET of the health-check path on the file service; the raw body is passed to
        // onSuccess.
        String baseUrl = DeviceManager.getDeviceManager().getActiveFileBaseUrl();
        String url = baseUrl + FileConstants.HEALTH_CHECK_PATH;
        SDKLog.d(TAG, "MicroFtpUtil[healthCheck][url]" + url);
        OkHttpManager.get().get(url, null, new ResponseCallBack<String>() {

            @Override
            public void onSuccess(String response) {
                if (listener != null) {
                    listener.onSuccess(response);
                }
            }

            @Override
            public void onFailure(int errorCode, Throwable e) {
                SDKLog.e(TAG, "MicroFtpUtil[healthCheck onFailure][code]" + errorCode + "[errorMsg]" + e.getMessage());
                if (listener != null) {
                    IxtetoStatusCode ixtetoStatusCode = IxtetoStatusCode.Companion.getIxtetoStatusCodeByResult(errorCode);
                    listener.onFailure(ixtetoStatusCode, e.getMessage());
                }
            }
        });
    }

    /**
     * 删除多媒体文件
     *
     * @param indexId
     * @param listener
     */
    public static void deleteMediaFile(int indexId, DeleteFileListener listener) {
        // The id goes straight into the query, so 42 gives "/media/del?id=42". As in deleteFile,
        // success is reported as code 0 with the raw body.
        String baseUrl = DeviceManager.getDeviceManager().getActiveAlbumBaseUrl();
        String query = "/media/del?id=" + indexId;
        String url = baseUrl + query;
        SDKLog.d(TAG, "MicroFtpUtil[deleteMediaFile][url]" + url);
        Headers headers = new Headers();
        OkHttpManager.get().get(url, headers, new ResponseCallBack<String>() {
            @Override
            public void onFailure(int code, Throwable e) {
                SDKLog.e(TAG, "MicroFtpUtil[deleteMediaFile onFailure][code]" + code + "[errorMsg]" + e.getMessage());
                if (listener != null) {
                    listener.onResponse(code, e.getMessage());
                }
            }

            @Override
            public void onSuccess(String response) {
                if (listener != null) {
                    listener.onResponse(0, response);
                }
            }
        });
    }

    /**
     * 删除多媒体文件夹
     *
     * @param path
     * @param listener
     */
    public static void deleteMediaFolder(String path, DeleteFileListener listener) {
        String baseUrl = DeviceManager.getDeviceManager().getActiveAlbumBaseUrl();
        // The folder path is not URL encoded, so & or spaces in it alter the query.
        String query = "/mediaTaskFolder/del?folder=" + path;
        String url = baseUrl + query;
        SDKLog.d(TAG, "MicroFtpUtil[deleteMediaFolder][url]" + url);
        Headers headers = new Headers();
        OkHttpManager.get().get(url, headers, new ResponseCallBack<String>() {
            @Override
            public void onFailure(int code, Throwable e) {
                SDKLog.e(TAG, "MicroFtpUtil[deleteMediaFolder onFailure][code]" + code + "[errorMsg]" + e.getMessage());
                if (listener != null) {
                    listener.onResponse(code, e.getMessage());
                }
            }

            @Override
            public void onSuccess(String response) {
                if (listener != null) {
                    listener.onResponse(0, response);
                }
            }
        });
    }

    /**
     * 多媒体文件-下载
     *
     * @param sourcePath
     * @param desPath
     * @param downloadListener
     */
    public static BaseRequest downloadMediaFile(String sourcePath, String desPath, final FileTransmitListener<File> downloadListener) {
        // Stays null when either path is empty, so callers must handle a null return.
        BaseRequest baseRequest = null;
        // TextUtils.isEmpty covers both null and "". The listener is told FILE_DOWNLOAD_URL_EMPTY,
        // with an empty message, before this method returns.
        if (TextUtils.isEmpty(sourcePath) || TextUtils.isEmpty(desPath)) {
            if (downloadListener != null) {
                downloadListener.onFailed(IxtetoStatusCode.FILE_DOWNLOAD_URL_EMPTY, "");
            }
        } else {
            // sourcePath is a full URL, and an empty Headers object is sent rather than null.
            baseRequest = OkHttpManager.getForLongTimeOut().get(sourcePath, new Headers(), desPath, new ProgressCallBack<File>() {
                @Override
                public void onSuccess(File response) {
                    if (downloadListener != null) {
                        downloadListener.onSuccess(response);
                    }
                }

                @Override
                public void onFailure(int code, Throwable e) {
                    SDKLog.e(TAG, "MicroFtpUtil[downloadMediaFile onFailure][code]" + code + "[errorMsg]" + e.getMessage());
                    if (downloadListener != null) {
                        IxtetoStatusCode ixtetoStatusCode = IxtetoStatusCode.Companion.getIxtetoStatusCodeByResult(code);
                        downloadListener.onFailed(ixtetoStatusCode, e.getMessage());
                    }
                }

                @Override
                public void Progress(long sendLength, long totalLength) {
                    if (downloadListener != null) {
                        downloadListener.onProgress(sendLength, totalLength, 0);
                    }
                }
            });
        }
        return baseRequest;
    }

    /**
     * Returns the absolute path of <app dir>/drone/<fileName>, creating the folder and an empty
     * file if needed. For example, package com.example.pilot gives <external
     * storage>/pilot/drone/<fileName>.
     */
    public static String getDroneFilePath(Context context, String fileName) {
        File file = new File(getAppDir(context) + "/drone");
        if (!file.exists()) {
            file.mkdirs();
        } else {
            // A plain file that holds the folder's name is deleted and replaced by a directory. If
            // that deletion fails, no directory is made, and the file creation below fails with a
            // printed IOException.
            if (!file.isDirectory()) {
                boolean delete = file.delete();
                if (delete) file.mkdirs();
            }
        }
        file = new File(file.getAbsolutePath() + "/" + fileName);
        if (!file.exists()) {
            try {
                // An IOException is only printed; the path is still returned even if no file
                // exists there.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Handles the folder and file the same way as getDroneFilePath. The root is the SDK context's
     * app-specific external files directory plus "/app", so no app-name lookup is involved.
     */
    public static String getAppFilePath(String fileName) {
        File file = new File(SDKManager.get().getSContext().getExternalFilesDir(null).getAbsolutePath(), "/app");
        if (!file.exists()) {
            file.mkdirs();
        } else {
            if (!file.isDirectory()) {
                boolean delete = file.delete();
                if (delete) file.mkdirs();
            }
        }
        File tmpfile = new File(file.getAbsolutePath() + "/" + fileName);
        if (!tmpfile.exists()) {
            try {
                tmpfile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return tmpfile.getAbsolutePath();
    }

    /**
     * 获取app根目录绝对地址
     *
     * @param context
     * @return
     */
    public static String getAppDir(Context context) {
        String packageName = context.getPackageName();
        // lastIndexOf returns -1 when there is no dot, so adding 1 gives 0 and the whole package
        // name is used. com.example.pilot gives pilot.
        int indexDot = packageName.lastIndexOf(".") + 1;
        String appName = packageName.substring(indexDot);
        // Built on the shared external storage root, not the app-specific directory used by
        // getAppFilePath. The result of mkdirs is not checked.
        String appDir = Environment.getExternalStorageDirectory() + "/" + appName;
        File file = new File(appDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return appDir;
    }

    /**
     * 删除文件夹下所有文件
     *
     * @param file 要删除的文件或文件夹
     */
    public static void deleteFile(File file) {
        // Files are deleted directly, while directories are emptied depth-first and then removed.
        // Null or missing input returns at once.
        if (file == null || !file.exists()) return;
        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File item : files) {
                    deleteFile(item);
                }
            }
        }

        // Every delete result is ignored, so a directory that still holds an undeletable child
        // stays in place without any error.
        if (file.isDirectory()) {
            file.delete();
        }
    }

    // 使用系统默认的信任管理器
    static final TrustManager[] trustAllCerts = defaultTrustManagers();

    /**
     * Runs during class initialization to fill the trustAllCerts field. A null KeyStore makes the
     * factory use the platform's default trusted certificates.
     */
    private static TrustManager[] defaultTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            // Thrown during static initialization, this becomes ExceptionInInitializerError, and
            // any later use of the class fails with NoClassDefFoundError.
            throw new IllegalStateException(e);
        }
    }
}
