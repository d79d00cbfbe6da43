/*
 * Describes one UAV's swarm task: ids, task type, formation, altitude mode, speed and area points,
 * each with a default. The takeoff, patrol and land parameters are nullable vars, so they can be
 * set or replaced after construction, and equality, hashCode and copy include them.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.module.mission.enums.AltitudeType
import com.ixteto.msdk.lib.domain.model.map.data.IxtetoLatLng

data class SwarmTaskInfoSetBean(
    val uavId: Int = 0,
    val taskType: SwarmTaskTypeEnum = SwarmTaskTypeEnum.TAKE_OFF,
    val taskId: Int = 0,
    val autoExec: Int = 0,
    val action: Int = 0,
    val formationType: Int = 0,
    val formationParam: List<Int> = arrayListOf(),
    val altType: AltitudeType = AltitudeType.RELATIVE,
    val areaId: Int = 0,
    val speed: Int = 0,
    var takeOffParam: SwarmTakeoffParam? = null,
    var patrolParam: SwarmPatrolParam? = null,
    var landParam: SwarmLandParam? = null,
    val areaPointList: List<IxtetoLatLng> = arrayListOf()
)
