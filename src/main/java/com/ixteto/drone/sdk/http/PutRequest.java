/*
 * Builds a PUT request whose body is a form, a Mutlipart, a file, a string or bytes; a file or
 * multipart body can be wrapped so the upload reports its progress back to this request.
 */
package com.ixteto.drone.sdk.http;

import java.io.File;

import okhttp3.Request;
import okhttp3.RequestBody;

public class PutRequest extends BaseRequest {
    private Request.Builder mBuilder = null;

    public PutRequest(String url, Headers headers, FormParams requestBody) {
        this.mBuilder = this.generateRequestBuilder(url, headers);
        this.mBuilder.put(RequestFactory.generateRequestBody(null, requestBody));
    }

    public PutRequest(String url, Headers headers, Mutlipart requestBody, boolean needProgress) {
        this.mBuilder = this.generateRequestBuilder(url, headers);
        if (requestBody != null) {
            RequestBody body = requestBody.generateBody();
            // Passing this as the listener makes the request itself, through BaseRequest, receive
            // byte counts while OkHttp writes the body; when needProgress is false, the plain body
            // is sent and no progress is reported.
            this.mBuilder.put(needProgress ? new UploadRequestBody(body, this) : body);
        }
    }

    public PutRequest(String url, Headers headers, String name, File file, boolean needProgress) {
        this.mBuilder = this.generateRequestBuilder(url, headers);
        RequestBody body = RequestFactory.generateRequestBody(name, file);
        // Same progress choice as the multipart constructor; RequestFactory has already chosen
        // between a raw file body and a form field.
        this.mBuilder.put(needProgress ? new UploadRequestBody(body, this) : body);
    }

    public PutRequest(String url, Headers headers, String name, String value) {
        this.mBuilder = this.generateRequestBuilder(url, headers);
        this.mBuilder.put(RequestFactory.generateRequestBody(name, value));
    }

    public PutRequest(String url, Headers headers, String name, byte[] data) {
        this.mBuilder = this.generateRequestBuilder(url, headers);
        this.mBuilder.put(RequestFactory.generateRequestBody(name, data));
    }

    @Override
    protected Request getRequest() {
        try {
            // If the builder cannot build, for example because no URL was set, the result is null
            // instead of an exception.
            return this.mBuilder.build();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return null;
        }
    }
}
