/*
 * Drives a drone's lights through its key manager: silent mode, the bottom LED, the night
 * navigation LED, a full LED status query and lamp-language commands. Each call starts a coroutine
 * on the injected scope and goes through KeyManagerCoroutineWrapper with a key built by KeyTools.
 * The result comes back through onSuccess, and anything thrown goes to onError. Bottom and
 * navigation LED states are cached per device number. Only a completed set call or status query
 * fills that cache, and the plain getters read only the cache. Silent mode is read straight from
 * the device state instead.
 */
package com.ixteto.common.sdk.service

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneAllLedStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneLedStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.LampLanguageCommandBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneLedStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneLedTypeEnum
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 灯光控制服务类，功能包括：
 * 1. 静默模式控制
 * 2. 底部灯光控制
 * 3. 航行灯控制
 * 4. 全部LED状态查询
 * 5. 灯语控制
 * 
 * 该类封装了无人机灯光相关的操作逻辑，提供了统一的接口进行控制
 */
class LightSettingService(private val scope: CoroutineScope) {

    // 存储底灯状态的映射，key为无人机设备编号
    private val bottomLightStatusMap = mutableMapOf<Int, DroneLedStatusEnum>()

    // 存储航行灯状态的映射，key为无人机设备编号
    private val navigationLightStatusMap = mutableMapOf<Int, Boolean>()

    /**
     * 设置静默模式
     * @param droneDevice 无人机设备
     * @param silentMode 是否开启静默模式
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    fun setSilentMode(
        droneDevice: IIxtetoDroneDevice,
        silentMode: Boolean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // droneDevice is declared non-null, so this block runs on every call.
        droneDevice?.let { sdkDrone ->
            val keyManager = sdkDrone.keyManager
            // Any exception thrown inside the launched block reaches this handler, so onSuccess is
            // skipped and onError receives the throwable.
            scope.launch(CoroutineExceptionHandler { _, throwable ->
                onError(throwable)
            }) {
                KeyManagerCoroutineWrapper.setValue(keyManager,
                    KeyTools.createKey(FlightPropertyKey.keySilentModeStatus), silentMode)

                // This runs only after setValue returns without throwing.
                onSuccess()
            }
        }
    }

    /**
     * 获取静默模式
     * @param droneDevice 无人机设备
     * @param onSuccess 成功回调，返回是否处于静默模式
     * @param onError 失败回调
     */
    fun getSilentMode(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        droneDevice?.let { sdkDrone ->
            val keyManager = sdkDrone.keyManager
            scope.launch(CoroutineExceptionHandler { _, throwable ->
                onError(throwable)
            }) {
                // The value read here is passed to onSuccess as a Boolean.
                val result = KeyManagerCoroutineWrapper.getValue(
                    keyManager,
                    KeyTools.createKey(FlightPropertyKey.keySilentModeStatus),
                )
                onSuccess(result)
            }
        }
    }

    /**
     * 获取当前静默模式状态
     * @param droneDevice 无人机设备
     * @return 是否处于静默模式
     */
    fun silentMode(droneDevice: IIxtetoDroneDevice):Boolean{
        // This reads the device state data synchronously, with no key request. It can therefore
        // differ from what getSilentMode fetches.
        return droneDevice.getDeviceStateData().flightoperateData.bSilentModeStatus
    }

    /**
     * 设置底部灯光状态
     * @param droneDevice 无人机设备
     * @param enum 灯光状态枚举
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    fun setBottomLightStatus(
        droneDevice: IIxtetoDroneDevice,
        enum: DroneLedStatusEnum,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ){
        droneDevice?.let { sdkDrone ->
            val keyManager = sdkDrone.keyManager
            scope.launch(CoroutineExceptionHandler { _, throwable ->
                onError(throwable)
            }){
                // The bottom LED is addressed by pairing BOTTOM_LED with the requested status in a
                // single bean.
                KeyManagerCoroutineWrapper.performAction(
                    keyManager,
                    KeyTools.createKey(CommonKey.keyControlLed),
                    DroneLedStatusBean(DroneLedTypeEnum.BOTTOM_LED, enum)
                )
                // The cache is written only after performAction succeeds, so a failed call keeps
                // the previous value.
                bottomLightStatusMap[sdkDrone.deviceNumber] = enum
                onSuccess()
            }
        }
    }


    /**
     * 获取底部灯光状态
     * @param droneDevice 无人机设备
     * @return 底部灯光状态
     */
    fun bottomLightStatus(droneDevice: IIxtetoDroneDevice): DroneLedStatusEnum{
        // If device 3 has had no successful set call and no status query, this returns UNKNOWN.
        return bottomLightStatusMap[droneDevice.deviceNumber] ?: DroneLedStatusEnum.UNKNOWN
    }

