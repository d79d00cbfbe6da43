/*
 * Collects form fields in a concurrent map and renders them as a URL-encoded query string through
 * UrlUtils with UTF-8.
 */
package com.ixteto.okhttp.model;

import com.ixteto.okhttp.utils.UrlUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public class FormParams {
    private static String ENCODING = "UTF-8";//编码
    /**
     * ConcurrentHashMap rejects null keys and values, so addForm throws NullPointerException on
     * either.
     */
    private ConcurrentHashMap<String, String> ParamsMap = new ConcurrentHashMap<String, String>();


    public void addForm(String Key, String Value) {
        if (ParamsMap == null)
            ParamsMap = new ConcurrentHashMap<String, String>();
        ParamsMap.put(Key, Value);
    }

    /**
     * Returns the backing map itself, not a copy, so a caller's changes show up in later encoding.
     */
    public Map<String, String> Forms() {
        return ParamsMap;
    }

    public String Form(String Key) {
        return ParamsMap.get(Key);
    }


    public String getParamString() {
        return UrlUtils.format(this, ENCODING);
    }

}
