/*
 * Routes get, set, report, listen and action calls on keys to an IKeyManager chosen from the key's
 * target device type or component index. Each extension wraps the caller's optional lambdas in the
 * SDK callback interfaces. Each extension first resolves a manager through getKeyManager or, for
 * the device-specific variants, getKeyManagerForDevice; both read DeviceManager state, and drone
 * keys fall back to getDroneDevice. When no manager resolves, the call is dropped without invoking
 * any callback, and only the listen variants log it. Sequence listeners read a seq property from
 * each value by reflection and stop listening after a matching update.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext

import android.annotation.SuppressLint
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.linkage.common.Type
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.constants.SDKUtils
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.CompletionCallback
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.CompletionCallbackWithParam
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.KeyListener
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey.ActionKey
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

/**
 * 扩展方法，通过 IKeyManager 进行值的 get set listen 等操作
 *
 */

/**
 * 获取
 */
fun <T> IxtetoKey<T>.get(
    onSuccess: ((T) -> Unit)? = null,
    onFailure: ((error: IIxtetoCode) -> Unit)? = null
) {
    // The manager is resolved on every call, so a key used before its device exists is dropped
    // with no callback. The failure message is discarded and only the code reaches onFailure.
    getKeyManager(this)?.getValue(this, object : CompletionCallbackWithParam<T> {
        override fun onSuccess(t: T) {
            onSuccess?.invoke(t)
        }

        override fun onFailure(error: IIxtetoCode, msg: String?) {
            onFailure?.invoke(error)
        }
    })
}


/**
 * Reads the manager's cached value without a request to the device; the result is null both when
 * no manager resolves and when the manager returns null.
 */
fun <T> IxtetoKey<T>.getCacheValue(): T? {
    getKeyManager(this)?.let {
        return it.getCacheValue(this)
    }
    return null
}

/**
 * 设置
 */
fun <P> IxtetoKey<P>.set(
    param: P,
    onSuccess: (() -> Unit)? = null,
    onFailure: ((error: IIxtetoCode) -> Unit)? = null
) {
    // Both lambdas are optional; with neither given, the outcome of the write is not observed at
    // all.
    getKeyManager(this)?.setValue(this, param, object : CompletionCallback {
        override fun onSuccess() {
            onSuccess?.invoke()
        }

        override fun onFailure(code: IIxtetoCode, msg: String?) {
            onFailure?.invoke(code)
        }
    })
}

/**
 * 主动上报信息
 */
fun <P> IxtetoKey<P>.report(param: P) {
    // Fire-and-forget: there is no callback, and nothing is logged when the manager is missing.
    getKeyManager(this)?.setFrequencyReport(this, param)
}

/**
 * 主动上报信息，并获取上报结果
 */
fun <P, Result> ActionKey<P, Result>.report(
    param: P,
    callback: CompletionCallbackWithParam<Result>?,
) {
    // Forwards the caller's callback, which may be null, directly to the manager so the report's
    // result can be observed.
    getKeyManager(this)?.setFrequencyReport(this, param, callback)
}

/**
 * 监听
 */
fun <T> IxtetoKey<T>.listen(
    holder: Any,
    @SuppressLint("SDK_ERROR_MULTI") onChange: (oldValue: T) -> Unit
) {
    // Passes the new value to onChange even though its parameter is named oldValue, so the
    // previous value is not exposed. The holder identifies this registration for
    // cancelListen(holder).
    getKeyManager(this)?.listen(this, holder, object : KeyListener<T> {
        override fun onValueChange(oldValue: T, newValue: T) {
            onChange.invoke(newValue)
        }
    }) ?: SDKLog.e("MSDK_PROTO_ERROR", "device not exist, keyManager is not initialized")
}

/**
 * 监听
 */
fun <T> IxtetoKey<T>.listen(@SuppressLint("SDK_ERROR_MULTI") onChange: (oldValue: T) -> Unit) {
    // The wrapping KeyListener is created here and not returned, so the caller holds no reference
    // that cancelListen(callback) could use.
    getKeyManager(this)?.listen(this, object : KeyListener<T> {
        override fun onValueChange(oldValue: T, newValue: T) {
            onChange.invoke(newValue)
        }
    }) ?: SDKLog.e("MSDK_PROTO_ERROR", "device not exist, keyManager is not initialized")
}
/**
 * 监听
 */
