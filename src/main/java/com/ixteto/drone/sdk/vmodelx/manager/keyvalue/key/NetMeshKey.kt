package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoLongConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter.emptyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter.intConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert.CPLogSettingBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert.CreateDeviceNetworkReqConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert.CreateDeviceNetworkRespConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert.DeviceNetworkStatusConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert.DroneControlTypeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert.EditDeviceNameReqConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert.GroupUpdateDroneConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert.JoinDeviceNetworkReqConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert.MeshDeviceUpgradeInfoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert.MeshDeviceUpgradeNtfyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert.MeshGroupInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert.NotifyDeviceToUpgradeConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert.ReportDroneGpsBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert.SelectedDeviceInfoBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert.SetGroupDroneLeaderConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert.StreamControlChangedMsgConvert

/**
 * 组网相关指令
 */
object NetMeshKey {
    /**
     * Every key in this object is built from component.value, so this single value decides which
     * component all of these messages go through; changing it moves every key at once. Keys that
     * need a different component have to pass their own value instead of reusing this one. Each
     * key pairs that value with its message-name string, so two keys here with the same string
     * would collide. Keys built with IxtetoActionKeyInfo are marked with canPerformAction(true) and
     * take two converters. The two keys built with IxtetoKeyInfo and marked canListen(true) are the
     * network status and upgrade-prepare keys, which take a single converter. keyDroneGPSReport
     * also takes one converter but is marked with setFrequencyReport(true) instead.
     */
    private val component = ComponentType.RcATService
    //开始配对
    val keyStartNetMeshMatching = IxtetoActionKeyInfo(component.value, "DEVICE_GATEWAY_START_DEVICE_NETWORK_MSG",
        CreateDeviceNetworkReqConvert(), CreateDeviceNetworkRespConvert()
    ).canPerformAction(true)
    //移除配对
    val keyDelDeviceNetMesh = IxtetoActionKeyInfo(component.value, "DEVICE_GATEWAY_DEVICE_NETWORK_REJECT_MSG",
        intConverter, intConverter
    ).canPerformAction(true)
    //设置中心节点
    val keySetCenterNode = IxtetoActionKeyInfo(component.value, "DEVICE_GATEWAY_SET_CENTER_NODE_MSG",
        intConverter, intConverter
    ).canPerformAction(true)
    //加入设备组网
    val keyJoinDeviceNetMesh = IxtetoActionKeyInfo(component.value, "DEVICE_GATEWAY_JOIN_DEVICE_NETWORK_MSG",
        JoinDeviceNetworkReqConvert(), intConverter
    ).canPerformAction(true)
    //完成设备组网
    val keyCompleteDeviceNetMesh = IxtetoActionKeyInfo(component.value, "DEVICE_GATEWAY_DEVICE_NETWORK_COMPLETE_MSG",
        emptyConverter, intConverter
    ).canPerformAction(true)
    //解散网络
    val keyDismissDeviceNetMesh = IxtetoActionKeyInfo(component.value, "DEVICE_GATEWAY_DEVICE_NETWORK_DISMISS_MSG",
        IxtetoLongConvert(), intConverter
    ).canPerformAction(true)
    // 组网, 退出全部热点组网
    val keyExitDeviceNetMesh = IxtetoActionKeyInfo(component.value, "DEVICE_GATEWAY_DEVICE_NETWORK_EXIT_MSG",
        IxtetoLongConvert(), intConverter
    ).canPerformAction(true)
    //组网, 重命名设备;
    val keyNameDeviceNetMesh = IxtetoActionKeyInfo(component.value, "DEVICE_GATEWAY_DEVICE_NETWORK_NAME_MSG",
        EditDeviceNameReqConvert(), intConverter
    ).canPerformAction(true)
    //组网, 重置设备
    val keyResetDeviceNetMesh = IxtetoActionKeyInfo(component.value, "DEVICE_GATEWAY_DEVICE_NETWORK_RESET_MSG",
        emptyConverter, intConverter
    ).canPerformAction(true)
    //组网, 批量选择观看设备
    val keyMultiSelectWatchDevice = IxtetoActionKeyInfo(component.value, "DEVICE_GATEWAY_DEVICE_NETWORK_MULTISELECT_WATCH_MSG"
        ,SelectedDeviceInfoBeanConvert(), intConverter
    ).canPerformAction(true)
    //设置CP日志
    val keySetCPLogMsg = IxtetoActionKeyInfo(component.value, "DEVICE_GATEWAY_SET_CP_LOG_MSG",
        CPLogSettingBeanConvert(), intConverter
    ).canPerformAction(true)
    //获取CP 日志
    val keyGetCPLogMsg = IxtetoActionKeyInfo(component.value, "DEVICE_GATEWAY_GET_CP_LOG_MSG",
        emptyConverter, intConverter
    ).canPerformAction(true)
    //遥控上报飞机GPS, 频率上报
    val keyDroneGPSReport = IxtetoKeyInfo(component.value, "DEVICE_GATEWAY_REPORT_DRONE_GPS_MSG",
        ReportDroneGpsBeanConvert()).setFrequencyReport(true)
    // 控制视频流
    val keyStreamControlAction = IxtetoActionKeyInfo(component.value, "DEVICE_GATEWAY_STSTREAM_CONTROL_CHANGED_MSG",
        StreamControlChangedMsgConvert(), intConverter
    ).canPerformAction(true)

