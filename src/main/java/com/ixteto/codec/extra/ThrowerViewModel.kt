/*
 * Polls thrower payload state on each fixed refresh and pushes it to two optional listeners. It
 * also sends fire-strike enter and exit actions to several drones at once. fixedFrequencyRefresh
 * picks the first controlled drone with a fresh gear-status report and the first with a fresh
 * throw message, rebuilds payloadListMap and sets the isThrowerExist flag. Listeners receive null
 * whenever data is unavailable.
 */
package com.ixteto.codec.extra

import com.ixteto.common.base.BaseViewModel
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.PayloadManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightMissionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.GimbalKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.JettisionGearStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.catapult.ThrowerMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.enums.PayloadType
import com.ixteto.log.IxtetoLog

class ThrowerViewModel : BaseViewModel() {

    companion object {
        const val TAG = "ThrowerViewModel"
        const val FSTAG = "FireStrike"
    }

    /**
     * Written only by fixedFrequencyRefresh, so isThrowerExist() reflects the last refresh.
     */
    private var isThrowerExist: Boolean = false

    private var callback: CommonCallbacks.CompletionCallbackWithParam<JettisionGearStatusBean>? =null

    private var callbackNew: CommonCallbacks.CompletionCallbackWithParam<ThrowerMessageBean>? =null

    /**
     * Freshness window in ms. Gear status must be under 3000 ms old, and throw messages under
     * twice that, 6000 ms.
     */
    private  val throwerReportTimeOut = 3*1000

    /**
     * Keyed by device number and cleared before each rebuild.
     */
    var payloadListMap = mutableMapOf<Int, JettisionGearStatusBean>()

    /**
     * When this is not the main RC, both listeners get null and the flag clears. Otherwise data is
     * read only with a single controlled drone or in auto mode. Outside those cases callbackNew
     * gets null when a thrower payload is registered, and isThrowerExist keeps its last value.
     */
    override fun fixedFrequencyRefresh() {
        if (!DeviceUtils.isMainRC()) {
            callback?.onSuccess(null)
            callbackNew?.onSuccess(null)
            isThrowerExist = false
            return
        }
        val isSingeController = DeviceUtils.allControlDrones().size == 1
        DeviceUtils.allDrones()
        // Auto means the stored FIRE_STRIKE_TYPE is 0, which is also the default when unset, and
        // the app supports intelligent throwing.
        val isAuto = isAutoThrower()
        if (isSingeController || isAuto) {
            val now = System.currentTimeMillis()
            // A report 2500 ms old qualifies and one 3500 ms old does not. find returns the first
            // match in list order, so only one drone's status is reported.
            val drone = DeviceUtils.allControlDrones().find {
                now - it.deviceStateData.accessoriesData.jettisionGearStatus.timestamp < throwerReportTimeOut
            }
            val bean = drone?.deviceStateData?.accessoriesData?.jettisionGearStatus
            updatePayloadListMap()

            isThrowerExist = bean != null
            callback?.onSuccess(bean)

            // A missing throwMessageData counts as timestamp 0 and falls outside the window. A
            // message 4000 ms old passes here even though it would fail the gear-status window.
            val drone2Bean = DeviceUtils.allControlDrones().find {
                now - (it.deviceStateData.throwMessageData?.timestamp ?: 0L) < throwerReportTimeOut*2
            }?.deviceStateData?.throwMessageData

            // Without thrower payload info, the throw message neither updates the flag nor reaches
            // callbackNew this cycle.
            if (PayloadManager.getPayloadManager().getPayLoadInfo(PayloadType.PAYLOAD_THROWER) != null) {
                isThrowerExist = isThrowerExist || drone2Bean!=null
                callbackNew?.onSuccess(drone2Bean)
            }

        } else {
            if (PayloadManager.getPayloadManager().getPayLoadInfo(PayloadType.PAYLOAD_THROWER) != null) {
                callbackNew?.onSuccess(null)
            }


            return
        }

    }

    /**
     * Covers all drones, not just controlled ones, and skips reports 3000 ms old or more. Because
     * the map is cleared first, a stale drone disappears on the next refresh.
     */
    private fun updatePayloadListMap(){
        val drones = DeviceUtils.allDrones()
        val now = System.currentTimeMillis()
        payloadListMap.clear()
        drones.forEachIndexed { index, ixtetoDroneDevice ->
            ixtetoDroneDevice.deviceStateData?.accessoriesData?.jettisionGearStatus?.run {
                if (now - timestamp < throwerReportTimeOut) {
                    payloadListMap[ixtetoDroneDevice.deviceNumber] = this
                }
            }
        }
    }