    /**
     * 设置航行灯状态
     * @param droneDevice 无人机设备
     * @param param 是否开启航行灯
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    fun setNavigationLight(
        droneDevice: IIxtetoDroneDevice,
        param: Boolean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ){
        droneDevice?.let { sdkDrone ->
            val keyManager = sdkDrone.keyManager
            scope.launch(CoroutineExceptionHandler { _, throwable ->
                onError(throwable)
            }){
                KeyManagerCoroutineWrapper.performAction(
                    keyManager,
                    KeyTools.createKey(CommonKey.keyDroneControlNightNavigationLed),
                    param
                )
                // As with the bottom LED, the navigation state is cached only after the action
                // returns normally.
                navigationLightStatusMap[sdkDrone.deviceNumber] = param
                onSuccess()
            }
        }
    }

    /**
     * 获取航行灯状态
     * @param droneDevice 无人机设备
     * @return 是否开启航行灯
     */
    fun navigationLight(droneDevice: IIxtetoDroneDevice): Boolean{
        // If the device has no cached entry, this returns false.
        return navigationLightStatusMap[droneDevice.deviceNumber].let {
            it ?: false
        }
    }

    /**
     * 获取所有LED灯的状态
     * @param droneDevice 无人机设备
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    fun getAllLedStatus(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (DroneAllLedStatusBean) -> Unit,
        onError: (Throwable) -> Unit,
    ){
        droneDevice?.let { sdkDrone ->
            val keyManager = sdkDrone.keyManager
            scope.launch(CoroutineExceptionHandler { _, throwable ->
                onError(throwable)
            }){
                // The query's result is nullable, which the null checks below handle.
                val result = KeyManagerCoroutineWrapper.performAction(
                    keyManager,
                    KeyTools.createKey(CommonKey.keyQueryLedStatus)
                )

                result?.let {
                    // If ledsStatus is null or empty, neither cache is touched.
                    it.ledsStatus?.forEach {led ->
                        if (led.ledType == DroneLedTypeEnum.BOTTOM_LED) {
                            // Only entries typed BOTTOM_LED update the bottom cache. If several
                            // are present, the last one wins.
                            bottomLightStatusMap[sdkDrone.deviceNumber] = led.ledStatus
                        }
                        // Here it is the query result, not the LED, so the navigation cache takes
                        // the result-level nightLedStatus. With two LED entries it is written
                        // twice with the same value.
                        navigationLightStatusMap[sdkDrone.deviceNumber] = it.nightLedStatus
                    }
                }

                // A null result is reported through onError with a new Throwable rather than
                // through onSuccess.
                result?.let { it -> onSuccess(it) } ?: onError(Throwable("getAllLedStatus result is null"))

            }

        }

    }

    /**
     * 设置灯语
     * @param droneDevice 无人机设备
     * @param bean 灯语命令数据
     */
    fun switchArmLightLEDStatusLD(droneDevice: IIxtetoDroneDevice, bean: LampLanguageCommandBean) {
        // If the key manager is null, no coroutine is launched and the command is not sent.
        val keyManager = droneDevice?.keyManager
        keyManager?.let {
            // The handler ignores its throwable and the method takes no callbacks, so the caller
            // gets no signal about failures of the lamp command.
            scope.launch(CoroutineExceptionHandler { _, _ ->
            }) {
                KeyManagerCoroutineWrapper.performAction(
                    keyManager,
                    KeyTools.createKey(CommonKey.keyLampCommand),
                    bean
                )
            }
        }
    }
}
