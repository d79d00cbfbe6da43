/*
 * Routes packets arriving through RCClientDataImpl to registered listeners and tracks whether the
 * link is to a NEST or a remote controller. A NEST_TYPE_HEARTBEAT packet records the reported
 * device type, notifies connect listeners, replies with a NEST_APP_HEARTBEAT packet carrying the
 * current control mode, and restarts an 8-second timeout. If that timeout fires, handleMessage on
 * a background HandlerThread reverts to the remote type, notifies disconnect listeners and resets
 * the control mode. NEST_APP_HEARTBEAT packets update nestHeartbeat and heartbeat listeners; every
 * other packet goes to the data callbacks. init must run first, since it registers the callback
 * and creates the handler the timeout needs.
 */
package com.ixteto.common.manager

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.ixteto.IxtetoNet.core.connection.ILiveDeckParamsListener
import com.ixteto.IxtetoNet.core.connection.LiveDeckDataInfo
import com.ixteto.IxtetoNet.core.connection.RCClientDataImpl
import com.ixteto.drone.sdk.log.SDKLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArrayList

class USBDeviceConnectManager private constructor() : Handler.Callback {
    private val callbacks = CopyOnWriteArrayList<ILiveDeckParamsListener>()
    private val deviceConnectListeners = CopyOnWriteArrayList<OnDeviceConnectListener>()
    private val heartbeatListeners = CopyOnWriteArrayList<OnHeartbeatChange>()
    /**
     * Last NEST_APP_HEARTBEAT payload received; stays null until the first one arrives.
     */
    var nestHeartbeat: AppHeartbeat? = null
    private val gson = Gson()

    /**
     * 获取当前连接的usb设备
     * DEVICE_NEST NEST连接
     * DEVICE_REMOTE 遥控器连接
     */
    private var curConnectType = DEVICE_REMOTE
    private val handlerThread = HandlerThread("USBDeviceConnectManager")
    private val MSG_TIME_OUT = 1
    private var handler: Handler? = null;
    /**
     * Created once and reused as the payload of every reply heartbeat, so a setControlMode call
     * changes what all later replies carry.
     */
    private val remotePack by lazy { RemotePack(0) }
    /**
     * One reused outgoing packet; only its objectParam is reassigned before each send.
     */
    private val heartbeatPack by lazy {
        LiveDeckDataInfo().apply {
            command = "NEST_APP_HEARTBEAT"
        }
    }


    companion object {
        private const val TAG = "USBDeviceConnectManager"
        const val CONTROL_MODE_DEFAULT = 0
        const val CONTROL_MODE_REMOTE = 1
        const val DEVICE_REMOTE = "REMOTE"
        const val DEVICE_NEST = "NEST"

        /**
         * Delegates to the Holder object, so the single instance is built on first access.
         */
        val instance: USBDeviceConnectManager by lazy {
            Holder.instance
        }
    }

    private object Holder {
        val instance = USBDeviceConnectManager()
    }

    private val dataCallback = object : ILiveDeckParamsListener {
        override fun onParamRequest() {
            callbacks.forEach { it.onParamRequest() }
        }

        override fun onParamRecv(msg: String?) {
            callbacks.forEach { it.onParamRecv(msg) }
        }

        override fun onParamSet(dataInfo: LiveDeckDataInfo) {
            // The payload is serialized and parsed back into a generic map; DEVICE_TYPE is cast to
            // String, so a missing or non-string value throws here.
            if (dataInfo.command == "NEST_TYPE_HEARTBEAT") {
                val heartbeat: Map<*, *> =
                    gson.fromJson(gson.toJson(dataInfo.objectParam), Map::class.java)
                var deviceType = heartbeat["DEVICE_TYPE"] as String
                curConnectType = deviceType
                deviceConnectListeners.forEach {
                    it.onDeviceConnected(deviceType)
                }
                // Removing the pending timeout before posting a new one keeps a single 8000 ms
                // countdown; heartbeats every 3 s never let it fire, while a 9 s gap does.
                handler?.removeMessages(MSG_TIME_OUT)
                handler?.sendEmptyMessageDelayed(MSG_TIME_OUT, 8000)
                heartbeatPack.objectParam = (remotePack)
                RCClientDataImpl.getInstance().sendPacket(gson.toJson(heartbeatPack))
            } else if (dataInfo.command == "NEST_APP_HEARTBEAT") {
                // The TypeToken gives Gson the full target type for turning the re-serialized
                // payload into AppHeartbeat.
                val type: Type = object : TypeToken<AppHeartbeat>() {}.type
                val fromJson = gson.fromJson<AppHeartbeat>(gson.toJson(dataInfo.objectParam), type)
                nestHeartbeat = fromJson
                heartbeatListeners.forEach { it.onHeartbeatChange(fromJson) }

            } else {
                callbacks.forEach { it.onParamSet(dataInfo) }
            }

        }
    }

    fun init(context: Context) {
        RCClientDataImpl.getInstance().connect()
        RCClientDataImpl.getInstance().setDataCallback(dataCallback)
        // The handler is created only after the thread starts, because it needs that thread's
        // looper.
        handlerThread.start()
        handler = Handler(handlerThread.looper, this)
    }


    fun setControlMode(controlMode: Int) {
        SDKLog.i(TAG, "update control mode :$controlMode")
        remotePack.controlMode = controlMode

    }

    /**
     * 是否已连接NEST
     */
    fun isConnectNest(): Boolean {
        return curConnectType == DEVICE_NEST
    }

    /**
     * 添加usbdataCallback监听
     */
    fun addDataCallback(callback: ILiveDeckParamsListener) {
        // Duplicate registrations are ignored, so each listener is notified once per event.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    /**
     * 移除usbdataCallback监听
     */
    fun removeCallback(callback: ILiveDeckParamsListener) {
        callbacks.remove(callback)
    }


    /**
     * 添加心跳监听
     */
    fun addHeartbeatListener(heartbeatChange: OnHeartbeatChange) {
        if (!heartbeatListeners.contains(heartbeatChange)) {
            heartbeatListeners.add(heartbeatChange)
        }
    }

    /**
     * 移除心跳数据监听
     */
    fun removeHeartbeatListener(heartbeatChange: OnHeartbeatChange) {
        heartbeatListeners.remove(heartbeatChange)
    }

    /**
     * 添加usb设备连接状态变化监听
     */
    fun addDeviceConnectListener(listener: OnDeviceConnectListener) {
        if (!deviceConnectListeners.contains(listener)) {
            deviceConnectListeners.add(listener)
        }
    }

    /**
     * 移除usb设备连接状态变化监听
     */
    fun removeDeviceConnectListener(listener: OnDeviceConnectListener) {
        deviceConnectListeners.remove(listener)
    }

    /**
     * usb设备连接状态变化监听
     */
    interface OnDeviceConnectListener {
        fun onDeviceConnected(deviceType: String)
        fun onDeviceDisconnected()
    }


    interface OnHeartbeatChange {
        fun onHeartbeatChange(heartbeat: AppHeartbeat)
    }

    /**
     * Runs on handlerThread, so disconnect listeners are called from that thread rather than the
     * main thread.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == MSG_TIME_OUT) {
            curConnectType = DEVICE_REMOTE
            deviceConnectListeners.forEach {
                it.onDeviceDisconnected()
            }
            // After a timeout, replies sent on reconnection carry CONTROL_MODE_DEFAULT until
            // setControlMode is called again.
            setControlMode(CONTROL_MODE_DEFAULT)
        }
        // Returning true marks every message as handled, including unknown what values.
        return true
    }
}
