/*
 * Keeps per-group status in memory, keyed by group id, behind IGroupStatusManager. A single
 * instance is created on first use through a holder object. Every getter and save method goes
 * through getGroupStatus, which builds a default status the first time a group is seen. A read
 * before any save therefore returns the defaults and also stores them. Values live only in the map
 * and are not written elsewhere here.
 */
package com.ixteto.netmesh.meshDeviceList.business.groupstatus

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneLostActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GearLevelEnum

class GroupStatusManager private constructor() : IGroupStatusManager {
    companion object {
        /**
         * Reads through Holder, so the manager is only built when this property is first read.
         */
        val instance: GroupStatusManager
            get() = Holder.instance
    }

    /**
     * The JVM initialises a nested object on first access, so the manager is constructed once.
     */
    private object Holder {
        val instance = GroupStatusManager()
    }

    /**
     * The key is nullable, so a null group id is an entry of its own that every caller passing
     * null shares.
     */
    private val groupStatusMap =
        HashMap<Int?, GroupStatus>()

    /** 取出群组状态，不存在时按默认值创建 */
    private fun getGroupStatus(groupId: Int?):
            GroupStatus {
        var groupStatus: GroupStatus? = groupStatusMap[groupId]
        // For an unseen id such as 3, the lookup misses, and a status with flyHeight 100f and
        // HOVER avoidance is built and stored under 3; later calls return that same object.
        if (groupStatus == null) {
            groupStatus = GroupStatus(
                groupFormationStatus = GroupFormationStatus(
                    formationType = DefaultGroupStatus.DEFAULT_FORMATION_TYPE,
                    roundFormationRadius = DefaultGroupStatus.DEFAULT_ROUND_FORMATION_RADIUS,
                    roundFormationOpeningAngle = DefaultGroupStatus.DEFAULT_ROUND_FORMATION_OPENING_ANGLE,
                    horizontalBetweenMachines = DefaultGroupStatus.DEFAULT_HORIZONTAL_BETWEEN_MACHINES,
                    verticalBetweenMachines = DefaultGroupStatus.DEFAULT_VERTICAL_BETWEEN_MACHINES,
                    uFormatWidth = DefaultGroupStatus.DEFAULT_U_FORMAT_WIDTH,
                    uFormatLength = DefaultGroupStatus.DEFAULT_U_FORMAT_LENGTH,
                ),
                gearLevel = DefaultGroupStatus.DEFAULT_GEAR_LEVEL,
                avoidanceWay = DefaultGroupStatus.DEFAULT_AVOIDANCE_WAY,
                flyHeight = DefaultGroupStatus.DEFAULT_FLY_HEIGHT,
                backHeight = DefaultGroupStatus.DEFAULT_BACK_HEIGHT,
                lostAction = DefaultGroupStatus.DEFAULT_LOST_ACTION
            )
            // Storing the object lets the save methods change its fields in place without putting
            // it back into the map.
            groupStatusMap[groupId] = groupStatus
        }
        return groupStatus
    }

    override fun getFlyHeight(groupId: Int?): Float {
        return getGroupStatus(groupId).flyHeight
    }

    override fun saveFlyHeight(groupId: Int?, heightValue: Float) {
        // An unseen group gets its full default status first; only this one field is then
        // overwritten.
        val groupStatus = getGroupStatus(groupId)
        groupStatus.flyHeight = heightValue
    }

    override fun getAvoidanceWay(groupId: Int?): GroupAvoidanceWayEnum {
        return getGroupStatus(groupId).avoidanceWay
    }

    override fun saveAvoidanceWay(
        groupId: Int?,
        wayEnum: GroupAvoidanceWayEnum
    ) {
        val groupStatus = getGroupStatus(groupId)
        groupStatus.avoidanceWay = wayEnum
    }

    override fun getReturnBackHeight(groupId: Int?): Float {
        return getGroupStatus(groupId).backHeight
    }

    override fun saveReturnBackHeight(groupId: Int?, backHeight: Float) {
        val groupStatus = getGroupStatus(groupId)
        groupStatus.backHeight = backHeight
    }

    override fun getLostActionEnum(groupId: Int?): DroneLostActionEnum {
        return getGroupStatus(groupId).lostAction
    }

    override fun saveLostActionEnum(
        groupId: Int?,
        lostActionEnum: DroneLostActionEnum
    ) {
        val groupStatus = getGroupStatus(groupId)
        groupStatus.lostAction = lostActionEnum
    }

    override fun getGearLevelEnum(groupId: Int?): GearLevelEnum {
        return getGroupStatus(groupId).gearLevel
    }

    override fun saveGearLevelEnum(
        groupId: Int?,
        levelEnum: GearLevelEnum
    ) {
        val groupStatus = getGroupStatus(groupId)
        groupStatus.gearLevel = levelEnum
    }

}
