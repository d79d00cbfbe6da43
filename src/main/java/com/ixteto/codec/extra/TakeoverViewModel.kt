/*
 * Coordinates an in-air handover between two connected drones, in which a drone with a fuller
 * battery takes over the position and camera pose of a depleted one. The pair is chosen in one of
 * two ways: automatically by checkNeedTakeover, which compares an estimated return-home energy
 * against remaining power, or manually by takeoverImmediately, which the bus observer calls with a
 * device number. Both paths fill the shared takeoverBean from the low drone before takeover sends
 * it, so markTakeoverBean must run first. The high drone then enters takeover mode and, only on
 * success, starts the mission with that bean, while the low drone is sent the high drone's node
 * id. Results reach the caller through back and switchAircraft.
 */
package com.ixteto.codec.extra

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixteto.common.extension.toRadian
import com.ixteto.common.lifecycle.LiveDataBus
import com.ixteto.common.lifecycle.event.TakeOverAircraftEvent
import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.utils.UIUtils
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightMissionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionStartTakeOverInfoBean
import com.ixteto.log.IxtetoLog
import com.ixteto.map.bean.IxtetoLatLng
import com.ixteto.splitscreen.R
import java.lang.ref.WeakReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * highDrone and lowDrone are mutable state that each check reassigns, so later key actions act on
 * whatever pair the most recent check selected.
 */
class TakeoverViewModel: ViewModel() {

    companion object {
        const val TAG = "TakeoverViewModel"
    }

    /**
     * 高电量飞机
     */
    var highDrone : IIxtetoDroneDevice? = null

    /**
     * 低电量飞机
     */
    var lowDrone : IIxtetoDroneDevice? = null

    /**
     * Held weakly and cleared in onCleared. When it is gone or is not an Activity, the messages
     * passed to back carry null text.
     */
    private var mContext: WeakReference<Context>? = null

    /**
     * Receives true when a handover has been started and false when the enter or start action
     * fails.
     */
    var switchAircraft : ((Boolean)->Unit)? = null

    /**
     * 切换飞机所需的信息
     */
    private val takeoverBean : MissionStartTakeOverInfoBean = MissionStartTakeOverInfoBean()

    /**
     * Set at construction, so checkNeedTakeover also returns false for the first 3000 ms of this
     * view model's life.
     */
    private var checkTimeLimit = SystemClock.elapsedRealtime()

    /**
     * 手动切换飞机广播监听
     */
    private val manualTakeOverObserver = Observer<Int> {
        // The event value is used as the device number of the drone that will take over, and the
        // completion callback given here ignores the result.
        IxtetoLog.i("takeover","ExchangeAircraft clicked1 $it")
        takeoverImmediately(it){

        }
    }

    init {
        IxtetoLog.d(TAG,"--------init------")
        // The observer is registered without a lifecycle owner, so it stays attached until
        // onCleared removes it.
        LiveDataBus.of(TakeOverAircraftEvent::class.java)
                .startTakeOver()
                .observeForever(manualTakeOverObserver)
    }

    override fun onCleared() {
        super.onCleared()
        IxtetoLog.d(TAG,"--------clear------")
        LiveDataBus.of(TakeOverAircraftEvent::class.java)
                .startTakeOver()
                .removeObserveForever(manualTakeOverObserver)
        mContext =null
    }


    fun setContext(context: Context){
        mContext = WeakReference(context)
    }

    /**
     * 切换中途退出，高电量飞机发起退出
     */
    fun exitTakeover(){
        // Only the high drone is asked to exit. If highDrone or its keyManager is null, no action
        // is sent and no callback runs.
        val key = KeyTools.createKey(FlightMissionKey.keySwarmExit)
        IxtetoLog.i(TAG,"exit mode")
        highDrone?.keyManager?.performAction(key,null,object : CommonCallbacks.CompletionCallbackWithParam<Void?> {
            override fun onSuccess(t: Void?) {
                IxtetoLog.i(TAG,"exit success")
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                IxtetoLog.e(TAG,"exit fail err:$msg")
            }

        }, 3)
    }

