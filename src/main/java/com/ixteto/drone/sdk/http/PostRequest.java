/*
 * Builds an OkHttp POST at construction time from a URL, headers and one of several body forms,
 * and keeps the builder until getRequest turns it into a Request for the inherited execution code.
 */
package com.ixteto.drone.sdk.http;

import java.io.File;

import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest {
    private static final String TAG = "PostRequest";
    private Request.Builder mBuilder = null;

    public PostRequest(String url, Headers headers, FormParams requestBody) {
        this.mBuilder = this.generateRequestBuilder(url, headers);
        this.mBuilder.post(RequestFactory.generateRequestBody(null, requestBody));
    }

    public PostRequest(String url, Headers headers, Mutlipart requestBody, boolean needProgress) {
        this.mBuilder = this.generateRequestBuilder(url, headers);
        // A null Mutlipart adds no body, so the builder keeps OkHttp's default GET method.
        if (requestBody != null) {
            RequestBody body = requestBody.generateBody();
            // needProgress, which callers set when their callback is a ProgressCallBack, wraps the
            // body in UploadRequestBody together with this request.
            if (needProgress) {
                this.mBuilder.post(new UploadRequestBody(body, this));
            } else {
                this.mBuilder.post(body);
            }
        }

    }

    public PostRequest(String url, Headers headers, String name, File file, boolean needProgress) {
        this.mBuilder = this.generateRequestBuilder(url, headers);
        RequestBody body = RequestFactory.generateRequestBody(name, file);
        if (needProgress) {
            this.mBuilder.post(new UploadRequestBody(body, this));
        } else {
            this.mBuilder.post(body);
        }

    }

    public PostRequest(String url, Headers headers, String name, String value) {
        this.mBuilder = this.generateRequestBuilder(url, headers);
        this.mBuilder.post(RequestFactory.generateRequestBody(name, value));
    }

    public PostRequest(String url, Headers headers, String name, byte[] data) {
        this.mBuilder = this.generateRequestBuilder(url, headers);
        this.mBuilder.post(RequestFactory.generateRequestBody(name, data));
    }

    @Override
    protected Request getRequest() {
        // build() throws IllegalStateException when no URL was set; that is caught and null is
        // returned, so the caller must expect null.
        try {
            return this.mBuilder.build();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return null;
        }
    }
}
