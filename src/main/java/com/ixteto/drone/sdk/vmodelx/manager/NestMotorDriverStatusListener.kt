/*
 * Decodes each nest motor driver status update into the manager's shared NestMotorInfo, then
 * notifies the wrapped listener. The door and the x, y and z bars are all decoded the same way:
 * the low three bits of the status field pick an enum state, and flag bits 3, 4, 5 and 7 set
 * pause, scram, stall and default. The angle and limit-switch code are copied, and the limit flag
 * is derived from that code.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestMotorDriverStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestMotorInfo
import com.ixteto.drone.sdk.vmodelx.nest.entity.DoorStatusEnum
import com.ixteto.drone.sdk.vmodelx.nest.entity.RodStatusEnum
import com.ixteto.remotelog.utils.BytesUtils

internal class NestMotorDriverStatusListener(private val listener: CommonCallbacks.KeyListener<NestMotorInfo>,private val manager:NestModelManager) : CommonCallbacks.KeyListener<NestMotorDriverStatusBean> {


    override fun onValueChange(oldValue: NestMotorDriverStatusBean?, newValue: NestMotorDriverStatusBean) {

        // The object is mutated in place rather than copied. Every field written below lands on
        // the manager's object and is visible to any other holder of it.
        val motorInfoParseLocal = manager.motorInfoParse

        // 机舱门相关参数，状态字节低3位为状态，第3/4/5/7位为标志位
        val doorStatusByte = ((newValue.door_status).toByte())

        // toByte keeps only the low 8 bits, and masking with 0x07 yields 0..7 even when bit 7
        // makes the byte negative. For example, door_status 0x8A gives 2.
        motorInfoParseLocal.cabinStatus = DoorStatusEnum.findEnum((doorStatusByte.toInt() and 0x07).toByte())

        val doorPause = BytesUtils.byteToBit(doorStatusByte, 3) == 1
        motorInfoParseLocal.doorPause = doorPause

        val nestProtectStatus = BytesUtils.byteToBit(doorStatusByte, 4) == 1
        motorInfoParseLocal.cabinScram = nestProtectStatus

        // 电机堵转状态
        val motorCastOut = BytesUtils.byteToBit(doorStatusByte, 5) == 1
        motorInfoParseLocal.cabinStall = motorCastOut

        val motorDown = BytesUtils.byteToBit(doorStatusByte, 7) == 1
        motorInfoParseLocal.cabinDefault = motorDown

        motorInfoParseLocal.cabinAngle = newValue.door_angle

        motorInfoParseLocal.cabinLimitCode = newValue.door_limit_sw_status

        // Only code 1 counts as at the limit; 0, 2 or any other code gives false, while the raw
        // code stays in cabinLimitCode.
        val cabinLimit = newValue.door_limit_sw_status == 1
        motorInfoParseLocal.cabinLimit = cabinLimit


        // The x bar uses the same byte layout as the door: the low three bits map to
        // RodStatusEnum, and bits 3, 4, 5 and 7 are flags.
        val xBarStatusByte = (newValue.xbar_status).toByte()
        motorInfoParseLocal.xBarStatus = RodStatusEnum.findEnum((xBarStatusByte.toInt() and 0x07).toByte())


        motorInfoParseLocal.xBarAngle = newValue.xbar_angle

        motorInfoParseLocal.xBarLimitCode = newValue.xbar_limit_sw_status

        val leftXLimit = newValue.xbar_limit_sw_status == 1
        motorInfoParseLocal.xBarLimit = leftXLimit


        val leftXPause = BytesUtils.byteToBit(xBarStatusByte, 3) == 1
        motorInfoParseLocal.xBarPause = leftXPause

        val leftXWingProtectStatus = BytesUtils.byteToBit(xBarStatusByte, 4) == 1
        motorInfoParseLocal.xBarScram = leftXWingProtectStatus


        val leftXCastOut = BytesUtils.byteToBit(xBarStatusByte, 5) == 1
        motorInfoParseLocal.xBarStall = leftXCastOut


        val leftXMotorDown = BytesUtils.byteToBit(xBarStatusByte, 7) == 1
        motorInfoParseLocal.xBarDefault = leftXMotorDown


        // The y bar repeats the x-bar decoding field for field.
        val yBarStatusByte = (newValue.ybar_status).toByte()

        motorInfoParseLocal.yBarStatus = RodStatusEnum.findEnum((yBarStatusByte.toInt() and 0x07).toByte())

        motorInfoParseLocal.yBarAngle = newValue.ybar_angle
        motorInfoParseLocal.yBarLimitCode = newValue.ybar_limit_sw_status
        val rightXLimit = newValue.ybar_limit_sw_status == 1
        motorInfoParseLocal.yBarLimit = rightXLimit


        val rightXPause = BytesUtils.byteToBit(yBarStatusByte, 3) == 1
        motorInfoParseLocal.yBarPause = rightXPause

        val rightXWingProtectStatus = BytesUtils.byteToBit(yBarStatusByte, 4) == 1
        motorInfoParseLocal.yBarScram = rightXWingProtectStatus

        val rightXCastOut = BytesUtils.byteToBit(yBarStatusByte, 5) == 1
        motorInfoParseLocal.yBarStall = rightXCastOut


        val rightXMotorDown = BytesUtils.byteToBit(yBarStatusByte, 7) == 1
        motorInfoParseLocal.yBarDefault = rightXMotorDown

        // The z bar follows the identical decoding.
        val zBarStatusByte = (newValue.zbar_status).toByte()

        motorInfoParseLocal.zBarStatus = RodStatusEnum.findEnum((zBarStatusByte.toInt() and 0x07).toByte())

        motorInfoParseLocal.zBarAngle = newValue.zbar_angle
        motorInfoParseLocal.zBarLimitCode = newValue.zbar_limit_sw_status

        val yawLimit = newValue.zbar_limit_sw_status == 1
        motorInfoParseLocal.zBarLimit = yawLimit


        val yawPause = BytesUtils.byteToBit(zBarStatusByte, 3) == 1
        motorInfoParseLocal.zBarPause = yawPause


        val yawWingProtectStatus = BytesUtils.byteToBit(zBarStatusByte, 4) == 1
        motorInfoParseLocal.zBarScram = yawWingProtectStatus


        val yawWingCastOut = BytesUtils.byteToBit(zBarStatusByte, 5) == 1
        motorInfoParseLocal.zBarStall = yawWingCastOut


        val yawMotorDown = BytesUtils.byteToBit(zBarStatusByte, 7) == 1
        motorInfoParseLocal.zBarDefault = yawMotorDown
        // The old and new arguments are the same object, so the listener sees no previous snapshot
        // and is called on every update, whether or not anything changed.
        listener.onValueChange(manager.motorInfoParse, manager.motorInfoParse)
    }
}