    /**
     * 进入接管模式，高电量飞机发起
     */
    fun takeover(back: (Throwable) -> Unit){
        // When highDrone or its keyManager is null the call is skipped and back is never invoked,
        // so the caller gets no result.
        val key = KeyTools.createKey(FlightMissionKey.keyEnterTakeOver)
        IxtetoLog.i(TAG,"enter mode ${DeviceUtils.droneDeviceName(highDrone)}")
        highDrone?.keyManager?.performAction(key,null,object : CommonCallbacks.CompletionCallbackWithParam<Void?> {
            override fun onSuccess(t: Void?) {
                IxtetoLog.i(TAG,"enter success")
                startMission(back)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                IxtetoLog.e(TAG,"enter fail err:$msg")
                back.invoke(Throwable(UIUtils.getString(R.string.common_text_request_fail)))
                switchAircraft?.invoke(false)
            }
        }, 3)
    }

    /**
     * 开始任务，高电量飞机发起
     */
    private fun startMission(back: (Throwable) -> Unit){
        // The bean is filled in place and never reset, so it holds whatever the last
        // markTakeoverBean call wrote.
        val key = KeyTools.createKey(FlightMissionKey.keyStartTakeOver)
        highDrone?.keyManager?.performAction(key,takeoverBean,object : CommonCallbacks.CompletionCallbackWithParam<Void?> {
            override fun onSuccess(t: Void?) {
                IxtetoLog.i(TAG,"start success")
                // Success reaches back as a Throwable whose message is null, while failures carry
                // the request-fail text.
                back.invoke(Throwable(null as String?))
                switchAircraft?.invoke(true)

            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                IxtetoLog.e(TAG,"start fail err:$msg")
                back.invoke(Throwable(UIUtils.getString(R.string.common_text_request_fail)))
                switchAircraft?.invoke(false)

            }

        }, 3)
    }

    /**
     * 同步给低电量飞机，高电量飞机id节点ID
     */
    private fun markDroneBeTakeOver(){
        if(lowDrone == null){
            return
        }
        val key = KeyTools.createKey(FlightMissionKey.keyBeingTakeOver)
        // Falls back to -1 when highDrone is null, and the action is still sent to the low drone
        // in that case.
        val nodeId = highDrone?.let { DeviceUtils.deviceNodeId(it) } ?: -1
        IxtetoLog.i(TAG,"发起请求${DeviceUtils.droneDeviceName(lowDrone)} "
                +"BeingTakeOver deviceName: ${DeviceUtils.droneDeviceName(highDrone)}，nodeId:$nodeId "
                +"highDronenodeId:${highDrone?.nodeId} lowDronenodeId:${lowDrone?.nodeId}"
                +"lowDroneLatitude: ${lowDrone?.deviceStateData?.flightControlData?.droneLatitude}lowDroneLongitude: ${lowDrone?.deviceStateData?.flightControlData?.droneLongitude}")
        // takeoverImmediately calls this right after takeover, so it is sent without waiting for
        // the enter or start results.
        lowDrone?.keyManager?.performAction(key,nodeId,object : CommonCallbacks.CompletionCallbackWithParam<Void?> {
            override fun onSuccess(t: Void?) {
                IxtetoLog.i(TAG,"BeingTakeOver success")
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                IxtetoLog.e(TAG,"BeingTakeOver fail err:$msg")
            }
        }, 3)
    }