    //组网状态
    val keyDeviceNetMeshMatchStatus = IxtetoKeyInfo(component.value, "DEVICE_GATEWAY_DEVICE_NETWORK_STATUS_NTY",
        DeviceNetworkStatusConvert()
    ).canListen(true)
    //创建控制组
    val keyMeshCreateGroup = IxtetoActionKeyInfo(component.value, "MESH_CREATE_GROUP_MSG",
    emptyConverter, MeshGroupInfoConvert()
    ).canPerformAction(true)
    //控制组添加无人机
    val keyMeshGroupAddDrones = IxtetoActionKeyInfo(component.value, "MESH_GROUP_ADD_DRONES_MSG",
        GroupUpdateDroneConvert(), emptyConverter
    ).canPerformAction(true)
    //控制组删除无人机
    val keyMeshGroupDeleteDrones = IxtetoActionKeyInfo(component.value, "MESH_GROUP_DELETE_DRONES_MSG",
        GroupUpdateDroneConvert(), emptyConverter
    ).canPerformAction(true)
    //控制组解散
    val keyMeshGroupDisband = IxtetoActionKeyInfo(component.value, "MESH_GROUP_DISBAND_MSG",
        intConverter, emptyConverter
    ).canPerformAction(true)
    //控制模式（组控制，单机控制）
    val keySelectDroneControlType = IxtetoActionKeyInfo(component.value, "MESH_SELECT_GROUP_OR_SINGLE_MSG",
        DroneControlTypeConvert(), emptyConverter
    ).canPerformAction(true)
    //控制组改名
    val keyMeshChangeGroupName = IxtetoActionKeyInfo(component.value, "MESH_CHANGE_GROUP_NAME_MSG",
        MeshGroupInfoConvert(), emptyConverter
    ).canPerformAction(true)
    //组内设置主机
    val keyMeshGroupSetDroneLeader = IxtetoActionKeyInfo(component.value, "MESH_GROUP_SET_DRONE_LEADER_MSG",
        SetGroupDroneLeaderConvert(), emptyConverter
    ).canPerformAction(true)

    // 升级, 设置组网设备为升级模式
    val keySwitchMeshDeviceUpdateMode = IxtetoActionKeyInfo(component.value, "SWITCH_MESH_DEVICE_UPGRADE",
        MeshDeviceUpgradeInfoConverter(), emptyConverter
    ).canPerformAction(true)
    // 升级, 设备上报升级准备信息
    val keyReportMeshUpgradeStatus = IxtetoKeyInfo(component.value, "REPORT_DEVICE_UPGRADE_PREPARE_INFO",
        MeshDeviceUpgradeNtfyConverter()
    ).canListen(true)
    //升级，通知设备开始升级
    val keySetDeviceToUpgrade = IxtetoActionKeyInfo(component.value, "NOTIFY_DEVICE_TO_UPGRADE",
        NotifyDeviceToUpgradeConverter(), emptyConverter
    ).canPerformAction(true)
    //摇杆控制模式
    val keySwitchRockerMode = IxtetoActionKeyInfo(component.value, "SWITCH_ROCKER_MODE_MSG",
    intConverter,emptyConverter).canPerformAction(true)
}
