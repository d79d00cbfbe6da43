/*
 * Holds the state for the self-organizing network device screen as LiveData fields a view can
 * observe: matched and matching drones and remote controls, counts of valid matches, and the
 * current relay drone. Fields named as lists each hold one device value, not a collection. The
 * match-flow methods only write a log line under NetmeshTag.
 */
package com.ixteto.netmesh.meshDeviceList.business

import androidx.lifecycle.MutableLiveData

import com.ixteto.common.base.BaseViewModel
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoRemoteDevice
import com.ixteto.log.IxtetoLog

/**
 * 自组网设备信息入口
 */
class TeamDeviceViewModel : BaseViewModel() {

    private var isMatching = false

    /**
     * 已匹配的飞机
     */
    val matchedDroneList: MutableLiveData<IIxtetoDroneDevice> = MutableLiveData()

    /**
     * 已匹配的遥控器
     */
    val matchedRemoteControlList: MutableLiveData<IIxtetoRemoteDevice> = MutableLiveData()

    /**
     * 匹配中的飞机
     */
    val matchingDroneList: MutableLiveData<IIxtetoDroneDevice> = MutableLiveData()

    /**
     * 匹配中的遥控器
     */
    val matchingRemoteControlList: MutableLiveData<IIxtetoRemoteDevice> = MutableLiveData()

    /**
     * 匹配有效的飞机数量
     */
    val matchValidDroneCount = MutableLiveData<Int>()

    /**
     * 匹配有效的遥控器数量
     */
    val matchValidRemoteControlCount = MutableLiveData<Int>()

    /**
     * 目前无人机中继状态
     */
    val relayDrone = MutableLiveData<IIxtetoDroneDevice>()


    // Max number of valid drones
    private val maxDroneCount = 2

    // Max number of valid remote controls
    private val maxRemoteControlCount = 5

    /**
     * True once a matched drone has been posted; an unset or null value gives false.
     */
    fun isDroneExist(): Boolean = matchedDroneList.value != null

    fun restartMatch() {
        IxtetoLog.i("NetmeshTag", "restartMatch")
    }

    fun addDevices() {
        IxtetoLog.i("NetmeshTag", "addDevices")
    }

    fun joinTeam() {
        IxtetoLog.i("NetmeshTag", "joinTeam")
    }

    fun completeMatching() {
    }

    /**
     * Deletes the matching drone first, then the matching remote control, each only when its
     * LiveData holds a value, so an empty field skips that step.
     */
    fun deleteAllDevices(result: (Boolean) -> Unit) {
        matchingDroneList.value?.let {
            delete(it) { }
        }
        matchingRemoteControlList.value?.let {
            delete(it) { }
        }
    }

    /**
     * Kotlin picks this overload from the drone argument type; the remote-control branch calls the
     * overload below.
     */
    private fun delete(drone: IIxtetoDroneDevice, result: (Boolean) -> Unit) {
    }

    private fun delete(remoteControl: IIxtetoRemoteDevice, result: (Boolean) -> Unit) {
    }

}