    /**
     * 判断两架飞机是否可以
     */
    fun checkNeedTakeover() : Boolean{
        // Allows one check per 3000 ms. A throttled call returns false and leaves highDrone and
        // lowDrone as the previous call set them.
        if(SystemClock.elapsedRealtime() - checkTimeLimit < 3000L){
            return false
        }
        checkTimeLimit = SystemClock.elapsedRealtime()
        IxtetoLog.i(TAG,"开始检测空中替换")
        // Both fields are cleared only after the throttle, so a call that fails a later check may
        // leave one or both set to the drones it found.
        val drones = DeviceManager.getDeviceManager().droneDevices

        lowDrone = null
        highDrone = null
        //不是双机不接管
        if(drones.size != 2){
            return false
        }
        // The battery bands leave a gap. With batteries 45 and 85 both drones are found, but with
        // 60 and 90 lowDrone stays null and the check returns false. If two drones are under 50,
        // only the first in the list becomes low.
        lowDrone = drones.firstOrNull { it.deviceStateData.flightControlData.batteryPercentage < 50 }
        highDrone = drones.firstOrNull { it.deviceStateData.flightControlData.batteryPercentage > 80 }
        val high = highDrone
        val low = lowDrone
        //保证两架飞机都存在
        if(low == null || high == null ){
            return false
        }
        //低电量飞机模式不是GPS不接管
        if(low.deviceStateData.flightControlData.flightMode.value < DroneFlightModeEnum.GPS.value){
            // Modes whose value is at least GPS pass here, while the high drone below must be
            // exactly DISARM.
            return false
        }
        //高电量飞机模式不是怠速不接管
        if(highDrone!!.deviceStateData.flightControlData.flightMode.value != DroneFlightModeEnum.DISARM.value){
            return false
        }
        // Because apply is inline, return false here exits checkNeedTakeover itself.
        highDrone?.deviceStateData?.flightControlData?.apply {
            val location = IxtetoLatLng(droneLatitude,droneLongitude)
            if(location.isInvalid){
                IxtetoLog.i(TAG,"无法替换：坐标不可用，deviceId:${highDrone?.deviceNumber}")
                return false
            }
        }
        lowDrone?.deviceStateData?.flightControlData?.apply {
            val location = IxtetoLatLng(droneLatitude,droneLongitude)
            if(location.isInvalid){
                IxtetoLog.i(TAG,"无法替换：坐标不可用，deviceId:${lowDrone?.deviceNumber}")
                return false
            }
        }
        //返航速度缺失不接管
        lowDrone?.deviceStateData?.apply {
            val hSpeed = flightoperateData.backHSpeed
            val vSpeed = flightoperateData.backVSpeed
            val battery = flightControlData.batteryPercentage
            //返航速度为0则重新获取
            if (hSpeed == 0F || vSpeed == 0F || battery == 0F) {
                // Starts an asynchronous refresh and returns false now, so the speeds are read
                // again by a later check at least 3000 ms on. The battery == 0 test also guards
                // the division below.
                getBackSpeed(lowDrone!!)
                IxtetoLog.i(TAG,"无法替换：返航速度为0，deviceId:${lowDrone?.deviceNumber}, hspeed:$hSpeed, vspeed:$vSpeed, battery:$battery")
                return false
            }
            //计算返航消耗电量
            val powerPerPercent = flightControlData.batteryRemainingPower / battery
            // Example: distance 600 at hSpeed 10 gives 60, and fBackHeight 50 with altitude 30
            // gives (50 + 20) / vSpeed 5 = 14, so (60 + 14 + 60) * 4.04 = 541.36. With
            // batteryRemainingPower 4000 at 40 percent, powerPerPercent is 100. That adds 300, and
            // iBatSeriousLowWarningValue 10 adds another 1000, so needElec is 1841.36.
            val needElec = (flightControlData.distance / hSpeed +
                    (flightoperateData.fBackHeight + abs(flightoperateData.fBackHeight - flightControlData.altitude)) / vSpeed +
                    60.0) * 4.04 + powerPerPercent * 3.0 + flightoperateData.iBatSeriousLowWarningValue * powerPerPercent
            // In that example 1841.36 does not exceed 4000, so no handover is needed. A handover
            // is needed only when the estimate is strictly larger than the remaining power.
            val needReplace = needElec > flightControlData.batteryRemainingPower
            IxtetoLog.i(TAG,"判断替换：$needReplace：需要电量：$needElec, 剩余电量：${flightControlData.batteryRemainingPower}")
            if(needReplace){
                // Fills the bean now so that a takeover call following a true result sends the low
                // drone's current pose.
                markTakeoverBean()
                return true
            }
            return false
        }
        return false
    }

    /**
     * 获取接管任务信息
     */
    private fun markTakeoverBean(){
        // Leaves the bean unchanged when lowDrone is null.
        val drone = lowDrone ?: return
        val low = drone.deviceStateData.flightControlData
        takeoverBean.apply {
            droneId = DeviceUtils.droneDeviceId(drone)
            latitude = low.droneLatitude
            longitude = low.droneLongitude
            altitude = low.altitude.toDouble()
            // Yaw and gimbal angles go through toRadian before being stored, while latitude,
            // longitude and altitude are copied as read.
            heading = low.droneAttitudeYaw.toRadian().toDouble()
            cameraPitch = low.gimbalAttitudePitch.toRadian().toDouble()
            cameraYaw = low.gimbalAttitudeYaw.toRadian().toDouble()
            // Uses 100 when the default visible-lens camera data or its zoom source is missing.
            zoom = DeviceUtils.getDefaultVisibleLensCameraData(drone)?.professionalCameraData?.zoomValue ?: 100
        }
    }

    /**
     * 获取返航垂直速度、水平速度
     */
    private suspend fun getBackHSpeed(){
        val hSpeedKey = KeyTools.createKey(FlightPropertyKey.keyBackHSpeed)
        val vSpeedKey = KeyTools.createKey(FlightPropertyKey.keyBackVSpeed)
        DeviceManager.getDeviceManager().droneDevices.forEach {
            KeyManagerCoroutineWrapper.getValueList(it.keyManager, listOf(hSpeedKey,vSpeedKey))
        }
    }

