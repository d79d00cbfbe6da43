/*
 * Holds the remote controller's calibration status words for two sticks and three thumb wheels,
 * each packing several 2-bit fields, and decodes one chosen field into a GimbalCalState. Each
 * getter maps the RcDirectionEnum argument to a mask and shift, isolates two bits, and passes the
 * resulting 0–3 number to GimbalCalState.findEnum. The stick getters read nine fields from bits
 * 0–17, and the wheel getters read three fields from bits 0–5, so higher bits are ignored. All
 * fields are mutable vars defaulting to 0, so each getter decodes whatever value was last
 * assigned. midValibFlag is stored but read by none of these getters.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.GimbalCalState
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.RcDirectionEnum

data class RockerCalibrationStateNtfyBean (

    var rightStickStatus: Int = 0,//右摇杆校准状态（每个方向占2位）

    var leftStickStatus: Int = 0,//左摇杆校准状态（每个方向占2位）

    var rightThumbWheelStatus: Int = 0,//右下滚轮校准状态

    var leftThumbWheelStatus: Int = 0,//左下滚轮校准状态

    var midValibFlag: Int = 0, //当前中位值是否有效

    var gimYawThumbWheelStatus: Int = 0// 云台偏航滚轮校准状态

){

    /**
     * 左摇杆 对应的状态
     */
    fun getLeftStickState(directionEnum: RcDirectionEnum):GimbalCalState{
        // Each direction owns two bits, stepping up by two in the order CENTER, RIGHT, RIGHT_TOP,
        // TOP, LEFT_TOP, LEFT, LEFT_BOTTOM, BOTTOM, RIGHT_BOTTOM; for example, leftStickStatus
        // 0x24 gives CENTER 0, RIGHT 1 and RIGHT_TOP 2.
        val state = when (directionEnum) {
            RcDirectionEnum.CENTER -> {
                // CENTER occupies the lowest two bits, so no shift is needed.
                GimbalCalState.findEnum(leftStickStatus.and(0x0003))
            }
            RcDirectionEnum.RIGHT -> {
                GimbalCalState.findEnum((leftStickStatus.and(0x000C)).shr(2))
            }
            RcDirectionEnum.RIGHT_TOP -> {
                GimbalCalState.findEnum((leftStickStatus.and(0x0030)).shr(4))
            }
            RcDirectionEnum.TOP -> {
                GimbalCalState.findEnum((leftStickStatus.and(0x00C0)).shr(6))
            }
            RcDirectionEnum.LEFT_TOP -> {
                GimbalCalState.findEnum((leftStickStatus.and(0x0300)).shr(8))
            }
            RcDirectionEnum.LEFT -> {
                GimbalCalState.findEnum((leftStickStatus.and(0x0C00)).shr(10))
            }
            RcDirectionEnum.LEFT_BOTTOM -> {
                GimbalCalState.findEnum((leftStickStatus.and(0x3000)).shr(12))
            }
            RcDirectionEnum.BOTTOM -> {
                GimbalCalState.findEnum((leftStickStatus.and(0xC000)).shr(14))
            }
            RcDirectionEnum.RIGHT_BOTTOM -> {
                // RIGHT_BOTTOM is the last field, at bits 16–17, which is why the mask goes past
                // 16 bits.
                GimbalCalState.findEnum((leftStickStatus.and(0x30000)).shr(16))
            }

            else -> {
                // Any direction outside the nine above, such as a wheel direction, falls back to
                // the CENTER bits.
                GimbalCalState.findEnum((leftStickStatus.and(0x0003)))
            }
        }
        return state
    }

    /**
     * 右摇杆 对应的状态
     */
    fun getRightStickState(directionEnum: RcDirectionEnum):GimbalCalState{
        // Uses the same bit layout as getLeftStickState, applied to rightStickStatus.
        val state = when (directionEnum) {
            RcDirectionEnum.CENTER -> {
                GimbalCalState.findEnum(rightStickStatus.and(0x0003))
            }
            RcDirectionEnum.RIGHT -> {
                GimbalCalState.findEnum((rightStickStatus.and(0x000C)).shr(2))
            }
            RcDirectionEnum.RIGHT_TOP -> {
                GimbalCalState.findEnum((rightStickStatus.and(0x0030)).shr(4))
            }
            RcDirectionEnum.TOP -> {
                GimbalCalState.findEnum((rightStickStatus.and(0x00C0)).shr(6))
            }
            RcDirectionEnum.LEFT_TOP -> {
                GimbalCalState.findEnum((rightStickStatus.and(0x0300)).shr(8))
            }
            RcDirectionEnum.LEFT -> {
                GimbalCalState.findEnum((rightStickStatus.and(0x0C00)).shr(10))
            }
            RcDirectionEnum.LEFT_BOTTOM -> {
                GimbalCalState.findEnum((rightStickStatus.and(0x3000)).shr(12))
            }
            RcDirectionEnum.BOTTOM -> {
                GimbalCalState.findEnum((rightStickStatus.and(0xC000)).shr(14))
            }
            RcDirectionEnum.RIGHT_BOTTOM -> {
                GimbalCalState.findEnum((rightStickStatus.and(0x30000)).shr(16))
            }

            else -> {

                // Directions outside the nine stick directions fall back to the CENTER bits 0–1.
                GimbalCalState.findEnum((rightStickStatus.and(0x0003)))
            }
        }
        return state
    }

    /**
     * 左下滚轮
     */
    fun getLeftThumbWheelState(directionEnum: RcDirectionEnum):GimbalCalState{
        // Wheel layout: ROLL_LEFT uses bits 0–1, ROLL_RIGHT uses bits 4–5, and every other
        // direction reads bits 2–3; for example, status 0x19 gives ROLL_LEFT 1, the middle field 2
        // and ROLL_RIGHT 1.
        val state =  when (directionEnum) {
            RcDirectionEnum.ROLL_LEFT -> {
                GimbalCalState.findEnum((leftThumbWheelStatus.and(0x03)))
            }
            RcDirectionEnum.ROLL_RIGHT -> {
                GimbalCalState.findEnum((leftThumbWheelStatus.and(0x30)).shr(4))
            }
            else -> {
                // The middle field sits between the two roll fields, so any direction other than
                // ROLL_LEFT or ROLL_RIGHT selects it.
                GimbalCalState.findEnum(leftThumbWheelStatus.and(0x0C).shr(2))
            }
        }
        return state

    }

    /**
     * 云台偏航滚轮 对应的状态
     */
    fun getGimbalYawThumbWheelState(directionEnum: RcDirectionEnum):GimbalCalState{

        // Uses the same three-field wheel layout as getLeftThumbWheelState, applied to
        // gimYawThumbWheelStatus.
        val state =  when (directionEnum) {
            RcDirectionEnum.ROLL_LEFT -> {
                GimbalCalState.findEnum((gimYawThumbWheelStatus.and(0x03)))
            }
            RcDirectionEnum.ROLL_RIGHT -> {
                GimbalCalState.findEnum((gimYawThumbWheelStatus.and(0x30)).shr(4))
            }
            else -> {
                GimbalCalState.findEnum(gimYawThumbWheelStatus.and(0x0C).shr(2))
            }
        }
        return state
    }

    /**
     * 右下滚轮
     */
    fun getRightThumbWheelState(directionEnum: RcDirectionEnum):GimbalCalState{
        // Uses the same three-field wheel layout as getLeftThumbWheelState, applied to
        // rightThumbWheelStatus.
        val state =  when (directionEnum) {
            RcDirectionEnum.ROLL_LEFT -> {
                GimbalCalState.findEnum((rightThumbWheelStatus.and(0x03)))
            }
            RcDirectionEnum.ROLL_RIGHT -> {
                GimbalCalState.findEnum((rightThumbWheelStatus.and(0x30)).shr(4))
            }
            else -> {
                GimbalCalState.findEnum(rightThumbWheelStatus.and(0x0C).shr(2))
            }
        }
        return state
    }

}
