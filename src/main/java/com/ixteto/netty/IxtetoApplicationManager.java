/*
 * Holds one application-wide Context in a static field; setAppContext must run before
 * getAppContext returns non-null, and it also initializes HeartMessage's shared-preference
 * storage.
 */
package com.ixteto.netty;

import android.content.Context;

import com.ixteto.netty.message.HeartMessage;

public class IxtetoApplicationManager
{
    private static Context instance_;

    public static void setAppContext(Context context)
    {
        instance_ = context;
        //初始化SP
        HeartMessage.initSp(instance_);
    }

    public static Context getAppContext()
    {
        return instance_;
    }

}
