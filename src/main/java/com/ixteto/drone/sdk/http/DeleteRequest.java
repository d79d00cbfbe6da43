/*
 * Builds a DELETE request for the SDK client, optionally with a form, text or byte body made by
 * RequestFactory; each constructor sets the method once, and getRequest later turns the builder
 * into the okhttp3 Request.
 */
package com.ixteto.drone.sdk.http;

import okhttp3.Request;

public class DeleteRequest extends BaseRequest {
    private Request.Builder mBuilder = null;

    public DeleteRequest(String url, Headers headers) {
        this.mBuilder = this.generateRequestBuilder(url, headers);
        // With no argument, OkHttp sends DELETE with an empty body.
        this.mBuilder.delete();
    }

    public DeleteRequest(String url, Headers headers, FormParams requestBody) {
        this.mBuilder = this.generateRequestBuilder(url, headers);
        this.mBuilder.delete(RequestFactory.generateRequestBody(null, requestBody));
    }

    public DeleteRequest(String url, Headers headers, String name, String value) {
        this.mBuilder = this.generateRequestBuilder(url, headers);
        this.mBuilder.delete(RequestFactory.generateRequestBody(name, value));
    }

    public DeleteRequest(String url, Headers headers, String name, byte[] data) {
        this.mBuilder = this.generateRequestBuilder(url, headers);
        this.mBuilder.delete(RequestFactory.generateRequestBody(name, data));
    }

    @Override
    protected Request getRequest() {
        try {
            // OkHttp throws IllegalStateException when no URL was set; that case returns null
            // instead of throwing.
            return this.mBuilder.build();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return null;
        }
    }
}
