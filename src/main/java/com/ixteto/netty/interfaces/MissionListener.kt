/*
 * Declares the callbacks for mission events: 4G work status, web mission commands, mission
 * updates, stops and finishes, nest leapfrog scheduling, fast-fly parameters, takeoff and landing
 * heights, and device-report switching. It is registered through setMissionListener.
 */
package com.ixteto.netty.interfaces

import com.ixteto.netty.bean.CurrentMission
import com.ixteto.netty.bean.DroneWorkStatus4gBean
import com.ixteto.netty.bean.FmuWebCmdInfo
import com.ixteto.netty.bean.MissionStopInfo
import com.ixteto.netty.bean.NestLeapFrogCommandBean
import com.ixteto.netty.bean.TakeoffLandHeightBean
import com.ixteto.netty.bean.WebExecuteMissionInfo

interface MissionListener {
    fun droneWorkStatus4G(flightMode: DroneWorkStatus4gBean)
    // Web执行任务信息
    fun onWebExecuteMissionInfo(info: WebExecuteMissionInfo)
    // 设备任务上报
    fun onMissionUpdateListener(update: Boolean?)
    // 任务停止信息
    fun onMissionStop(missionStopInfo: MissionStopInfo)
    //  web发过来的停机坪一拖多调度相关信息
    fun nestPairCommand(nestLeapFrogCommandBean: NestLeapFrogCommandBean)

    fun onMissionFinish(missionFinishInfo: CurrentMission)
    fun setMissionFastFlyParams(fmuWebCmdInfo: FmuWebCmdInfo)
    fun configTakeoffLandHeight(config: TakeoffLandHeightBean)
    /**
     * Receives only a request id; any other report details are not passed in.
     */
    fun switchDeviceReport(requestId: String)
}
