/*
 * Reads and writes a drone's flight settings through its key manager, and also offers a few
 * synchronous reads of cached state. Each asynchronous method reads the device's keyManager and
 * launches a coroutine in the injected scope. The coroutine builds a key with KeyTools.createKey,
 * suspends on KeyManagerCoroutineWrapper.getValue or setValue, and then calls onSuccess. Anything
 * thrown in that coroutine goes to a per-call CoroutineExceptionHandler, which calls onError. The
 * synchronous readers skip the key manager and return fields from deviceStateData. The class keeps
 * no state of its own, and concurrent calls are independent, so their callbacks are not ordered
 * relative to each other.
 */
package com.ixteto.common.sdk.service

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.MissionManagerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GearLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.FcsCustomModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.ObstacleAvoidActionEnum
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 飞行参数配置服务类
 * 
 * 提供飞行相关参数的配置和查询功能，包括档位设置、限高限远、返航高度、紧急避让、避障、忽略风险降落等。
 * 
 * @property scope 协程作用域，所有异步操作在其中启动
 */
class FlightParamService(
    private val scope: CoroutineScope
) {

    /**
     * 设置档位
     * 
     * @param droneDevice 飞行器设备
     * @param gear 档位（GearLevelEnum）
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    fun setGearLevel(
        droneDevice: IIxtetoDroneDevice,
        gear: GearLevelEnum,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The key manager is taken from the device on the calling thread before the launch, so the
        // coroutine works with the manager the device exposed at call time.
        val keyManager = droneDevice.keyManager
        // The handler sees exceptions from key creation, from the wrapper call and from onSuccess
        // itself, so an onSuccess that throws leads to onError being called too. If the scope is
        // cancelled, the CancellationException is not passed to handlers, so neither callback
        // runs.
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            onError.invoke(throwable)
        }) {
            val key = KeyTools.createKey(FlightPropertyKey.keyGearLever)
            // setValue suspends until the write completes, and onSuccess runs only if it returns
            // without throwing.
            KeyManagerCoroutineWrapper.setValue(keyManager, key, gear)
            onSuccess.invoke()
        }
    }

    /**
     * 获取设备档位
     * 
     * @param droneDevice 飞行器设备
     * @param onSuccess 成功回调，返回 GearLevelEnum
     * @param onError 失败回调
     */
    fun getDroneGear(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (GearLevelEnum) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Uses the same launch-and-handler pattern as setGearLevel, but the value read comes back
        // through onSuccess.
        val keyManager = droneDevice.keyManager
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            onError.invoke(throwable)
        }) {
            val key = KeyTools.createKey(FlightPropertyKey.keyGearLever)
            val gle = KeyManagerCoroutineWrapper.getValue(keyManager, key)
            // The result of getValue is nullable here, and the !! turns a null gear into a
            // NullPointerException. The handler then routes it to onError, so onSuccess is never
            // called with null.
            onSuccess.invoke(gle!!)
        }
    }

    /**
     * 获取当前档位（同步）
     * 
     * 直接返回设备状态数据中的档位值，不调用异步 API
     * 
     * @param droneDevice 飞行器设备
     * @return 当前档位 GearLevelEnum
     */
    fun gearLevel(droneDevice: IIxtetoDroneDevice): GearLevelEnum? {
        // Returns the cached flightControlData value without a device round trip. The result is
        // nullable and is passed through as is.
        return droneDevice.deviceStateData.flightControlData.droneGear
    }

    /**
     * 设置最大飞行高度
     * 
     * @param droneDevice 飞行器设备
     * @param maxHeight 最大高度（米）
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    fun setMaxHeight(
        droneDevice: IIxtetoDroneDevice,
        maxHeight: Float,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val keyManager = droneDevice.keyManager
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            onError.invoke(throwable)
        }) {
            val key = KeyTools.createKey(FlightPropertyKey.keyMaxHeight)
            // maxHeight is sent unchanged. No range or sign check happens here, so values such as
            // negative heights reach the wrapper directly.
            KeyManagerCoroutineWrapper.setValue(keyManager, key, maxHeight)
            onSuccess.invoke()
        }
    }

    /**
     * 获取最大飞行高度
     * 
     * @param droneDevice 飞行器设备
     * @param onSuccess 成功回调，返回最大高度（米）
     * @param onError 失败回调
     */
    fun getMaxHeight(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (Float) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val keyManager = droneDevice.keyManager
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            onError.invoke(throwable)
        }) {
            val key = KeyTools.createKey(FlightPropertyKey.keyMaxHeight)
            // No null check is applied before the value is handed to onSuccess, which takes a
            // non-null Float.
            val height = KeyManagerCoroutineWrapper.getValue(keyManager, key)
            onSuccess.invoke(height)
        }
    }

    /**
     * 获取限高（同步）
     * 
     * @param droneDevice 飞行器设备
     * @return 最大高度（米）
     */
    fun maxHeight(droneDevice: IIxtetoDroneDevice): Float {
        // Reads the cached flightoperateData field instead of querying the device, so it does not
        // suspend or need a callback.
        return droneDevice.deviceStateData.flightoperateData.fMaxHeight
    }

    /**
     * 设置最大飞行半径（限远）
     * 
     * @param droneDevice 飞行器设备
     * @param radius 最大半径（米）
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    fun setMaxRadius(
        droneDevice: IIxtetoDroneDevice,
        radius: Float,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val keyManager = droneDevice.keyManager
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            onError.invoke(throwable)
        }) {
            val key = KeyTools.createKey(FlightPropertyKey.keyMaxRadius)
            // radius is forwarded without validation, in the same way as setMaxHeight.
            KeyManagerCoroutineWrapper.setValue(keyManager, key, radius)
            onSuccess.invoke()
        }
    }

    /**
     * 获取最大飞行半径（限远）
     * 
     * @param droneDevice 飞行器设备
     * @param onSuccess 成功回调，返回最大半径（米）
     * @param onError 失败回调
     */
    fun getMaxRadius(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (Float) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val keyManager = droneDevice.keyManager
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            onError.invoke(throwable)
        }) {
            val key = KeyTools.createKey(FlightPropertyKey.keyMaxRadius)
            // Uses the same read path as getMaxHeight, with the keyMaxRadius key instead.
            val radius = KeyManagerCoroutineWrapper.getValue(keyManager, key)
            onSuccess.invoke(radius)
        }
    }

    /**
     * 获取限远（同步）
     * 
     * @param droneDevice 飞行器设备
     * @return 最大半径（米）
     */
    fun maxRadius(droneDevice: IIxtetoDroneDevice): Float {
        // Returns the cached fMaxRadius value with no device request.
        return droneDevice.deviceStateData.flightoperateData.fMaxRadius
    }

    /**
     * 设置返航高度
     * 
     * 使用 FlightPropertyKey.keyMissionManagerBackHeight
     * 
     * @param droneDevice 飞行器设备
     * @param height 返航高度（米）
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    fun setBackHeight(
        droneDevice: IIxtetoDroneDevice,
        height: Float,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val keyManager = droneDevice.keyManager
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            onError.invoke(throwable)
        }) {
            val key = KeyTools.createKey(FlightPropertyKey.keyMissionManagerBackHeight)
            // The height is written as given. Only the key differs from setMaxHeight.
            KeyManagerCoroutineWrapper.setValue(keyManager, key, height)
            onSuccess.invoke()
        }
    }

    /**
     * 获取返航高度
     * 
     * 回调在主线程执行
     * 
     * @param droneDevice 飞行器设备
     * @param onSuccess 成功回调，返回返航高度（米）
     * @param onError 失败回调
     */
    fun getBackHeight(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (Float) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val keyManager = droneDevice.keyManager
        // Adding Dispatchers.Main to the launch context pins this coroutine to the main
        // dispatcher, so onSuccess runs there. Every other asynchronous method in this class
        // inherits the scope's dispatcher instead.
        scope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            onError.invoke(throwable)
        }) {
            val key = KeyTools.createKey(FlightPropertyKey.keyMissionManagerBackHeight)
            val height = KeyManagerCoroutineWrapper.getValue(keyManager, key)
            onSuccess.invoke(height)
        }
    }

    /**
     * 获取返航高度（同步）
     * 
     * 直接返回设备状态数据中的返航高度值
     * 
     * @param droneDevice 飞行器设备
     * @return 返航高度（米）
     */
    fun backHeight(droneDevice: IIxtetoDroneDevice): Float {
        // Returns the cached fBackHeight value and does not consult the key manager.
        return droneDevice.deviceStateData.flightoperateData.fBackHeight
    }

    /**
     * 设置紧急避让（SS自定义模式）
     * 
     * 根据提供的布尔值设置 SS 自定义模式
     * 
     * @param droneDevice 飞行器设备
     * @param open 是否开启（true=开启，false=关闭）
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    fun setEmergencyEvasion(
        droneDevice: IIxtetoDroneDevice,
        open: Boolean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val keyManager = droneDevice.keyManager
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            onError.invoke(throwable)
        }) {
            val key = KeyTools.createKey(MissionManagerKey.keyFcsSSCustomMode)
            // The boolean maps to one of two enum constants. For example, open = true writes
            // CUSTOM and open = false writes NORMAL.
            val fcme = if (open) FcsCustomModeEnum.CUSTOM else FcsCustomModeEnum.NORMAL
            KeyManagerCoroutineWrapper.setValue(keyManager, key, fcme)
            onSuccess.invoke()
        }
    }

    /**
     * 获取紧急避让状态（SS自定义模式）
     * 
     * @param droneDevice 飞行器设备
     * @param onSuccess 成功回调，返回 Boolean（true=已开启，false=未开启）
     * @param onError 失败回调
     */
    fun getEmergencyEvasion(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val keyManager = droneDevice.keyManager
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.message?.let { IxtetoLog.e("getEmergencyEvasion", it) }
            onError.invoke(throwable)
        }) {
            val key = KeyTools.createKey(MissionManagerKey.keyFcsSSCustomMode)
            val fcme = KeyManagerCoroutineWrapper.getValue(keyManager, key)
            // Only CUSTOM reports true. NORMAL or any other value the wrapper returns, including
            // null, reports false rather than an error.
            onSuccess.invoke(fcme == FcsCustomModeEnum.CUSTOM)
        }
    }

    /**
     * 设置避障动作（OA系统）
     * 
     * 根据提供的布尔值设置 OA 避障动作
     * 
     * @param droneDevice 飞行器设备
     * @param open 是否开启（true=开启，false=关闭）
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    fun setObstacleAvoidance(
        droneDevice: IIxtetoDroneDevice,
        open: Boolean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val keyManager = droneDevice.keyManager
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            onError.invoke(throwable)
        }) {
            val key = KeyTools.createKey(VisionKey.keyObstacleAvoidActionSet)
            // The boolean becomes the raw value 1 or 0, and the enum lookup goes through
            // fromValue, unlike setEmergencyEvasion, which picks constants directly. No matching
            // getter exists in this class.
            val oaae = ObstacleAvoidActionEnum.fromValue(if (open) 1 else 0)
            // The resolved enum is written as is, and onSuccess follows only after setValue
            // returns.
            KeyManagerCoroutineWrapper.setValue(keyManager, key, oaae)
            onSuccess.invoke()
        }
    }

    /**
     * 设置忽略风险降落
     * 
     * 使用 MissionManagerKey.keyIgnoreLandRisk
     *      0：不忽略
     *      2：忽略
     * 
     * @param droneDevice 飞行器设备
     * @param open 是否忽略（true=忽略，false=不忽略）
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    fun setIgnoreRiskLand(
        droneDevice: IIxtetoDroneDevice,
        open: Boolean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val keyManager = droneDevice.keyManager
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            onError.invoke(throwable)
        }) {
            val key = KeyTools.createKey(MissionManagerKey.keyIgnoreLandRisk)
            // A plain Int is written rather than an enum. For example, open = true sends 2 and
            // open = false sends 0, so this method never sends 1.
            val value = if (open) 2 else 0
            // The boxed Int goes straight to setValue with no enum wrapper or range check in
            // between.
            KeyManagerCoroutineWrapper.setValue(keyManager, key, value)
            onSuccess.invoke()
        }
    }
}