    /**
     * Stays true while a speed fetch is running, so repeated checks during that time do not launch
     * another one.
     */
    private var backSpeedFlag = false

    private fun getBackSpeed(drone: IIxtetoDroneDevice){
        if(backSpeedFlag){
            return
        }
        backSpeedFlag = true
        drone.keyManager?.let {
            // Clears the flag if the fetch throws, so a later check can retry. Without it the flag
            // would stay true and block every later fetch.
            val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                    CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    backSpeedFlag = false
                }
            }
            viewModelScope.launch(handler) {
                IxtetoLog.i(TAG,"getBackSpeed:${DeviceUtils.droneDeviceName(drone)}")
                val hSpeedKey = KeyTools.createKey(FlightPropertyKey.keyBackHSpeed)
                val vSpeedKey = KeyTools.createKey(FlightPropertyKey.keyBackVSpeed)
                KeyManagerCoroutineWrapper.getValueList(it, listOf(hSpeedKey, vSpeedKey))
                // Reached only when getValueList returns normally, since the handler above covers
                // the exception path. The fetched values are not read here.
                backSpeedFlag = false
            }
        }

    }

    /**
     * Unlike checkNeedTakeover, this path has no throttle, battery check or DISARM check. droneId
     * picks the high drone, and the other connected drone becomes the low one.
     */
    fun takeoverImmediately(droneId : Int,back: (Throwable) -> Unit){
        IxtetoLog.i(TAG,"takeoverImmediately $droneId")
        val drones = DeviceManager.getDeviceManager().droneDevices

        lowDrone = null
        highDrone = null
        val activity = mContext?.get() as? Activity
        if(drones.size != 2){
            back.invoke(Throwable(activity?.getString(R.string.common_text_takeover_limit_tip)))
            IxtetoLog.i(TAG,"连接飞机数量：${drones.size}")
            return
        }
        // If no drone has deviceNumber equal to droneId, highDrone stays null and the request-fail
        // message is returned. If both drones match, lowDrone stays null instead.
        lowDrone = drones.firstOrNull { it.deviceNumber != droneId }
        highDrone = drones.firstOrNull { it.deviceNumber == droneId }
        //保证两架飞机都存在
        if(lowDrone == null || highDrone == null ){
            back.invoke(Throwable(activity?.getString(R.string.common_text_request_fail)))
            return
        }
        //低电量飞机模式不是GPS不接管
        if(lowDrone!!.deviceStateData.flightControlData.flightMode.value < DroneFlightModeEnum.GPS.value){
            // Applies the same mode rule as the automatic check: only modes whose value is below
            // GPS are refused.
            back.invoke(Throwable(activity?.getString(R.string.common_text_takeover_mode_tip)))
            IxtetoLog.i(TAG,"低电量飞机flightMode："+ DeviceUtils.droneDeviceName(lowDrone)+
                    " ${lowDrone!!.deviceStateData.flightControlData.flightMode.value}")
            return
        }
        //gps无效不接管
        highDrone?.deviceStateData?.flightControlData?.apply {
            val location = IxtetoLatLng(droneLatitude,droneLongitude)
            if(location.isInvalid){
                back.invoke(Throwable(activity?.getString(R.string.common_text_takeover_gps_invalid)))
                IxtetoLog.i(TAG,"高电量飞机"+ DeviceUtils.droneDeviceName(highDrone)+
                        " ${highDrone?.deviceNumber} gps不可用")
                return
            }
        }
        lowDrone?.deviceStateData?.flightControlData?.apply {
            val location = IxtetoLatLng(droneLatitude,droneLongitude)
            if(location.isInvalid){
                back.invoke(Throwable(activity?.getString(R.string.common_text_takeover_gps_invalid)))
                IxtetoLog.i(TAG,"低电量飞机"+ DeviceUtils.droneDeviceName(lowDrone)+
                        " ${lowDrone?.deviceNumber} gps不可用")
                return
            }
        }
        // Must come before takeover, because startMission sends this bean once the enter action
        // succeeds.
        markTakeoverBean()

        // switchAircraft is told true once all checks pass. Later failures in enter or start
        // report false.
        switchAircraft?.invoke(true)
        takeover(back)
        //低电量飞机请求接管
        markDroneBeTakeOver()
    }
}
