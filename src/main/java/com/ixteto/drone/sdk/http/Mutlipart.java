/*
 * Keeps parts as untyped arrays until generateBody turns them into an okhttp3 MultipartBody,
 * adding them in list order.
 */
package com.ixteto.drone.sdk.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A multipart body being put together: text fields and file parts, in the order added.
 */
public class Mutlipart {

    private String type = "multipart/form-data";

    /**
     * A two-element entry is a text field {name, value}; a four-element entry is a file {name,
     * fileName, contentType, file}; generateBody tells them apart by length.
     */
    private final List<Object[]> parts = new ArrayList<>();

    public void setType(String type) {
        this.type = type;
    }

    public void addPart(String name, String value) {
        parts.add(new Object[]{name, value});
    }

    public void addPart(String name, String fileName, String contentType, File file) {
        parts.add(new Object[]{name, fileName, contentType, file});
    }

    public RequestBody generateBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        MediaType mediaType = MediaType.parse(type);
        // An unparsable type falls back to form-data; a parsable type whose main type is not
        // multipart makes OkHttp throw IllegalArgumentException.
        builder.setType(mediaType != null ? mediaType : MultipartBody.FORM);
        for (Object[] part : parts) {
            if (part.length == 2) {
                builder.addFormDataPart((String) part[0], part[1] == null ? "" : (String) part[1]);
            } else {
                RequestBody fileBody = RequestBody.create((File) part[3], MediaType.parse((String) part[2]));
                builder.addFormDataPart((String) part[0], (String) part[1], fileBody);
            }
        }
        // If no part was added, OkHttp throws IllegalStateException here.
        return builder.build();
    }
}
