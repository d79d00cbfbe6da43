/*
 * Status values for setting the relay drone. SetRelayDroneCoroutine posts Setting, and
 * SetRelayDroneCallback posts SetFail.
 */
package com.ixteto.netmesh.meshDeviceList.business

/**
 * 中心节点状态
 */
enum class RelayDroneStatus {
    NoDrone,
    NoRelayDrone,
    Setting,
    SetSuccess,
    SetFail;
}
