/*
 * Carries one remote-controller hardware-state notification: raw readings for both sticks and both
 * wheels, plus flight mode and button state. Computed properties put the raw stick values on a
 * scale centred on 1024 and shift the wheel values by a fixed offset. The direction methods
 * classify each stick by exact matches on its raw fields, and toString prints the fields with both
 * directions.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.RcDirectionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.RCButtonTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.RcFlightModeEnum

/**
 * 描 述 : 遥控器硬件状态通知
 */
data class RCHardwareStateNtfyBean(
    var leftHorizontalValue: Int = 0,
    var leftVerticalValue: Int = 0,
    var rightHorizontalValue: Int = 0,
    var rightVerticalValue: Int = 0,
    var wheelValue1: Int = 0,
    var wheelValue2: Int = 0,
    var flightMode: RcFlightModeEnum = RcFlightModeEnum.UNKNOWN,
    var buttonType: RCButtonTypeEnum = RCButtonTypeEnum.UNKNOWN,
    var buttonTypeValue: Int = 0,
    var combinedButtonType: Int = 0
) {


    /**
     * Each stick getter maps a raw value r to (r - 127) * 665 / 128 + 1024, using integer division
     * that truncates: r = 127 gives 1024, r = 255 gives 1689 and r = 0 gives 365.
     */
    companion object {
        const val RANGE = 665
        const val MIDDLE_VALUE = 1024
    }

    /**
     * 左摇杆X轴
     */
    val leftHorizontal: Int
        get() = (leftHorizontalValue - 127) * RANGE / 128 + MIDDLE_VALUE

    /**
     * 左摇杆Y轴
     */
    val leftVertical: Int
        get() = (leftVerticalValue - 127) * RANGE / 128 + MIDDLE_VALUE

    /**
     * 右摇杆X轴
     */
    val rightHorizontal: Int
        get() = (rightHorizontalValue - 127) * RANGE / 128 + MIDDLE_VALUE

    /**
     * 右摇杆Y轴
     */
    val rightVertical: Int
        get() = (rightVerticalValue - 127) * RANGE / 128 + MIDDLE_VALUE



    /**
     * The wheel values only get a fixed 896 offset, so a raw 0 reads as 896.
     */
    val wheel1: Int
        get() = wheelValue1 + 896
    val wheel2: Int
        get() = wheelValue2 + 896

    /**
     * 获取摇杆方向
     */
    fun getLeftStickDirection(): RcDirectionEnum {
        // These checks use the raw fields, not the converted getters. One axis must be exactly
        // 1024 and the other exactly 359 or 1689; the first match wins, and every other reading
        // falls through to UNKNOWN.
        if (leftVerticalValue == MIDDLE_VALUE && leftHorizontalValue == (MIDDLE_VALUE - RANGE)) {
            return RcDirectionEnum.LEFT
        }
        if (leftVerticalValue == MIDDLE_VALUE && leftHorizontalValue == (MIDDLE_VALUE + RANGE)) {
            return RcDirectionEnum.RIGHT
        }
        if (leftHorizontalValue == MIDDLE_VALUE && leftVerticalValue == (MIDDLE_VALUE - RANGE)) {
            return RcDirectionEnum.BOTTOM
        }
        if (leftHorizontalValue == MIDDLE_VALUE && leftVerticalValue == (MIDDLE_VALUE + RANGE)) {
            return RcDirectionEnum.TOP
        }
        return RcDirectionEnum.UNKNOWN
    }

    /**
     * 获取摇杆方向
     */
    fun getRightStickDirection(): RcDirectionEnum {
        // The same exact-match rules as the left stick apply, but the mapping is mirrored: a low
        // horizontal value gives RIGHT and a low vertical value gives TOP.
        if (rightVerticalValue == MIDDLE_VALUE && rightHorizontalValue == (MIDDLE_VALUE - RANGE)) {
            return RcDirectionEnum.RIGHT
        }
        if (rightVerticalValue == MIDDLE_VALUE && rightHorizontalValue == (MIDDLE_VALUE + RANGE)) {
            return RcDirectionEnum.LEFT
        }
        if (rightHorizontalValue == MIDDLE_VALUE && rightVerticalValue == (MIDDLE_VALUE - RANGE)) {
            return RcDirectionEnum.TOP
        }
        if (rightHorizontalValue == MIDDLE_VALUE && rightVerticalValue == (MIDDLE_VALUE + RANGE)) {
            return RcDirectionEnum.BOTTOM
        }
        return RcDirectionEnum.UNKNOWN
    }

    /**
     * Lists every field except buttonTypeValue and appends both stick directions after the closing
     * parenthesis.
     */
    override fun toString(): String {
        return "RCHardwareStateNtfyBean(" +
                "leftHorizontalValue=$leftHorizontalValue, " +
                "leftVerticalValue=$leftVerticalValue, " +
                "rightHorizontalValue=$rightHorizontalValue, " +
                "rightVerticalValue=$rightVerticalValue, " +
                "wheelValue1=$wheelValue1, " +
                "wheelValue2=$wheelValue2, " +
                "flightMode=$flightMode, " +
                "buttonType=$buttonType, " +
                "combinedButtonType=$combinedButtonType" +
                "),LeftStickDirection=${getLeftStickDirection()}" +
                ",RightStickDirection=${getRightStickDirection()}}"
    }
}
