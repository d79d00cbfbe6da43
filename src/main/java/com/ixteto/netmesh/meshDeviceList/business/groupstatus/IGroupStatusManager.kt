/*
 * Declares read and save pairs for the per-group settings: height limit, avoidance mode, return
 * height, lost action and gear. Every method takes a nullable group id, so null is an allowed
 * argument. In GroupStatusManager, reading a group that was never saved returns the values from
 * DefaultGroupStatus.
 */
package com.ixteto.netmesh.meshDeviceList.business.groupstatus

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneLostActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GearLevelEnum

interface IGroupStatusManager {

    /** 获取群组当前的限高 */
    fun getFlyHeight(groupId: Int?): Float

    /** 保存群组当前的限高 **/
    fun saveFlyHeight(groupId: Int?, heightValue: Float)

    /** 获取群组当前的规避模式 */
    fun getAvoidanceWay(groupId: Int?): GroupAvoidanceWayEnum

    /** 保存群组当前的规避模式 */
    fun saveAvoidanceWay(groupId: Int?, wayEnum: GroupAvoidanceWayEnum)

    /** 获取群组当前的返航高度 */
    fun getReturnBackHeight(groupId: Int?): Float

    /** 保存群组当前的返航高度 **/
    fun saveReturnBackHeight(groupId: Int?, backHeight: Float)

    /** 获取失控行为 */
    fun getLostActionEnum(groupId: Int?): DroneLostActionEnum

    /** 保存失控行为 */
    fun saveLostActionEnum(groupId: Int?, lostActionEnum: DroneLostActionEnum)

    /** 获取挡位 */
    fun getGearLevelEnum(groupId: Int?): GearLevelEnum

    /** 保存挡位 */
    fun saveGearLevelEnum(groupId: Int?, levelEnum: GearLevelEnum)
}
