/*
 * Maps a wing configuration/communication status code to a constant. NORMAL is 0, and codes 1–4
 * name specific faults.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

enum class WingStateEnum(val value: Int) {
    UNKNOWN(-1),
    NORMAL(0),                      //正常
    AIRCRAFT_AND_ACTUATOR_NOT_CONFIGURED(1), //机身和扇翼电机未配置
    AIRCRAFT_NOT_CONFIGURED(2), //机身未配置扇翼类型
    ACTUATOR_NOT_CONFIGURED(3), //扇翼电机未配置机型
    AIRCRAFT_AND_ACTUATOR_ABNORMAL_COMMUNICATION(4);//飞机和外设通信异常

    companion object {
        /**
         * Scans all constants for a matching code. Undeclared codes, such as 5 or -2, return
         * UNKNOWN (-1).
         */
        fun findEnum(value: Int): WingStateEnum {
            WingStateEnum.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
