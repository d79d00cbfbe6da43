/*
 * Uploads an OTA file by HTTP POST with resume support: it first asks the receiver how many bytes
 * of the destination file it already holds, then posts the remaining bytes and reports progress,
 * success or failure to a FileTransmitListener. uploadOTAFile discards any previous client, builds
 * a fresh one and prepares the headers. queryPostProgressWithRetry gets the resume offset through
 * queryPostProgress, retrying with 400 ms pauses, and passes it to uploadWithProgress, which picks
 * the endpoint and enqueues the call. The client and the last enqueued call are static state
 * shared by all uploads, so cancelOTAUpload acts only on the most recent one. The endpoint choice
 * in the progress query and in the upload follow the same branches.
 */
package com.ixteto.drone.sdk.vmodelx.utils;

import android.text.TextUtils;

import com.ixteto.drone.sdk.SDKConfig;
import com.ixteto.drone.sdk.http.Headers;
import com.ixteto.drone.sdk.http.OkHttpManager;
import com.ixteto.drone.sdk.http.RequestFactory;
import com.ixteto.drone.sdk.http.ResponseCallBack;
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice;
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager;
import com.ixteto.drone.sdk.vmodelx.manager.base.UrlProvider;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileConstants;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OtaMicroFtp {

    private static final String CLASS_NAME = "OtaMicroFtp";
    /**
     * The call last enqueued by uploadWithProgress. Each upload overwrites it, and cancelOTAUpload
     * cancels whatever it holds.
     */
    private static Call mOTAUploadCall;
    private static final String TAG = "OtaMicroFtp-SystemUpgrade";
    /**
     * Shared upload client, closed and rebuilt at the start of every uploadOTAFile call.
     */
    private static OkHttpClient client;
    private static final String BYTES_UNIT = "bytes";

    /**
     * Local endpoint used for both the progress query and the upload when the SDK config reports a
     * gateway nest dock and the file type is THIRD_OTA.
     */
    private static final String GW_NEST_DOCK_BASE_URL = "http://127.0.0.1:13084";
    private static final String GW_NEST_DOCK_QUERY_URL = GW_NEST_DOCK_BASE_URL+"/microftp/progress";
    private static final String GW_NEST_DOCK_OTA_URL = GW_NEST_DOCK_BASE_URL+FileConstants.FILE_UPLOAD_PATH;

    /**
     * Shuts down the dispatcher's executor and evicts pooled connections so the old client's
     * resources are released before a new one is built. Nulling the field makes a second call a
     * no-op. Errors are only logged, so uploadOTAFile carries on regardless.
     */
    private static void closeClient(){
        try {
            if (client != null) {
                SDKLog.i( TAG,"OtaMicroFtpbefore uploadOTAFile closeClient");
                client.dispatcher().executorService().shutdown();
                client.connectionPool().evictAll();
                client = null;
            }
        }catch (Exception exception){
            exception.printStackTrace();
            SDKLog.i( TAG,"OtaMicroFtpuploadOTAFile closeClient ="+exception.getMessage());
        }
    }

    public static void uploadOTAFile(int deviceId,File file, String desPath, FileTypeEnum fileType, FileTransmitListener<String> listener){

       try {
           closeClient();
           // The pool keeps no idle connections, and together with the Connection: close header
           // below, each request gets its own connection. Retry on connection failure is off, so a
           // failed POST is not silently resent. Every timeout is 120 s.
           client = new OkHttpClient.Builder()
                   .connectionPool(new ConnectionPool(0, 5, TimeUnit.MILLISECONDS))
                   .readTimeout(120000, TimeUnit.MILLISECONDS) //read timeout
                   .writeTimeout(120000, TimeUnit.MILLISECONDS) // write timeout
                   .connectTimeout(120000, TimeUnit.MILLISECONDS) // connect timeout
                   .callTimeout(120000, TimeUnit.MILLISECONDS)    // call timeout
                   .retryOnConnectionFailure(false)
                   .build();

           // Plain concatenation, so desPath must already end with its separator: "/ota/" plus
           // "a.bin" gives "/ota/a.bin", but "/ota" would give "/otaa.bin".
           String destFile= desPath+file.getName();

           SDKLog.i( TAG,"OtaMicroFtp" + "[uploadOTAFile] destFile=" + destFile);
           Headers headers = new Headers();
           headers.put("Connection", "close");
           headers.put("Content-Type", "application/octet-stream");
           headers.put(FileConstants.IXTETO_ABSOLUTE_FTP_PATH, destFile);
           // The magic message is added only for ids that DeviceManager knows as drones and only
           // for non-payload files, for example FileName=/ota/a.bin&FileType= followed by the
           // type's value.
           if (isDroneDevice(deviceId)&&fileType!=FileTypeEnum.PAYLOAD_OTA){
               String value = String.format("FileName=%s&FileType=%s", destFile, fileType.getValue());
               headers.put(FileConstants.IXTETO_MAGIC_MSG, value);
           }
           // Starts as the full file length; uploadWithProgress overwrites it when resuming.
           headers.put(FileConstants.CONTENT_LENGTH, String.valueOf(file.length()));
           // The same Headers object is passed down and changed in place by uploadWithProgress.
           // The first call allows five retries, so up to six progress queries in total.
           queryPostProgressWithRetry(deviceId,file, desPath, fileType, listener, client, headers,5);
       }catch (Exception exception){
           exception.printStackTrace();
           SDKLog.i( TAG,"OtaMicroFtpuploadOTAFile exception="+exception.getMessage());
           listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, exception.getMessage());
       }
    }

    /**
     * Each failed attempt calls itself again with retryCount minus one until it reaches zero, then
     * reports the last error. In the success path, a JSON parse error, a null bean or any
     * exception thrown synchronously by uploadWithProgress is treated like a failed query and
     * retried.
     */
    private static synchronized void queryPostProgressWithRetry(int deviceId, File file, String desPath, FileTypeEnum fileType, FileTransmitListener<String> listener,OkHttpClient client
            , Headers headers, int retryCount) {

        queryPostProgress(deviceId,file, fileType, desPath, new ResponseCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    ResumeProgressBean resumeProgressBean = new Gson().fromJson(response, ResumeProgressBean.class);
                    SDKLog.i( TAG,"OtaMicroFtp[queryPostProgress] resumeProgressBean.getProgress()=" + resumeProgressBean.getProgress());
                    uploadWithProgress(deviceId,file, fileType, listener, client, headers, resumeProgressBean.getProgress());
                }catch (Exception e){
                    if (retryCount > 0) {
                        SDKLog.i( TAG,"OtaMicroFtp[queryPostProgress][Exception()][onSuccess Exception]" + e.getMessage()+" retryCount=" + retryCount);
                        try {
                            // The pause blocks the thread that delivered the callback. If it is
                            // interrupted, the pause just ends early and the retry still happens.
                            Thread.sleep(400);
                        } catch (InterruptedException interruptedException) {
                            interruptedException.printStackTrace();
                        }
                        queryPostProgressWithRetry(deviceId,file,  desPath, fileType,listener, client, headers, retryCount - 1);
                    } else {
                        if (listener != null) {
                            listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, e.getMessage());
                        }
                        SDKLog.i(TAG, "OtaMicroFtp[queryPostProgress][onSuccess Exception] listener.onFailed=" + e.getMessage());
                    }

                }

            }
            @Override
            public void onFailure(int code, Throwable throwable) {
                if (retryCount > 0) {
                    SDKLog.i( TAG,"OtaMicroFtp[queryPostProgress][onFailure()][message]="+throwable.getMessage());
                    try {
                        Thread.sleep(400);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    queryPostProgressWithRetry(deviceId,file, desPath, fileType, listener, client, headers, retryCount - 1);
                }else {
                    if (listener != null) {
                        listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, throwable.getMessage());
                    }
                    SDKLog.i( TAG,"OtaMicroFtp[queryPostProgress][onFailure] listener.onFailed="+throwable.getMessage());
                }
            }
        });
    }

    /**
     * progress is the byte offset the receiver reported. For a 1000-byte file and progress 400, it
     * sets resume "bytes=400", Content-Length 600 and Content-Range "bytes 400-999/1000". Zero or
     * a negative value leaves the full-upload headers untouched. The same offset is also handed to
     * ProgressRequestBody.
     */
    private static synchronized void uploadWithProgress(int deviceId, File file, FileTypeEnum fileType, FileTransmitListener<String> listener, OkHttpClient client, Headers headers, int progress) {

        if (progress > 0) {
            String valueRange = BYTES_UNIT + "=" + progress;
            headers.put(FileConstants.UPLOAD_RESUME, valueRange);
            headers.put(FileConstants.CONTENT_LENGTH, String.valueOf(file.length() - progress));
            String valueContentRange =
                    BYTES_UNIT + " " + progress+"-" + (file.length() - 1) + "/" + file.length();
            headers.put("Content-Range", valueContentRange);
        }
        ProgressRequestBody body = new ProgressRequestBody(file, "application/octet-stream", new ProgressRequestBody.ProgressListener() {
            @Override
            public void onProgress(long bytesWritten, long contentLength,long speed) {
                if (listener != null) {
                    listener.onProgress(bytesWritten, contentLength,speed);
                }
                SDKLog.i( TAG,"OtaMicroFtp" + " bytesWritten: " + bytesWritten + ", contentLength:" + contentLength);
            }

            @Override
            public void onFailed(String message) {
                if (listener != null) {
                    listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, message);
                }
                SDKLog.i( TAG,"OtaMicroFtperror message is " + message);
            }
        },progress);
        // Branch order matters: payload OTA uses the device's payload widget URL with a speed
        // limit; the nest-dock THIRD_OTA case comes before the base-station test, so it wins even
        // for id 23; the base station gets a speed limit; any other id must be a known drone. A
        // missing device or an empty URL fails at once without sending anything.
        String url;
        if(fileType == FileTypeEnum.PAYLOAD_OTA){
            IIxtetoDroneDevice device = DeviceManager.getDeviceManager().getDroneDeviceById(deviceId);
            if (device == null) {
                SDKLog.e(TAG,"OtaMicroFtp[uploadWithProgress device is null,"+deviceId);
                listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, "url is null");
                return;
            }
            url = ((UrlProvider) device.getUrlProvider()).getPayloadWidgetBaseUrl() + FileConstants.FILE_UPLOAD_PATH;
            body.setSpeedLimit(true);
        }else {
            if (SDKConfig.Companion.isGwNestDock()&&fileType == FileTypeEnum.THIRD_OTA){
                url = GW_NEST_DOCK_OTA_URL;
            }else if (isBaseStationDevice(deviceId)) {
                body.setSpeedLimit(true);
                url =
                        DeviceManager.getDeviceManager().getBaseStationDevice().getOtaUploadUrl();

            }else {
                if (DeviceManager.getDeviceManager().getDroneDeviceById(deviceId) == null) {
                    SDKLog.e(TAG, "OtaMicroFtp[uploadWithProgress device is null," + deviceId);
                    listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, "url is null");
                    return;
                }
                url = DeviceManager.getDeviceManager().getDroneDeviceById(deviceId).getOtaUploadUrl();

            }
        }
        SDKLog.e(TAG, "OtaMicroFtp[uploadWithProgress] fileType=" + fileType+" ,url="+url);
        if (TextUtils.isEmpty(url)) {
            listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, "url is null");
            return;
        }
        // headers(...) replaces every header set earlier on the builder, so the multipart
        // Content-Type added above is overridden by whatever the generated headers carry.
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "multipart/form-data")
                .post(body)
                .headers(RequestFactory.generateHeaders(headers))
                .build();

        try {
            // Stored before enqueue so that cancelOTAUpload can reach the call while it is in
            // flight.
            mOTAUploadCall = client.newCall(request);
            mOTAUploadCall.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (listener != null) {
                        String message = "unknown error";
                        if (e != null && e.getMessage() != null) {
                            message = e.getMessage();
                        }
                        listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, message);
                    }
                    SDKLog.i( TAG,"OtaMicroFtp[uploadWithProgress][onFailure]" + "[FileType]" + fileType + " [e]" + e);
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx status is logged and reported to the listener as a failure.
                    if (!response.isSuccessful()) {
                        SDKLog.i( TAG,"OtaMicroFtp" + "[uploadFile][response]Unexpected code " + response);
                        response.close();
                        if (listener != null) {
                            listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, "Unexpected code " + response.code());
                        }
                        return;
                    }
                    SDKLog.i( TAG,"OtaMicroFtp" + "[uploadFile][onSuccess]" + "[FileType]" + fileType + " [data] " + response);
                    if (listener != null) {
                        // string() reads the whole body and closes it; the server's reply text
                        // becomes the success value.
                        listener.onSuccess(response.body().string());
                    }
                }
            });
        } catch (Exception e) {
            SDKLog.i( TAG,"OtaMicroFtp" + "[uploadFile][Exception]  " + e.getMessage());
            if (listener != null) {
                listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, e.getMessage());
            }
            e.printStackTrace();

        }
    }


    /**
     * Cancels only the upload call. During the progress query mOTAUploadCall still holds the
     * previous upload's call or null, so a query in progress is not stopped. Cancelling a finished
     * call has no effect.
     */
    public static void cancelOTAUpload() {
        try {
            if (mOTAUploadCall != null) {
                mOTAUploadCall.cancel();
            }
        } catch (Exception e) {
            SDKLog.e(TAG,"OtaMicroFtp[cancelOTAUpload]"+e.getMessage());
        }
    }


    /**
     * Sends a GET that carries only the absolute destination path header, through OkHttpManager's
     * long-timeout client rather than the upload client. Its early failures go to onFailure, so
     * the retry wrapper repeats them too; a missing device yields six attempts before the listener
     * hears of it.
     */
    private static void queryPostProgress(int deviceId,File file, FileTypeEnum fileType, String desPath, ResponseCallBack<String> responseCallBack) {
        String url;
        if (fileType == FileTypeEnum.PAYLOAD_OTA) {
            IIxtetoDroneDevice device = DeviceManager.getDeviceManager().getDroneDeviceById(deviceId);
            if (device == null) {
                SDKLog.e(TAG,"OtaMicroFtp[uploadWithProgress device is null,"+deviceId);
                responseCallBack.onFailure(IxtetoStatusCode.FILE_UPLOAD_FAILED.getCode(), new Throwable("device is null"));
                return;
            }
            url = ((UrlProvider) device.getUrlProvider()).getPayloadWidgetBaseUrl() + FileConstants.FILE_PROGRESS_PATH;
        }else {
            if (SDKConfig.Companion.isGwNestDock()&&fileType == FileTypeEnum.THIRD_OTA){
                url =GW_NEST_DOCK_QUERY_URL;
            }else if (isBaseStationDevice(deviceId)) {
                url = DeviceManager.getDeviceManager().getBaseStationDevice().getProgressQueryUrl();
            }else {
                if (DeviceManager.getDeviceManager().getDroneDeviceById(deviceId) == null) {
                    SDKLog.e(TAG, "OtaMicroFtp[queryPostProgress device is null," + deviceId);
                    responseCallBack.onFailure(IxtetoStatusCode.FILE_UPLOAD_FAILED.getCode(), new Throwable("device is null"));
                    return;
                }
                url = DeviceManager.getDeviceManager().getDroneDeviceById(deviceId).getProgressQueryUrl();
            }
        }
        if (TextUtils.isEmpty(url)) {
            responseCallBack.onFailure(IxtetoStatusCode.FILE_UPLOAD_FAILED.getCode(), new Throwable("url is null"));
            return;
        }
        String destFile= desPath+file.getName();
        Headers headers = new Headers();
        headers.put(FileConstants.IXTETO_ABSOLUTE_FTP_PATH, destFile);
        SDKLog.i( TAG,"OtaMicroFtp[queryPostProgress url=]" + url+" ,desPath="+desPath);
        OkHttpManager.getForLongTimeOut().get(url, headers, responseCallBack);
    }

    /**
     * True when DeviceManager resolves the id to a drone device.
     */
    private static boolean isDroneDevice(int deviceId) {
        IIxtetoDroneDevice ataDroneDevice = DeviceManager.getDeviceManager().getDroneDeviceById(deviceId);
        return ataDroneDevice != null;
    }
    /**
     * Only id 23 counts as a base station, and this test decides the URL branch in both the query
     * and the upload.
     */
    private static boolean isBaseStationDevice(int deviceId){
       return deviceId == 23;
    }

}
