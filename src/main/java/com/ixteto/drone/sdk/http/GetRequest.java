/*
 * Prepares an OkHttp GET request whose builder is made once in the constructor from the URL and
 * headers, with form fields optionally added to the URL as a query string; the request itself is
 * built only when getRequest is called.
 */
package com.ixteto.drone.sdk.http;

import com.ixteto.drone.sdk.log.SDKLog;

import okhttp3.Request;

public class GetRequest extends BaseRequest {

    private static final String TAG = "OKHttp-GetRequest";

    private Request.Builder mBuilder = null;

    public GetRequest(String url, Headers headers) {
        mBuilder = generateRequestBuilder(url, headers);
    }

    public GetRequest(String url, Headers headers, FormParams forms) {
        mBuilder = generateRequestBuilder(getUrlWithQueryString(url, forms), headers);
    }

    public GetRequest(String url, Headers headers, boolean isCQTRequest) {
        mBuilder = generateRequestBuilder(url, headers, isCQTRequest);
    }

    /**
     * Adds "?" whenever params are given, even with no pairs, so "host/path" becomes "host/path?".
     */
    private String getUrlWithQueryString(String url, FormParams param) {
        if (param != null) {
            url += "?" + param.getParamString();
        }
        return url;
    }

    @Override
    protected Request getRequest() {
        // A build failure is logged and null is returned, so callers have to handle null.
        try {
            return mBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
            SDKLog.e(TAG, "getRequest=" + e.getLocalizedMessage());
        }
        return null;
    }
}
