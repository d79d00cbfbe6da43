package com.ixteto.drone.sdk.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request headers of the SDK's OkHttp requests, in the order they were put. RequestFactory turns
 * them into okhttp3.Headers; empty names or values are skipped there.
 */
public class Headers implements Cloneable {

    private LinkedHashMap<String, String> headerMap = new LinkedHashMap<>();

    public Headers put(String key, String value) {
        if (key != null && value != null) {
            headerMap.put(key, value);
        }
        return this;
    }

    /** Same as put; Kotlin callers write headers[key] = value. */
    public void set(String key, String value) {
        put(key, value);
    }

    public String Header(String key) {
        return headerMap.get(key);
    }

    public Map<String, String> Headers() {
        return headerMap;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Headers copy = (Headers) super.clone();
        copy.headerMap = new LinkedHashMap<>(headerMap);
        return copy;
    }

    @Override
    public String toString() {
        return headerMap.toString();
    }
}
