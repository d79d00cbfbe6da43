/*
 * Bundles one group's settings. The formation object reference is fixed, while gear, avoidance
 * mode, the two heights and the lost action can be reassigned by the manager's save methods.
 */
package com.ixteto.netmesh.meshDeviceList.business.groupstatus

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneLostActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GearLevelEnum

class GroupStatus (

    // 编队状态数据
    val groupFormationStatus: GroupFormationStatus,

    // 挡位
    var gearLevel: GearLevelEnum,

    // 规避方式
    var avoidanceWay: GroupAvoidanceWayEnum,

    var flyHeight: Float, // 飞行高度

    var backHeight: Float, // 返航高度

    // 失控行为
    var lostAction: DroneLostActionEnum
)
