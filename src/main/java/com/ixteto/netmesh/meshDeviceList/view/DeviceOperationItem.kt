package com.ixteto.netmesh.meshDeviceList.view

/**
 *
 * 设备管理页面更多功能菜单项
 *
 * */
data class DeviceOperationItem(

    var operationName: String,
    var operationId: DeviceOperationIdEnum,
    var deviceId: Int,
    var deviceType: Int
)
