/*
 * Maps each integer code for the action taken when attitude is lost to a constant that exposes it
 * through BaseEnum's value; findEnum turns a received code back into a constant.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums

import com.ixteto.drone.sdk.vmodelx.enums.BaseEnum

/**
 * 丢失姿态的动作
 */
enum class AttitudeLostActionEnum(override val value: Int) : BaseEnum {
    ATTI_LOST_ACTION_NONE(0x00),//无

    ATTI_LOST_ACTION_HOVER(0x01),//悬停

    ATTI_LOST_ACTION_ESCAPE(0x02),//逃离

    ATTI_LOST_ACTION_FLY_START_POINT(0x03);//飞回起始点

    companion object {

        /**
         * 指定枚举值
         */
        fun findEnum(action: Int): AttitudeLostActionEnum {
            values().forEach {
                if (it.value == action) return it
            }
            // Any unmatched code, such as 7, also lands here, so a returned NONE cannot tell a
            // real 0x00 from an unknown code.
            return ATTI_LOST_ACTION_NONE
        }
    }


}
