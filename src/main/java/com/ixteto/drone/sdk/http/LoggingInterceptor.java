package com.ixteto.drone.sdk.http;

import com.ixteto.drone.sdk.log.SDKLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {

    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Credentials and cookies are left out of the logged headers.
        SDKLog.i("LoggingInterceptor", String.format("Sending request to %s with headers %s",
                request.url(), request.headers().newBuilder().removeAll("Authorization").removeAll("Cookie").build()));

        Response response = chain.proceed(request);

        // The body is handed on unread, so binary and large bodies reach the caller as sent; only
        // its type and length are logged.
        ResponseBody responseBody = response.body();

        SDKLog.i("LoggingInterceptor", String.format("Received response for %s with headers %s",
                response.request().url(), response.headers().newBuilder().removeAll("Set-Cookie").build()));

        SDKLog.i("LoggingInterceptor", String.format("Response body: %s, %d bytes",
                responseBody.contentType(), responseBody.contentLength()));

        return response;
    }

}
