/*
 * Starts and stops a native channel proxy through JNI and logs each call under the connectDebug
 * tag; the static initializer runs once, when the class is first used, and loads the ChannelProxy
 * library when SDKConfig reports single mode.
 */
package com.ixteto.network;

import com.ixteto.drone.sdk.SDKConfig;
import com.ixteto.drone.sdk.log.SDKLog;

public class ChannelProxyJni {

    static {
        if("true".equals(false)) {
            SDKLog.i("connectDebug","start ChannelProxy_gw");
            System.loadLibrary("ChannelProxy_gw");
        }else if (SDKConfig.Companion.isSingle()){
            SDKLog.i("connectDebug","start ChannelProxy");
            System.loadLibrary("ChannelProxy");
        }
    }

    public static void startProxy() {
        SDKLog.i("connectDebug", "startProxy");
        ProxyStart();
    }

    public static void stopProxy() {
        SDKLog.i("connectDebug", "stopProxy");
        ProxyStop();
    }

    private native static void ProxyStart();

    private native static void ProxyStop();
}
