package com.ixteto.drone.sdk.http;

import com.ixteto.drone.sdk.log.SDKLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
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

        // The body can only be read once, so it is rebuilt after logging.
        ResponseBody responseBody = response.body();
        MediaType mediaType = responseBody.contentType();
        // string() reads the whole body into memory and closes it. The body has to be rebuilt
        // before the response is returned.
        String bodyString = responseBody.string();

        SDKLog.i("LoggingInterceptor", String.format("Received response for %s with headers %s",
                response.request().url(), response.headers().newBuilder().removeAll("Set-Cookie").build()));

        SDKLog.i("LoggingInterceptor", "Response body: " + bodyString);

        // The original media type is kept so callers decode the rebuilt body the same way.
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, bodyString))
                .build();
    }

}