    fun isThrowerExist():Boolean{
        return isThrowerExist
    }

    /**
     * 判断是否自动
     */
    fun isAutoThrower(): Boolean {
        //首先要判断 当前的型号飞机支不支持智能模式，不支持的话即使storage里面0，也要是手动模式
        return IxtetoStorageManager.getPlainStorage().getIntValue("FIRE_STRIKE_TYPE", 0) == 0 && AppInfoManager.isSupportIntelligentThrowing()
    }

    /**
     * 设置投掷器开盖状态回调，返回null表示当前不可用！
     */
    fun setThrowerStatusCallBack(callback: CommonCallbacks.CompletionCallbackWithParam<JettisionGearStatusBean>){
        // Replaces any earlier listener. It gets null when the status is stale or this is not the
        // main RC.
        this.callback = callback
    }

    /**
     * 设置投掷器开盖状态回调，返回null表示当前不可用！
     */
    fun setThrowerStatusCallBackNew(callback: CommonCallbacks.CompletionCallbackWithParam<ThrowerMessageBean>){
        // Replaces any earlier listener, which follows the null cases described for
        // fixedFrequencyRefresh.
        this.callbackNew = callback
    }

    /**
     * 开始FireStrike
     */
    fun startFireStrike() {

        // Laser ranging is requested on every controlled drone before the enter action. Both
        // results only reach the log, so a ranging failure does not block entry.
        val allControlDrones = DeviceUtils.allControlDrones()

        allControlDrones.forEach {
            switchLaserRanging(it, true)
        }

        val actionKey = KeyTools.createKey(FlightMissionKey.keyFireStrikeEnter)

        val deviceIds = allControlDrones.map {
            it.deviceNumber
        }
        IxtetoLog.i(FSTAG, "开始火力打击检测deviceId:$deviceIds ")
       // One action goes to all controlled device numbers, and each device's success or failure is
       // logged separately.
       DeviceManager.getMultiDeviceOperator().performActionList(deviceIds, actionKey, null,
            object : DeviceManager.CompletionCallbackWithParam<DeviceManager.DeviceActionResult<Void>> {
                override fun onSuccess(t: DeviceManager.DeviceActionResult<Void>) {
                    IxtetoLog.i(FSTAG,"entry AI Dectection success id:${t?.deviceId}")
                }
                override fun onFailure(failure: DeviceManager.DeviceActionFailure) {
                    IxtetoLog.i(FSTAG,"entry AI Dectection fail id:${failure?.deviceId}--->${failure?.msg}")
                }
            })

    }

    /**
     * 开启/关闭测距
     */
    private fun switchLaserRanging(drone: IIxtetoDroneDevice, open: Boolean) {
        IxtetoLog.i(FSTAG,"switchLaserRanging:${open}")
        val visionKey = KeyTools.createKey(GimbalKey.keyLaserRangingSwitch)
        drone.keyManager.setValue(visionKey, open, object :
            CommonCallbacks.CompletionCallback {
            override fun onSuccess() {
                IxtetoLog.i(FSTAG,"switchLaserRanging success")
            }

            override fun onFailure(code: IIxtetoCode, msg: String?) {
                IxtetoLog.i(FSTAG,"switchLaserRanging fail:${msg}")
            }
        }, 3)
    }

    /**
     * 退出FireStrike
     */
    fun exitFireStrike(){
        // Only the main RC sends exit. It targets every connected device ID, not just the
        // controlled drones used by startFireStrike.
        if (!DeviceUtils.isMainRC()) {
            return
        }

        IxtetoLog.i(FSTAG,"exit aiTrack ---")
        val actionKey = KeyTools.createKey(FlightMissionKey.keyFireStrikeExit)
        val deviceIds = DeviceManager.getDeviceManager().connectedDeviceIds
        DeviceManager.getMultiDeviceOperator().performActionList(deviceIds, actionKey, null,
            object : DeviceManager.CompletionCallbackWithParam<DeviceManager.DeviceActionResult<Void>> {
                override fun onSuccess(t: DeviceManager.DeviceActionResult<Void>) {
                    IxtetoLog.i(FSTAG,"exit success deviceId: ${t?.deviceId}")
                }
                override fun onFailure(failure: DeviceManager.DeviceActionFailure) {
                    IxtetoLog.e(FSTAG,"exit fail deviceId: ${failure?.deviceId}, msg:${failure?.msg}")
                }
            })

    }

}
