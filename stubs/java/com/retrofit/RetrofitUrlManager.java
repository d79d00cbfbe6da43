/*
 * Stand-in for the RetrofitUrlManager library (com.retrofit), which no registry here serves.
 * It keeps named base URLs: a request carrying the header "Domain-Name: <name>" is sent to the URL
 * put under that name. A global domain, when set (setGlobalDomain, or the system property
 * "ixteto.http.global.domain"), replaces the scheme, host and port of every request; tests use it
 * to point the clients at a server on 127.0.0.1.
 */
package com.retrofit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private volatile HttpUrl globalDomain;

    private final Interceptor interceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
        String prop = System.getProperty("ixteto.http.global.domain");
        if (prop != null && !prop.isEmpty()) {
            globalDomain = HttpUrl.parse(prop);
        }
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the rewriting interceptor to a client builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (domainName != null && url != null) {
            domains.put(domainName, url);
        }
    }

    public HttpUrl fetchDomain(String domainName) {
        return domains.get(domainName);
    }

    public void removeDomain(String domainName) {
        domains.remove(domainName);
    }

    public void setGlobalDomain(String globalDomain) {
        this.globalDomain = globalDomain == null ? null : HttpUrl.parse(globalDomain);
    }

    public HttpUrl getGlobalDomain() {
        return globalDomain;
    }

    /** Returns the request with its base URL replaced as described above. */
    public Request processRequest(Request request) {
        Request.Builder builder = request.newBuilder();
        HttpUrl target = null;
        String name = request.header(DOMAIN_NAME);
        if (name != null) {
            builder.removeHeader(DOMAIN_NAME);
            target = domains.get(name.trim());
        }
        if (globalDomain != null) {
            target = globalDomain;
        }
        if (target == null) {
            return builder.build();
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return builder.url(url).build();
    }
}
