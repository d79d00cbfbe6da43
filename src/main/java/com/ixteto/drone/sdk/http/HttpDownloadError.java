package com.ixteto.drone.sdk.http;

/**
 * A ranged download got a non-2xx status.
 */
public class HttpDownloadError extends Exception {
    private final int code;

    public HttpDownloadError(int code) {
        super("download failed, status code:" + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
