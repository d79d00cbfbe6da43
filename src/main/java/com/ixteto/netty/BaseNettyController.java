/*
 * Keeps a map of one-parameter callbacks keyed by integer message type and delivers results to
 * them asynchronously. Each delivery wraps the callback call in a PostRunnable and hands it to
 * MsgPostManager, so callbacks run wherever that manager executes posted tasks, not on the
 * caller's thread. Subclasses reach one registered listener by type, or use the iteratorCallback
 * overloads to send one result to every listener in a string-keyed map. Null callbacks are skipped
 * without error.
 */
package com.ixteto.netty;

import android.util.Log;

import com.ixteto.netty.callback.NettyCallbackOneParam;
import com.ixteto.netty.callback.NettyCallbackWithTwoParams;
import com.ixteto.netty.datapost.MsgPostManager;
import com.ixteto.netty.datapost.PostRunnable;
import com.ixteto.netty.error.IxtetoNettyError;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public class BaseNettyController<T> {
    /**
     * Entries are only removed through unRegisterMessageListener, so a listener stays registered
     * after it has received a success.
     */
    protected final ConcurrentHashMap<Integer, NettyCallbackOneParam<T>> mListeners = new ConcurrentHashMap<>();

   protected void callbackSucc(int type, Object data) {
        synchronized (mListeners) {
            if ((mListeners.size() > 0)) {
                Log.d("Test","callbackSuccess unRegisterMessageListener key : " + type + " mListeners:" + mListeners.size());
            }
            // When no listener is registered for the type, get returns null and the overload below
            // posts nothing.
            callbackSucc(mListeners.get(type),data);

        }
    }

    public void unRegisterMessageListener(int messageId) {
        mListeners.remove(messageId);
    }

    /**
     * Posts one task per call, so two quick calls give two independent onSuccess invocations in
     * whatever order MsgPostManager runs them.
     */
    protected void callbackSucc(final NettyCallbackOneParam callback,final Object obj) {
        if (callback!=null) {
            MsgPostManager.instance().post(new PostRunnable() {
                @Override
                protected void task() {
                    callback.onSuccess(obj);
                }
            });
        }
    }

    /**
     * T and D here are the method's own type parameters and are independent of the class's T.
     */
    protected <T,D> void callbackSucc(final NettyCallbackWithTwoParams<T,D> callback,final T param,final D param2) {
        if (callback!=null) {
            MsgPostManager.instance().post(new PostRunnable() {
                @Override
                protected void task() {
                    callback.onSuccess(param, param2);
                }
            });
        }
    }

    /**
     * Failures are delivered through the same posting path as successes.
     */
    protected void callbackFail(final NettyCallbackOneParam callback, final IxtetoNettyError error) {
        if (callback!=null) {
            MsgPostManager.instance().post(new PostRunnable() {
                @Override
                protected void task() {
                    callback.onFailure(error);
                }
            });
        }
    }

    /**
     * Each non-null value gets its own posted task, so a map holding three listeners produces
     * three separate posts. The value is read again by key, so an entry removed during iteration
     * comes back null and is skipped.
     */
    protected <T> void iteratorCallback(final ConcurrentHashMap<String, NettyCallbackOneParam<T>> listeners , final Object objectData) {
        for(Map.Entry<String, NettyCallbackOneParam<T>> entry : listeners.entrySet()){
            final NettyCallbackOneParam listenerItem = listeners.get(entry.getKey());
            if (listenerItem !=null){
                if (listenerItem.getClass() != null) {
                    callbackSucc(listenerItem,objectData);
                }
            }
        }
    }

    /**
     * Works like the one-parameter overload, passing both values to every non-null listener in the
     * map.
     */
    protected <T,D> void iteratorCallback(final ConcurrentHashMap<String, NettyCallbackWithTwoParams<T,D>> listeners , final T param,final D param2) {
        for(Map.Entry<String, NettyCallbackWithTwoParams<T,D>> entry : listeners.entrySet()){
            final NettyCallbackWithTwoParams listenerItem = listeners.get(entry.getKey());
            if (listenerItem !=null){
                if (listenerItem.getClass() != null) {
                    callbackSucc(listenerItem,param,param2);
                }
            }
        }
    }

}
