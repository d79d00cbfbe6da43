/*
 * Collects the values a group's status starts from: height limit, return height, gear, static
 * formation and its geometry, avoidance mode and lost action. GroupStatusManager copies these into
 * a new GroupStatus the first time a group is read, so a status already created keeps the values
 * it was built with.
 */
package com.ixteto.netmesh.meshDeviceList.business.groupstatus

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneLostActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GearLevelEnum
import com.ixteto.netmesh.meshDeviceList.view.meshgroup.formation.GroupFormationType

object DefaultGroupStatus {
    /** 默认限高 **/
    const val DEFAULT_FLY_HEIGHT = 100f

    /** 默认返航高度 **/
    const val DEFAULT_BACK_HEIGHT = 100f

    /** 默认挡位 **/
    val DEFAULT_GEAR_LEVEL = GearLevelEnum.NORMAL

    /** 默认飞机静态阵型 **/
    val DEFAULT_FORMATION_TYPE = GroupFormationType.FORMATION_INIT

    /** 默认圆形编队半径 **/
    const val DEFAULT_ROUND_FORMATION_RADIUS = 20

    /** 默认圆形编队开口角度 **/
    const val DEFAULT_ROUND_FORMATION_OPENING_ANGLE = 180

    /** 默认编队中飞机间水平距离 **/
    const val DEFAULT_HORIZONTAL_BETWEEN_MACHINES = 15

    /** 默认编队中飞机间垂直距离 **/
    const val DEFAULT_VERTICAL_BETWEEN_MACHINES = 15

    /** 默认 U 型编队宽度 **/
    const val DEFAULT_U_FORMAT_WIDTH = 40

    /** 默认 U 型编队长度 **/
    const val DEFAULT_U_FORMAT_LENGTH = 50

    /** 默认规避方式 **/
    val DEFAULT_AVOIDANCE_WAY = GroupAvoidanceWayEnum.HOVER

    /** 默认失控行为 **/
    val DEFAULT_LOST_ACTION = DroneLostActionEnum.BACK
}
