/*
 * Declares the SDK HTTP client's calls. Asynchronous head, get, post, put and delete calls answer
 * through a ResponseCallBack. Synchronous post and download calls throw instead of calling back.
 * Download and upload variants return an OKCancelable. A request body comes as FormParams, as a
 * name with a string, File or byte array, or as a Mutlipart; headers come as the SDK's Headers.
 */
package com.ixteto.drone.sdk.http;

import java.io.File;
import java.io.IOException;

/**
 * The request calls of the SDK's HTTP client: head, get, post, put, delete, downloads and
 * cancelable uploads.
 */
public interface HttpInterface {
    <T> void head(String url, Headers headers, ResponseCallBack<T> callBack);

    <T> void get(String url, Headers headers, ResponseCallBack<T> callBack);

    <T> BaseRequest get(String url, Headers headers, String savePath, ProgressCallBack<T> callBack);

    <T> void get(String url, Headers headers, FormParams params, ResponseCallBack<T> callBack);

    <T> void post(String url, Headers headers, FormParams params, ResponseCallBack<T> callBack);

    <T> void post(String url, Headers headers, String name, String value, ResponseCallBack<T> callBack);

    <T> void post(String url, Headers headers, String name, File file, ResponseCallBack<T> callBack);

    <T> void post(String url, Headers headers, String name, byte[] data, ResponseCallBack<T> callBack);

    <T> void post(String url, Headers headers, Mutlipart mutlipart, ResponseCallBack<T> callBack);

    <T> void put(String url, Headers headers, FormParams params, ResponseCallBack<T> callBack);

    <T> void put(String url, Headers headers, String name, String value, ResponseCallBack<T> callBack);

    <T> void put(String url, Headers headers, String name, File file, ResponseCallBack<T> callBack);

    <T> void put(String url, Headers headers, String name, byte[] data, ResponseCallBack<T> callBack);

    <T> void put(String url, Headers headers, Mutlipart mutlipart, ResponseCallBack<T> callBack);

    <T> void delete(String url, Headers headers, ResponseCallBack<T> callBack);

    <T> void delete(String url, Headers headers, FormParams params, ResponseCallBack<T> callBack);

    <T> void delete(String url, Headers headers, String name, String value, ResponseCallBack<T> callBack);

    <T> void delete(String url, Headers headers, String name, byte[] data, ResponseCallBack<T> callBack);

    /**
     * Downloads to filePath and passes the File to cb; the overloads after it add form parameters
     * and a resume flag.
     */
    void download(String url, String filePath, ResponseCallBack<File> cb);

    void download(String url, String filePath, FormParams params, ResponseCallBack<File> cb);

    void download(String url, String filePath, boolean resume, ResponseCallBack<File> cb);

    void download(String url, String filePath, FormParams params, boolean resume, ResponseCallBack<File> cb);

    /**
     * Returns the result as an Object instead of calling back; HttpResponseException marks a
     * non-2xx status or a body that could not be read.
     */
    Object postNotCallback(String url, Headers headers, FormParams requestBody) throws IOException, HttpResponseException;

    /**
     * Same as the form variant, but with a multipart body.
     */
    Object postNotCallback(String url, Headers headers, Mutlipart requestBody) throws IOException, HttpResponseException;

    /**
     * Writes the response into the given file and returns nothing; a failure arrives as
     * IOException or HttpResponseException.
     */
    void downloadFile(String url, Headers headers, FormParams requestBody, File file) throws IOException, HttpResponseException;

    /**
     * Works like download, but the returned OKCancelable lets the caller cancel the transfer while
     * it runs; it has the same overload pattern.
     */
    OKCancelable downloadCancelable(String url, String filePath, ResponseCallBack<File> cb);

    OKCancelable downloadCancelable(String url, String filePath, FormParams params, ResponseCallBack<File> cb);

    OKCancelable downloadCancelable(String url, String filePath, boolean resume, ResponseCallBack<File> cb);

    OKCancelable downloadCancelable(String url, String filePath, FormParams params, boolean resume, ResponseCallBack<File> cb);

    <T> OKCancelable uploadCancelable(String url, Headers headers, FormParams params, ResponseCallBack<T> callBack);

    <T> OKCancelable uploadCancelable(String url, Headers headers, String name, String value, ResponseCallBack<T> callBack);

    <T> OKCancelable uploadCancelable(String url, Headers headers, String name, File file, ResponseCallBack<T> callBack);

    <T> OKCancelable uploadCancelable(String url, Headers headers, String name, byte[] data, ResponseCallBack<T> callBack);

    <T> OKCancelable uploadCancelable(String url, Headers headers, Mutlipart mutlipart, ResponseCallBack<T> callBack);

}
