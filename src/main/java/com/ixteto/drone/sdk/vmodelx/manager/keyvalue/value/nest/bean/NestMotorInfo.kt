/*
 * Holds a snapshot of a nest's motor state as a mutable value. For the cabin, the door and the x,
 * y and z bars it keeps a status enum, an angle and a limit flag, plus integer limit codes and
 * boolean error flags. Callers fill the fields and read them back.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

import com.ixteto.drone.sdk.vmodelx.nest.entity.DoorStatusEnum
import com.ixteto.drone.sdk.vmodelx.nest.entity.RodStatusEnum

/**
 * With no arguments, every status is UNKNOWN, every angle and code is 0, and every flag is false.
 * Equality, hashCode and copy cover all properties, so changing a var after using the object as a
 * map key changes its hash.
 */
data class NestMotorInfo(
    var cabinStatus: DoorStatusEnum = DoorStatusEnum.UNKNOWN,
    var cabinAngle: Int = 0,
    var cabinLimit: Boolean = false,
    var doorStatus: DoorStatusEnum = DoorStatusEnum.UNKNOWN,
    var doorAngle: Int = 0,
    var doorLimit: Boolean = false,
    var xBarStatus: RodStatusEnum = RodStatusEnum.UNKNOWN,
    var xBarAngle: Int = 0,
    var xBarLimit: Boolean = false,
    var yBarStatus: RodStatusEnum = RodStatusEnum.UNKNOWN,
    var yBarAngle: Int = 0,
    var yBarLimit: Boolean = false,
    var yBarLimitCode: Int = 0,
    var xBarLimitCode: Int = 0,
    var zBarLimitCode: Int = 0,
    var cabinLimitCode: Int = 0,
    var zBarStatus: RodStatusEnum = RodStatusEnum.UNKNOWN,
    var zBarAngle: Int = 0,
    var zBarLimit: Boolean = false,
    //以下异常数据
    var doorPause: Boolean = false,
    var cabinScram: Boolean = false,
    var cabinStall: Boolean = false,
    var doorScram: Boolean = false,
    var doorStall: Boolean = false,
    var cabinDefault: Boolean = false,
    var xBarPause: Boolean = false,
    var xBarScram: Boolean = false,
    var xBarStall: Boolean = false,
    var xBarDefault: Boolean = false,
    var yBarPause: Boolean = false,
    var yBarScram: Boolean = false,
    var yBarStall: Boolean = false,
    var yBarDefault: Boolean = false,
    var zBarPause: Boolean = false,
    var zBarScram: Boolean = false,
    var zBarStall: Boolean = false,
    var zBarDefault: Boolean = false,

    )
