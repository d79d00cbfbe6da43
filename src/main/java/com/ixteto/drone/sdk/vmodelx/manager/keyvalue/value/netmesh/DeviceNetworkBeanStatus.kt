/*
 * Pairs a device's info with its network status; both default to an empty bean and UNKNOWN.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean

data class DeviceNetworkBeanStatus(var device: DeviceInfoBean = DeviceInfoBean(), var status: DeviceNetworkStatusType = DeviceNetworkStatusType.UNKNOWN)