fun <T> IxtetoKey<T>.listen(callback: KeyListener<T>) {
    // The caller keeps the KeyListener and receives both old and new values, and can later remove
    // it with cancelListen(callback).
    getKeyManager(this)?.listen(this, callback)
        ?: SDKLog.e("MSDK_PROTO_ERROR", "device not exist, keyManager is not initialized")
}
/**
 * 监听，收到 seq 与 sequence 相同的值后自动取消监听
 */
@SuppressLint("SDK_ERROR_MULTI")
fun <T> IxtetoKey<T>.listenWithSequence(sequence:Int,callback: KeyListener<T>) {
    this.listen ( object : KeyListener<T> {
        override fun onValueChange(oldValue: T, newValue: T) {
            // Looks up a member property named literally seq on the runtime class of the value. If
            // the type has no such property, seq stays null and the listener stays registered.
            val sequencePro = newValue!!::class.memberProperties.find { it.name == "seq" } as? KProperty1<Any, *>
            val seq = sequencePro?.get(newValue) as Int?
            callback.onValueChange(oldValue, newValue)
            // The callback has already run for every update before this check, so intermediate
            // values are delivered too. For example, when waiting for sequence 5, values with seq
            // 3 and 4 are delivered, then the value with seq 5 is delivered and the listener
            // removes itself.
            if (null!=seq&& seq==sequence){
                // Inside the anonymous object, this is the listener itself, so the callback
                // overload cancels exactly this registration.
                this@listenWithSequence.cancelListen(this)
            }
        }
    })
}

/**
 * 取消监听
 */
fun <T> IxtetoKey<T>.cancelListen(listenHolder: Any) {
    // The argument must be the same holder object that was passed to listen.
    getKeyManager(this)?.cancelListen(this, listenHolder)
}

/**
 * 取消监听
 */
fun <T> IxtetoKey<T>.cancelListen(callback: KeyListener<T>) {
    // The argument must be the same KeyListener instance that was passed to listen.
    getKeyManager(this)?.cancelListen(this, callback)
}


// Action keys //////////////////////////////////////////////////////////////////////////////////////////

/**
 * Action key的直接执行
 */
fun <R> ActionKey<*, R>.action(
    onSuccess: ((R) -> Unit)? = null,
    onFailure: ((error: IIxtetoCode) -> Unit)? = null
) {
    // Passes null as the parameter because this overload takes no argument for the action.
    getKeyManager(this)?.performAction(this, null, object : CompletionCallbackWithParam<R> {
        override fun onSuccess(value: R) {
            onSuccess?.invoke(value)
        }

        override fun onFailure(error: IIxtetoCode, msg: String?) {
            onFailure?.invoke(error)
        }
    })
}

fun <R> ActionKey<*, R>.action(
    retryCount: Int,
    onSuccess: ((R) -> Unit)? = null,
    onFailure: ((error: IIxtetoCode) -> Unit)? = null
) {
    // retryCount is forwarded unchanged; how retries happen is up to the manager.
    getKeyManager(this)?.performAction(this, null, object : CompletionCallbackWithParam<R> {
        override fun onSuccess(value: R) {
            onSuccess?.invoke(value)
        }

        override fun onFailure(error: IIxtetoCode, msg: String?) {
            onFailure?.invoke(error)
        }
    }, retryCount)
}

/**
 * Action key的执行
 *
 * @param param 该 key 需要的参数
 */
fun <P, R> ActionKey<P, R>.action(
    param: P,
    onSuccess: ((R) -> Unit)? = null,
    onFailure: ((error: IIxtetoCode) -> Unit)? = null
) {
    getKeyManager(this)?.performAction(this, param, object : CompletionCallbackWithParam<R> {
        override fun onSuccess(value: R) {
            onSuccess?.invoke(value)
        }

        override fun onFailure(error: IIxtetoCode, msg: String?) {
            onFailure?.invoke(error)
        }
    })
}

/**
 * Action key对指定设备的执行，未指定设备时按默认规则选择
 *
 * @param param 该 key 需要的参数
 */
fun <P, R> ActionKey<P, R>.action(
    device: IIxtetoDroneDevice? = null,
    param: P,
    onSuccess: ((R) -> Unit)? = null,
    onFailure: ((error: IIxtetoCode) -> Unit)? = null
) {
    // Unlike the other param overloads, this resolves through getKeyManagerForDevice.
    // Remote-control and RC-hidden component indexes therefore override the device, and a null
    // device falls back to the first drone device.
    getKeyManagerForDevice(this, device)?.performAction(this, param, object : CompletionCallbackWithParam<R> {
        override fun onSuccess(value: R) {
            onSuccess?.invoke(value)
        }

        override fun onFailure(error: IIxtetoCode, msg: String?) {
            onFailure?.invoke(error)
        }
    })
}

