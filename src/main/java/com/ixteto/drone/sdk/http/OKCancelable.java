package com.ixteto.drone.sdk.http;

/**
 * A running request that can be cancelled.
 */
public interface OKCancelable {
    void cancel();
}
