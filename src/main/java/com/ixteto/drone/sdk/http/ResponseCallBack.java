package com.ixteto.drone.sdk.http;

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode;
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode;

/**
 * Result of one SDK HTTP request. A failure arrives as onFailure(code, e), with an HTTP status or
 * an IxtetoStatusCode code; by default that is handed on as onFailure(IIxtetoCode, msg), so a
 * caller overrides whichever form it likes.
 */
public abstract class ResponseCallBack<T> {
    public void onStart() {
    }

    /**
     * This default only works when T is String; other results override it.
     */
    @SuppressWarnings("unchecked")
    public T convert(ResponseInterface response) throws Exception {
        return (T) response.getString();
    }

    public abstract void onSuccess(T t);

    public void onFailure(int code, Throwable e) {
        onFailure(IxtetoStatusCode.Companion.getIxtetoStatusCodeByResult(code), e == null ? null : e.getMessage());
    }

    public void onFailure(IIxtetoCode error, String msg) {
    }

    public boolean onInterrupt(ResponseInterface response) {
        return false;
    }
}
