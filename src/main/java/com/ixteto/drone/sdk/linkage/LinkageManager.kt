/*
 * Opens and closes the device link according to the SDKConfig mode flags, and runs the 4G/WAN
 * channel start, stop and status calls. A single instance is created lazily and reached through
 * get(). initLinkage stores the context and app type and then calls attach. In drone or
 * gw-nest-dock mode, attach opens the native channel. In single mode it starts the channel proxy
 * unless a system property disables it, and detach follows the same branches to undo this. The
 * hasInitLink flag makes the channel4g calls run initLink once before their first WAN call when
 * attach has not opened the channel. initLinkage must run first, because attach and the WAN calls
 * dereference mCtx.
 */
package com.ixteto.drone.sdk.linkage

import android.content.Context
import android.os.Build
import com.ixteto.channel.IxtetoChannelJni
import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.linkage.common.ErrorInfo
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.network.ChannelProxyJni
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

class LinkageManager private constructor() {
    private var mCtx: Context? = null
    var mAppType: String? = null
    private val hasInitLink: AtomicBoolean = AtomicBoolean(false)

    fun initLinkage(ctx: Context, appType: String? = null) {
        // Keeps the application context; its package name is later passed to the native channel
        // calls.
        this.mCtx = ctx.applicationContext
        this.mAppType = appType
        SDKLog.i(TAG, "LinkageManger init")
        attach()
    }

    private fun attach() {
        // Opening the channel here also marks the link as initialized, so the later channel4g
        // calls skip initLink.
        if (SDKConfig.isRunOnDrone || SDKConfig.isGwNestDock) {
            IxtetoChannelJni.OpenIxtetoChannel(mCtx!!.packageName)
            hasInitLink.set(true)
            SDKLog.i(TAG, "Run on 8475 or gw mode, open channel.")
        } else {
            if (SDKConfig.isSingle) {
                // Only the exact value "1" skips the proxy; the "Unknown" default and a null from
                // a failed lookup both start it.
                if ("1" != channelProxyDisableValue) {
                    ChannelProxyJni.startProxy()
                } else {
                    SDKLog.i(TAG, "CHANNEL_PROXY_DISABLE value is 1, not starting the proxy method")
                }
            } else {
                SDKLog.i(TAG, "Mesh mode, no need channel proxy.")
            }
        }
    }

    /**
     * Uses the same mode checks as attach, so each open or start is paired with its close or stop.
     */
    fun detach() {
        if (SDKConfig.isRunOnDrone || SDKConfig.isGwNestDock) {
            IxtetoChannelJni.CloseIxtetoChannel()
            SDKLog.i(TAG, "Run on 8475 or gw mode, close channel.")
        } else {
            if (SDKConfig.isSingle) {
                if ("1" != channelProxyDisableValue) {
                    ChannelProxyJni.stopProxy()
                } else {
                    SDKLog.i(TAG, "CHANNEL_PROXY_DISABLE value is 1, not stopProxy method")
                }
            } else {
                SDKLog.i(TAG, "Mesh mode, no need channel proxy.")
            }
        }
    }

    fun channel4gStart(rcAddress: String, rcPort: Int, uavAddress: String, uavPort: Int): Int {
        // Runs initLink on the first WAN call when attach has not marked the link; mCtx must
        // already be set by initLinkage.
        if (!hasInitLink.get()) {
            hasInitLink.set(true)
            IxtetoChannelJni.initLink(mCtx!!.packageName)
        }
        return IxtetoChannelJni.channelWanStart(rcAddress, rcPort, uavAddress, uavPort)
    }

    fun channel4gStop(): Int {
        if (!hasInitLink.get()) {
            hasInitLink.set(true)
            IxtetoChannelJni.initLink(mCtx!!.packageName)
        }
        IxtetoChannelJni.channelWanStop()
        // Returns 0 whatever the native stop call did.
        return 0
    }

    fun channel4gStatus(): ErrorInfo {
        if (!hasInitLink.get()) {
            hasInitLink.set(true)
            IxtetoChannelJni.initLink(mCtx!!.packageName)
        }
        return IxtetoChannelJni.channelWanGetStatus()
    }

    /**
     * Read once when the instance is built, before the init block below logs it.
     */
    private var channelProxyDisableValue: String? =
        getSystemProperty("ro.channel.proxy.disable", "Unknown")

    init {
        if (channelProxyDisableValue != null) {
            SDKLog.i(TAG, "CHANNEL_PROXY_DISABLE value：$channelProxyDisableValue")
        } else {
            SDKLog.i(TAG, "CHANNEL_PROXY_DISABLE value not exit")
        }
    }


    /**
     * Reads the platform SystemProperties class through reflection. From API O it passes the
     * default; below O it uses the one-argument get. Any exception gives null.
     */
    private fun getSystemProperty(key: String, defaultValue: String): String? {
        return try {
            val c = Class.forName("android.os.SystemProperties")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val get: Method = c.getMethod("get", String::class.java, String::class.java)
                get.invoke(null, key, defaultValue) as String?
            } else {
                val get: Method = c.getMethod("get", String::class.java)
                get.invoke(null, key) as String?
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private var instance: LinkageManager? = null
        private var TAG: String = LinkageManager::class.java.simpleName


        /**
         * Creates the instance on the first call and returns the same one after that.
         */
        private fun getInstance(): LinkageManager? {
            if (instance == null) {
                instance = LinkageManager()
            }
            return instance
        }

        fun get(): LinkageManager {
            return getInstance()!!
        }
    }

}
