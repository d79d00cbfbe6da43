package com.ixteto.drone.sdk.http.http_interface;

import java.io.InputStream;

/**
 * Stream-style downloads kept by task id: open with download, read status and body, then close.
 */
public interface IHttpClientInterface {
    void download(int taskId, String url, long offset, boolean resume) throws Exception;

    int code(int taskId) throws Exception;

    boolean isSuccessful(int taskId) throws Exception;

    String header(int taskId, String header) throws Exception;

    long contentLength(int taskId) throws Exception;

    InputStream byteStream(int taskId);

    void close(int taskId) throws Exception;
}