fun <P, R> ActionKey<P, R>.action(
    param: P,
    retryCount: Int,
    onSuccess: ((R) -> Unit)? = null,
    onFailure: ((error: IIxtetoCode) -> Unit)? = null
) {
    getKeyManager(this)?.performAction(this, param, object : CompletionCallbackWithParam<R> {
        override fun onSuccess(value: R) {
            onSuccess?.invoke(value)
        }

        override fun onFailure(error: IIxtetoCode, msg: String?) {
            onFailure?.invoke(error)
        }
    }, retryCount)
}

/// For All ///////////////////////////////////////////////////////////////////////////////

/**
 * 根据 key 的目标设备类型选择对应的 IKeyManager（扩展形式）
 */
@JvmName("keyManagerOf")
fun IxtetoKey<*>.getKeyManager(): IKeyManager? = getKeyManager(this)

/**
 * 根据 key 的目标设备类型选择对应的 IKeyManager
 */
fun getKeyManager(key: IxtetoKey<*>): IKeyManager? {
    SDKLog.d(
        "getKeyManager",
        "key:${key.mKeyInfo.keyName} targetDevType:${key.targetDevType}, targetDroneDevId=${key.targetDroneDevId}  ${key.mComponentIndex}"
    )
    // Dispatches on targetDevType. Drone types honour a specific drone id, while remoter, AT
    // service and RC upgrade types go to the local remote device.
    when (key.targetDevType) {
        Type.DEV_DRONE -> {
            // A targetDroneDevId of -1 means no drone was chosen, so null is passed and
            // getDroneDevice applies its fallback. For example, id 2 looks up drone 2 and falls
            // back only if that drone is not found.
            return getDroneDevice(if (key.targetDroneDevId != -1) key.targetDroneDevId else null)?.keyManager
        }
        Type.DEV_DRONE_UPGRADE -> {
            return getDroneDevice(if (key.targetDroneDevId != -1) key.targetDroneDevId else null)?.upgradeKeyManager
        }
        Type.DEV_REMOTER -> {
            return DeviceManager.getDeviceManager().localRemoteDevice.getKeyManager()
        }
        Type.DEV_AT_SERVICE -> {
            return DeviceManager.getDeviceManager().localRemoteDevice.getATKeyManager()
        }
        Type.DEV_RC_UPGRADE -> {
            return DeviceManager.getDeviceManager().localRemoteDevice.upgradeKeyManager
        }
        Type.DEV_SWITCH_MODE ->{
            return DeviceManager.getDeviceManager().switchModeDevice?.keyManager
        }
        Type.DEV_RC_HIDDEN -> {
            return DeviceManager.getDeviceManager().firstRCHiddenDevice?.keyManager
        }
        Type.DEV_BASE_STATION -> {
            return DeviceManager.getDeviceManager().baseStationDevice?.keyManager
        }
        Type.DEV_BS_UPGRADE -> {
            return DeviceManager.getDeviceManager().baseStationDevice?.upgradeKeyManager
        }
        else -> {
            // Unsupported types are logged as errors but are still resolved from mComponentIndex.
            // The checks run in order: remote control mode, AT service, RC hidden, base station,
            // and finally the drone lookup.
            SDKLog.e(
                "MSDK_PROTO_ERROR",
                "IxtetoKey DevType ${key.targetDevType} is not support!"
            )
            // These branches use firstRemoteDevice, whereas the explicit DEV_REMOTER and
            // DEV_AT_SERVICE cases use localRemoteDevice.
            if (SDKUtils.isRemoteControlMode(key.mComponentIndex)) {
                return DeviceManager.getDeviceManager().firstRemoteDevice.keyManager
            } else if (SDKUtils.isRcAtService(key.mComponentIndex)) {
                return DeviceManager.getDeviceManager().firstRemoteDevice.getATKeyManager()
            }else if (SDKUtils.isRCHiddenMode(key.mComponentIndex)) {
                return DeviceManager.getDeviceManager().firstRCHiddenDevice?.keyManager
            } else if (SDKUtils.isRCHiddenMode(key.mComponentIndex)) {
                return DeviceManager.getDeviceManager().firstRCHiddenDevice?.keyManager
            } else if (SDKUtils.isBaseStation(key.mComponentIndex)) {
                return DeviceManager.getDeviceManager().baseStationDevice?.keyManager
            }
            return getDroneDevice(if (key.targetDroneDevId != -1) key.targetDroneDevId else null)?.keyManager
        }
    }
}


