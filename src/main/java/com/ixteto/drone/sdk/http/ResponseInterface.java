package com.ixteto.drone.sdk.http;

import java.io.InputStream;

/**
 * The parts of an HTTP response that the SDK's callbacks read.
 */
public interface ResponseInterface {
    long getContentLength();

    InputStream getInputStream();

    String getString() throws Exception;

    int getCode();
}
