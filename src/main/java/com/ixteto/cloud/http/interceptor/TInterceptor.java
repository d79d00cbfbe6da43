/*
 * An OkHttp interceptor that adds JSON content-type and client-type headers to every request. It
 * adds token headers only to requests whose path contains none of the listed endpoint strings. The
 * token source is read on each request, so a new token applies to later calls without rebuilding
 * the interceptor.
 */
package com.ixteto.cloud.http.interceptor;

import com.ixteto.common.http.token.ITokenSource;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Stream;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TInterceptor implements Interceptor {
    /**
     * This field is public and not final, so it can be replaced after construction; a null source
     * means no token headers are added.
     */
    public ITokenSource tokenSource;

    private final HashSet<String> tokenURLsEndpoint;

    public TInterceptor(ITokenSource tokenSource, HashSet<String> tokenURLsEndpoint) {
        this.tokenSource = tokenSource;
        this.tokenURLsEndpoint = tokenURLsEndpoint;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("clientType", "IPAD_TYPE");

        // With a null endpoint set only the two fixed headers are sent; token headers need a
        // non-null set.
        if (tokenURLsEndpoint != null) {
            Stream<String> stream = Arrays.stream(tokenURLsEndpoint.toArray(new String[tokenURLsEndpoint.size()]));
            String path = chain.request().url().url().getPath();
            Objects.requireNonNull(path);

            // This is a substring match: with the set {"login"}, the path "/api/v1/login/refresh"
            // matches, so it gets no token headers.
            boolean matchResult = stream.anyMatch(s -> path.contains(s));
            if (!matchResult) {
                if (tokenSource != null && !tokenSource.getToken().isEmpty()) {
                    builder.addHeader("grpc-metadata-token", tokenSource.getToken());
                    builder.addHeader("token", tokenSource.getToken());
                    // The uid header is sent only when both the token and the user id are
                    // non-empty.
                    if (!tokenSource.getUserId().isEmpty()) {
                        builder.addHeader("grpc-metadata-uid", tokenSource.getUserId());
                    }
                }
            }
        }

        return chain.proceed(builder.build());
    }
}
