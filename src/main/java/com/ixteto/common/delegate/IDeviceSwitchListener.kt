/*
 * A component implements this callback contract to follow drone devices: creation and destruction,
 * connection changes, control-mode changes with the list of devices that differ, main-service
 * validity, and local and remote camera-ability fetch results. All callbacks except the control
 * and modem-mode ones receive the single device concerned.
 */
package com.ixteto.common.delegate

import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.ModemModeEnum

interface IDeviceSwitchListener {
    //创建飞行器
    fun onDroneCreate(iIxtetoDroneDevice: IIxtetoDroneDevice)

    //销毁飞行器
    fun onDroneDestroy(iIxtetoDroneDevice: IIxtetoDroneDevice)

    //飞行器变化
    fun onDroneChangedListener(connect: Boolean, iIxtetoDroneDevice: IIxtetoDroneDevice)

    //控制权变化
    fun onControlChange(controlMode: ControlMode, diffLists: List<IIxtetoDroneDevice>)

    //主服务有效
    fun onMainServiceValid(isValid: Boolean, iIxtetoDroneDevice: IIxtetoDroneDevice)

    //相机能力抓取
    fun onCameraAbilityFetchListener(
        localFetched: Boolean, remoteFetched: Boolean, iIxtetoDroneDevice: IIxtetoDroneDevice,
    )

    //处理自组网状态变化
    fun onModemModeChange(modemModeEnum: ModemModeEnum)

}
