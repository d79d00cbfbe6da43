/*
 * Describes a mesh network's groups, devices, drone and remote-controller limits, modem mode and
 * pairing state; both enums start at UNKNOWN until set.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.ModemModeEnum
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean

data class MeshDeviceBean(
    var controlType: Int,
    var mainRcWatchId: Int,
    var groupList: List<GroupInfoBean> = arrayListOf(),
    var deviceList: List<DeviceInfoBean> = arrayListOf(),
    var maxDroneNum: Int = 0,
    var maxRcNum: Int = 0,
    // 网桥模式数据
    var modemMode: ModemModeEnum = ModemModeEnum.UNKNOWN,
    // 网桥配对状态数据
    var meshStatus: MeshPairStateEnum = MeshPairStateEnum.UNKNOWN,
) {
    override fun toString(): String {
        // Shows controlType through ControlMode.find rather than the raw number, joins both
        // maximum counts into one pair and starts deviceList on a new line.
        return "MeshDeviceBean(modem=$modemMode,control=${ControlMode.find(controlType)}" +
                ", mainRcWatchId=$mainRcWatchId, count=(${maxDroneNum}, ${maxRcNum})," +
                "groupInfo=${groupList}, deviceList=\n${deviceList})"
    }
}
