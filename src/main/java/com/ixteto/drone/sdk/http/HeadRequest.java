/*
 * Builds a HEAD request for the SDK client, which has no body; getRequest returns the okhttp3
 * Request, or null when the builder cannot build one.
 */
package com.ixteto.drone.sdk.http;

import okhttp3.Request;

public class HeadRequest extends BaseRequest {
    private Request.Builder mBuilder = null;

    public HeadRequest(String url, Headers headers) {
        this.mBuilder = this.generateRequestBuilder(url, headers);
        this.mBuilder.head();
    }

    @Override
    protected Request getRequest() {
        try {
            return this.mBuilder.build();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return null;
        }
    }
}
