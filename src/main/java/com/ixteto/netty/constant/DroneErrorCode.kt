/*
 * Defines drone fault module codes, including a sub-module code, as string constants read directly
 * through the companion object.
 */
package com.ixteto.netty.constant

class DroneErrorCode {
    companion object {
        /**
         * 飞控模块
         */
        const val FLIGHT_MODULE = "0X01"

        /**
         * 电池
         */
        const val BATTERY_MODULE = "0X01"

        /**
         * 云台
         */
        const val GIMBAL_MODULE = "0X01"

        /**
         * 子模块
         */
        const val SUB_FLIGHT_MODULE = "0X00"
    }
}
