package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

/**
 * Every call takes a nullable device that selects the drone and replies through a callback. Open,
 * close, set brightness and flash return Void results, while status, brightness and flash mode
 * come back as Int.
 */
interface ILightingManager {

    /**
     * 初始化
     */
    fun init()


    /**
     * 开启飞行灯
     *
     * @param device 指定uav
     * @param callbackWithParam
     */
    fun openLighting(device: IIxtetoDroneDevice, callbackWithParam: CommonCallbacks.CompletionCallbackWithParam<Void?>?)



    /**
     * 关闭飞行灯
     *
     * @param device 指定uav
     * @param callbackWithParam
     */
    fun closeLighting(device: IIxtetoDroneDevice, callbackWithParam: CommonCallbacks.CompletionCallbackWithParam<Void?>?)


    /**
     * 获取飞行灯状态
     *
     * @param device 指定uav
     * @param callbackWithParam
     */
    fun getLightingStatus(device: IIxtetoDroneDevice, callbackWithParam: CommonCallbacks.CompletionCallbackWithParam<Int?>?)


    /**
     * 获取飞行灯亮度
     *
     * @param device  指定uav
     * @param callbackWithParam
     */
    fun getLightingBrightness(device: IIxtetoDroneDevice, callbackWithParam: CommonCallbacks.CompletionCallbackWithParam<Int?>?)


    /**
     * 设置飞行灯亮度
     *
     * @param brightness 亮度值
     * @param device  指定uav
     * @param callbackWithParam
     */
    fun setLightingBrightness(device: IIxtetoDroneDevice, brightness: Int, callbackWithParam: CommonCallbacks.CompletionCallbackWithParam<Void?>?)


    /**
     * 打开飞行灯闪烁模式
     *
     * @param mode
     * @param device
     * @param callbackWithParam
     */
    fun flashLighting(
        device: IIxtetoDroneDevice,
        mode: Int,
        callbackWithParam: CommonCallbacks.CompletionCallbackWithParam<Void?>?
    )


    /**
     * 获取飞行灯闪烁模式
     *
     * @param device 指定uav
     * @param callbackWithParam
     */
    fun getFlashLightingMode(
        device: IIxtetoDroneDevice,
        callbackWithParam: CommonCallbacks.CompletionCallbackWithParam<Int?>?
    )

    /**
     * 销毁
     */
    fun destroy()
}
