/*
 * Declares what a mission manager must provide for waypoint missions: start, pause, resume, exit
 * and resume from a breakpoint. It also covers moving mission files to and from the aircraft, and
 * a separate start/stop pair for DragonFish commands. Each operation reports through a
 * CommonCallbacks callback instead of returning a value, and transfers also report progress.
 * Execution state reaches callers through listeners registered with the add/remove pair. Several
 * methods have empty default bodies, so an implementer must override only the abstract ones;
 * calling a default that was not overridden does nothing and never invokes its callback.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.http.Headers
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFCommonAck
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFStartMissionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionWaypointBreakRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionWaypointStatusReportNtfyBean
import com.ixteto.internal.mission.v2.MissionInfoJNI

interface IMissionManager {

    /**
     * 开始任务
     */
    fun startMission(guid: IMissionWaypointBean, callback: CommonCallbacks.CompletionCallbackWithParam<Void>)

    /**
     * 暂停任务
     */
    fun pauseMission(callback: CommonCallbacks.CompletionCallbackWithParam<Void>, isKml: Boolean? = false)

    /**
     * 恢复任务
     */
    fun resumeMission(param: IMissionWaypointBean, callback: CommonCallbacks.CompletionCallbackWithParam<Void>)

    /**
     * 结束任务
     */
    fun exitMission(callback: CommonCallbacks.CompletionCallbackWithParam<Void>, isKml: Boolean? = false)


    /**
     * 进入并恢复任务
     */
    fun enterAndResumeMission(param: IMissionWaypointBean, callback: CommonCallbacks.CompletionCallbackWithParam<Void>)


    /**
     *  设置数据监听回调接口
     */
    fun addWaypointMissionExecuteStateListener(listener: CommonCallbacks.KeyListener<MissionWaypointStatusReportNtfyBean>)

    /**
     * Undoes addWaypointMissionExecuteStateListener for the given listener.
     */
    fun removeWaypointMissionExecuteStateListener(listener: CommonCallbacks.KeyListener<MissionWaypointStatusReportNtfyBean>)

    /**
     * 文件下载
     */
    fun downloadMissionFile(sourcePath: String, desPath: String, callback: CommonCallbacks.CompletionCallbackWithProgress<Double>)
    /**
     * Same download as downloadMissionFile, but with caller-supplied Headers from the SDK's http
     * package; progress arrives as a Double.
     */
    fun downloadMissionAutFileHeader(sourcePath: String, desPath: String, headers: Headers, callback: CommonCallbacks.CompletionCallbackWithProgress<Double>)

    /**
     * Takes the same parameters as downloadMissionFile and no Headers.
     */
    fun downloadMissionAutFile(sourcePath: String, desPath: String, callback: CommonCallbacks.CompletionCallbackWithProgress<Double>)

    /**
     * 任务上传
     */
    fun uploadMissionFile(missionInfo: MissionInfoJNI, listener: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>)

    /**
     * 断点续飞接口
     */
    fun queryMissionBreakpointInfo(param: IMissionWaypointBean, callback: CommonCallbacks.CompletionCallbackWithParam<MissionWaypointBreakRspBean>){

    }
    /**
     * queryMissionBreakpointInfo above is the call whose callback yields the breakpoint as a
     * MissionWaypointBreakRspBean; both methods have empty default bodies.
     */
    fun resumeBreakpointMission(guid:IMissionWaypointBean, listener: CommonCallbacks.CompletionCallbackWithParam<Void>){

    }

    /**
     *  上传原始航点任务
     */
    @Deprecated("use #[uploadMissionByPath]")
    fun uploadNestMission(filePath: String, guid: Long, callback: CommonCallbacks.CompletionCallbackWithProgress<Double>){

    }
    /**
     * 上传标准任务纯文本
     */
    fun uploadMissionByPath(ixtetoMissionPath: String, guid: Long, listener: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>){

    }

    /**
     * 上传kml/kmz文件
     */
    fun uploadKmzMissionFile(kmzPath: String, callback: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>)
    /**
     * Overload with an explicit Int guid, while the other upload methods take a Long guid. The
     * one-path version above is abstract, but this one has an empty default body, so implementers
     * may leave it out.
     */
    fun uploadKmzMissionFile(kmzPath: String, guid: Int, listener: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>){

    }
    /**
     * 上传临时文件的标准任务
     */
    fun uploadTempMission(missionPath: String, listener: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>){

    }
    /**
     * 取消任务上传
     */
    fun cancelUploadMission() {

    }

    /*****************************************灵动指令控制**********************************************************/

    /**
     * 发送指令
     */
    fun startDragonFishMission(mission: DFStartMissionBean, callback: CommonCallbacks.CompletionCallbackWithParam<DFCommonAck>) {

    }

    /**
     * 停止指令
     */
    fun stopDragonFishMission(callback: CommonCallbacks.CompletionCallbackWithParam<Void>) {


    }
}
