/*
 * Base callback for HTTP responses, with success and failure handlers to supply and overridable
 * start, convert and interrupt hooks.
 */
package com.ixteto.okhttp.callback;

import com.ixteto.drone.sdk.http.ResponseInterface;

public abstract class ResponseCallBack<T> {
    public void onStart() {

    }

    /**
     * The default is an unchecked cast of the response string, so a subclass whose T is not String
     * must override it.
     */
    public T convert(ResponseInterface response) throws Exception {
        //noinspection unchecked
        return (T) response.getString();
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable t);

    public boolean onInterrupt(ResponseInterface response) {
        return false;
    }
}
