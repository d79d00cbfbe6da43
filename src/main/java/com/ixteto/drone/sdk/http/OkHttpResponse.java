/*
 * Adapts an okhttp3 Response to ResponseInterface; a missing body gives -1 or null.
 */
package com.ixteto.drone.sdk.http;

import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * ResponseInterface over an okhttp3 Response.
 */
public class OkHttpResponse implements ResponseInterface {

    private final Response response;

    public OkHttpResponse(Response response) {
        this.response = response;
    }

    @Override
    public long getContentLength() {
        ResponseBody body = response.body();
        // -1 is also OkHttp's value for a length it does not know.
        return body == null ? -1L : body.contentLength();
    }

    @Override
    public InputStream getInputStream() {
        ResponseBody body = response.body();
        return body == null ? null : body.byteStream();
    }

    @Override
    public String getString() throws Exception {
        ResponseBody body = response.body();
        // string() reads the body to the end and closes it, so getString and getInputStream can
        // serve only one read of the same response.
        return body == null ? null : body.string();
    }

    @Override
    public int getCode() {
        return response.code();
    }
}