/**
 * 按 id 查找飞机，找不到时按控制模式取被观察的第一台或第一台飞机
 */
fun getDroneDevice(deviceId: Int?): IIxtetoDroneDevice? {
    var findDevice: IIxtetoDroneDevice? = null

    // An id that resolves to a device is returned immediately, regardless of the control mode.
    deviceId?.let {
        val device = DeviceManager.get().getDroneDeviceById(it)
        if (null != device) {
            findDevice = device
            return findDevice
        }
    }
    // In ControlMode.ALL the first watched drone is used, which is null when the watched list is
    // empty; otherwise the first drone device is used.
    if (DeviceManager.getMultiDeviceOperator()
            .controlMode == ControlMode.ALL
    ) {
        findDevice = DeviceManager.getMultiDeviceOperator()
            .getWatchedDroneList().firstOrNull()
    } else {
        findDevice = DeviceManager.getDeviceManager().firstDroneDevice
    }

    return findDevice
}


/// For Multi Device ////////////////////////////////////////////////////////////////
fun getKeyManagerForDevice(
    key: IxtetoKey<*>,
    device: IIxtetoDroneDevice?
): IKeyManager? {
    // The component-index checks run before the device argument is read, so remote-control and
    // RC-hidden keys go to those managers whatever device is passed.
    if (SDKUtils.isRemoteControlMode(key.mComponentIndex)) {
        return DeviceManager.getDeviceManager().firstRemoteDevice.keyManager
    } else if (SDKUtils.isRCHiddenMode(key.mComponentIndex)) {
        return DeviceManager.getDeviceManager().firstRCHiddenDevice?.keyManager
    }
    // A device whose keyManager is null falls through to the first drone device rather than
    // producing null.
    device?.keyManager?.let {
        return it
    }
    return DeviceManager.getFirstDroneDevice()?.keyManager

}

/**
 * 指定设备发送一次性命令，基于多机场景使用
 *
 * @param device 目标设备
 */
fun <P, R> ActionKey<P, R>.actionForDevice(
    param: P,
    device: IIxtetoDroneDevice,
    onSuccess: ((R) -> Unit)? = null,
    onFailure: ((error: IIxtetoCode) -> Unit)? = null
) {
    // Resolves the manager the same way as action(device, param), except that the device is
    // required here.
    getKeyManagerForDevice(this, device)?.performAction(this, param, object : CompletionCallbackWithParam<R> {
        override fun onSuccess(value: R) {
            onSuccess?.invoke(value)
        }

        override fun onFailure(error: IIxtetoCode, msg: String?) {
            onFailure?.invoke(error)
        }
    })
}

/**
 * 指定设备监听通道更新，基于多机场景使用
 *
 * @param sequence 收到 seq 与之相同的值时回调，并自动取消监听
 */
fun <P> IxtetoKey<P>.listenWithSequenceForDevice(sequence:Int,device: IIxtetoDroneDevice,callback: KeyListener<P>) {
    // If no manager resolves at registration time, nothing is registered and nothing is logged.
    getKeyManagerForDevice(this,device)?.let { km->
        km.listen(this,object : KeyListener<P>{
            override fun onValueChange(oldValue: P, newValue: P) {
                val sequencePro = newValue!!::class.memberProperties.find { it.name == "seq" } as? KProperty1<Any, *>
                val seq = sequencePro?.get(newValue) as Int?
                if (null!=seq&& seq==sequence){
                    callback.onValueChange(oldValue, newValue)
                    // The manager is resolved again for cancellation, so the cancel reaches the
                    // listener only if getKeyManagerForDevice returns the same manager for this
                    // key and device.
                    getKeyManagerForDevice(this@listenWithSequenceForDevice, device)?.cancelListen(this@listenWithSequenceForDevice,this)
                }

            }
        })
    }
}

/**
 * 指定设备主动上报信息，基于多机场景使用
 */
fun <P> IxtetoKey<P>.reportForDevice(param: P, device: IIxtetoDroneDevice) {
    // Resolves the manager like actionForDevice; the report is dropped without any log when no
    // manager is found.
    getKeyManagerForDevice(this, device)?.setFrequencyReport(this, param)
}
