/*
 * Collects form fields as key/value pairs in a concurrent map and turns them into a URL-encoded
 * query string of the form key=value joined by "&". Pairs come out in the map's iteration order,
 * which is not necessarily the order they were added.
 */
package com.ixteto.drone.sdk.http;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class FormParams {

    private static String ENCODING = "UTF-8";

    private ConcurrentHashMap<String, String> ParamsMap = new ConcurrentHashMap<>();

    /**
     * Pairs whose key or value is null or empty are dropped without notice, and adding a key again
     * replaces its earlier value.
     */
    public void addForm(String key, String value) {
        if (ParamsMap == null) {
            ParamsMap = new ConcurrentHashMap<>();
        }
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            ParamsMap.put(key, value);
        }
    }

    /**
     * Returns the backing map itself, so changes made through it show up in later query strings.
     */
    public Map<String, String> Forms() {
        return ParamsMap;
    }

    public String Form(String key) {
        return ParamsMap.get(key);
    }

    public String getParamString() {
        return format(this, ENCODING);
    }

    /**
     * Each key and value is URL-encoded and "&" goes before every pair but the first, so {"a b":
     * "x&y"} becomes "a+b=x%26y".
     */
    private String format(final FormParams params, String charset) {
        if (params == null) {
            return null;
        }
        final StringBuilder result = new StringBuilder();
        if (params.Forms() != null) {
            for (String key : params.Forms().keySet()) {
                String encodedName = encodeFormFields(key, charset);
                String value = params.Form(key);
                String encodedValue = encodeFormFields(value, charset);
                if (result.length() > 0) result.append("&");
                result.append(encodedName);
                if (encodedValue != null) {
                    result.append("=").append(encodedValue);
                }
            }
        }
        return result.toString();
    }

    /**
     * A null charset falls back to UTF-8, and on an unsupported charset the text is returned
     * unencoded.
     */
    private String encodeFormFields(final String content, String charset) {
        if (content == null) {
            return null;
        }
        String encoding = (charset != null) ? charset : "UTF-8";
        try {
            return URLEncoder.encode(content, encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return content;
    }
}
