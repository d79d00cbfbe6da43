/*
 * Lists the mission types uploaded to the aircraft with their integer codes, and findEnum converts
 * a received code back by linear scan.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums

/**
 * 上传任务到飞机的类型
 */
enum class MissionTypeEnum(val value: Int) {
    WAYPOINT(0x00),//按航点模式飞行

    RECTANGLE(0x01),//矩形模式飞行

    POLYGON(0x02),//环绕模式飞行

    OBLIQUE_PHOTOGRAPHY(0x03),//第三方任务(倾斜摄影)

    TASK_RECORD(0x04),////航线记录

    BELT_FLIGHT(0x05),//条带飞行

    POLYGON_GROUND(0x06),//环绕模式地形跟随

    SINGLE_SURROUND(0x07),//单点环绕

    HOME_POINT(0x08),//home-point

    /**
     * Codes jump from 0x08 to 0x14, so constants must be matched by value, never by ordinal.
     */
    MISSION_ROTATION(0x14), //航线掉头

    UNKNOWN(-1);//未知


    companion object {
        /**
         * int到实体转换
         */
        fun findEnum(value: Int): MissionTypeEnum {
            values().forEach {
                if (it.value == value) return it
            }
            // An input of -1 matches UNKNOWN inside the loop, and any other unlisted code, such as
            // 0x09, gets the same result here.
            return UNKNOWN
        }
    }
}
