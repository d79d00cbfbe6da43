package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean

/**
 * The device that is the centre node of the mesh network.
 */
data class DeviceNetworkCenternodeBeanStatus(var device: DeviceInfoBean = DeviceInfoBean())
