/*
 * Callback that delivers two typed results on success and inherits onFailure.
 */
package com.ixteto.netty.callback;

public interface NettyCallbackWithTwoParams<T, D> extends NettyFailedCallback {

    void onSuccess(T t, D d);
}
