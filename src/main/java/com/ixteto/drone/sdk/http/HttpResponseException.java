package com.ixteto.drone.sdk.http;

/**
 * A synchronous request got no usable answer (not 2xx, or its body could not be read).
 */
public class HttpResponseException extends Exception {
    public HttpResponseException(String message) {
        super(message);
    }
}
