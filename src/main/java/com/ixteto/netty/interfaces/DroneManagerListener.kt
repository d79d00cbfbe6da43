/*
 * Declares the callbacks that carry drone-side events to the host: home and alternate landing
 * points, security height, location changes, flight commands, remote-control state, online status
 * and low-battery landing. An implementation is registered through setDroneManagerListener on
 * IIxtetoDroneCenter. No method has a default body, so an implementer must override every one.
 */
package com.ixteto.netty.interfaces

import com.ixteto.netty.bean.IxtetoNestCoordinate3D
import com.ixteto.netty.bean.battery.LandBatteryParam
import com.ixteto.netty.emum.RemoteControlState
import com.ixteto.netty.entity.AlternateLandingPoint
import com.ixteto.netty.entity.FlyerLocalationChanged
import com.ixteto.netty.entity.LocalationShareChanged
import com.ixteto.netty.entity.WebFlightControl

interface DroneManagerListener {
    //无人机状态变更事件
    fun addHomeListener(homeLocation: IxtetoNestCoordinate3D)
    fun addAlternateLandingPoint(alternateLandingPoint: AlternateLandingPoint)
    fun setSecurityHeight(securityHeight: Int)
    fun onFlyerLocationChanged(changedInfo: FlyerLocalationChanged)
    /**
     * Overload of the method above, chosen only by argument type: passing a LocalationShareChanged
     * lands here, a FlyerLocalationChanged lands in the other.
     */
    fun onFlyerLocationChanged(changedInfo: LocalationShareChanged)

    fun onFlightCmdListener(cmd: String)
    fun setAlternateLandingPointListener(alternateLandingPoint: AlternateLandingPoint)
    fun onRemoteControlState(remoteControlState: RemoteControlState)
    fun onDroneDeviceOnline(onLine: Boolean)

    fun onForceLandLowBattery(mode: Int)

    fun onLandBattery(landBatteryParam: LandBatteryParam)

    fun onFlightControlListener(nettyCallbackOneParam: WebFlightControl)
}
