/*
 * Converts the SDK's Headers, FormParams and single string, file or byte values into okhttp3
 * Headers and RequestBody objects for the request classes. The name parameter passes through
 * isMediaType, so the same argument chooses between a raw typed body and a one-field multipart
 * form.
 */
package com.ixteto.drone.sdk.http;

import android.text.TextUtils;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds okhttp3 headers and bodies from the SDK's Headers and FormParams. Where a body helper is
 * given a "name" that is a media type (it holds a '/'), the value is sent as the whole body of
 * that type; otherwise it becomes a multipart form field of that name.
 */
public final class RequestFactory {

    /**
     * Content type of the file and byte parts inside a generated form.
     */
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    private RequestFactory() {
    }

    public static okhttp3.Headers generateHeaders(Headers headers) {
        okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.Headers().entrySet()) {
                // An empty name is dropped here because OkHttp's Headers.Builder rejects it with
                // IllegalArgumentException.
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return builder.build();
    }

    public static RequestBody generateRequestBody(String name, FormParams params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null && params.Forms() != null) {
            for (Map.Entry<String, String> entry : params.Forms().entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    public static RequestBody generateRequestBody(String name, String value) {
        // A null value is sent as an empty string; for example, name "text/plain" with a null
        // value gives an empty text/plain body.
        String content = value == null ? "" : value;
        if (isMediaType(name)) {
            return RequestBody.create(content, MediaType.parse(name));
        }
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(name == null ? "" : name, content).build();
    }

    public static RequestBody generateRequestBody(String name, File file) {
        if (isMediaType(name)) {
            return RequestBody.create(file, MediaType.parse(name));
        }
        // For example, name "photo" with file a.jpg gives form field "photo" with filename
        // "a.jpg"; a null name uses "file" as the field name.
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(name == null ? "file" : name, file.getName(), RequestBody.create(file, STREAM))
                .build();
    }

    public static RequestBody generateRequestBody(String name, byte[] data) {
        byte[] content = data == null ? new byte[0] : data;
        if (isMediaType(name)) {
            return RequestBody.create(content, MediaType.parse(name));
        }
        // A null name gives "data" as both field name and filename; null data becomes an empty
        // part.
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(name == null ? "data" : name, name == null ? "data" : name, RequestBody.create(content, STREAM))
                .build();
    }

    private static boolean isMediaType(String name) {
        // "text/plain" counts as a media type, while "file", or a string with '/' that
        // MediaType.parse rejects, is used as a field name.
        return name != null && name.contains("/") && MediaType.parse(name) != null;
    }
}
