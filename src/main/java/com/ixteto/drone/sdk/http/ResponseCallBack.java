package com.ixteto.drone.sdk.http;

/**
 * Result of one SDK HTTP request. onFailure gets an HTTP status or an IxtetoStatusCode code.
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

    public abstract void onFailure(int code, Throwable e);

    public boolean onInterrupt(ResponseInterface response) {
        return false;
    }
}
