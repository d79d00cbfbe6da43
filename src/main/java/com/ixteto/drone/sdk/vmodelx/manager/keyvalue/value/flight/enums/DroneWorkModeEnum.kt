/*
 * Maps the integer work mode code, 0x00 to 0x27, to a named mode, with UNKNOWN as the fallback.
 * findEnum turns a raw code into a constant. isMissionMode takes a constant, not a code, so a raw
 * value must go through findEnum before it can be classified.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

enum class DroneWorkModeEnum(var value: Int) {
    /**
     * Code 0 is a real mode here, not the sentinel; unmatched codes resolve to UNKNOWN (-1)
     * instead.
     */
    DISARM(0x00),
    WAYPOINT(0x01),

    //矩形
    RECTANGLE(0x02),

    //多边形
    POLYGON(0x03),

    PTHOTOGRAPHY(0x04),

    VEDIO(0x05),

    KEYFRAME(0x06),

    DELAYSURR(0x07),

    NORMAL_ORBIT(0x08),

    PANORAMA(0x09),

    RETURN(0x0a),

    SPIRAL(0x0b),

    SUPERCLEAR_MAT(0x0c),

    TRACK(0x0d),

    LAND(0x0e),

    TAKEOFF(0x0f),

    INTEREST_POINT(0x10),
    INFRARED_TRACK(0x11),
    AIR_STRIP(0x12),

    POLYGONAL_IMITATION(0x13),
    MONOMER_SURROUND(0x14),
    LAND_MANUAL(0x15),
    PANORAMIC_INTELLIGENT_DETECT(0x16),
    SECURITY_INTELLIGENT_DETECT(0x17),

    /**
     * 手动智能模式
     */
    MANUAL_SMOOTH(0x18),

    /**
     * 手动标准控制
     */
    MANUAL_NORMAL(0x19),

    /**
     * 半自动控制
     */
    SEMI_AUTO(0x1a),

    /**
     * gps 保护
     */
    GPS_ESCAPE(0x1b),

    /**
     * 规划器无效，规划类起飞，RTH, 悬停的，降落的值都无效，进入这个模式会正常起飞
     */
    PLANNER_INVALID(0x1d),

    /**
     * 蜂群模式
     */
    SMART_MODE_SWARM(0x1e),

    /**
     * 快速拍摄模式
     */
    SMART_MODE_FAST(0x1f),

    /**
     * 轨道建模模式
     */
    SMART_MODE_ORBIT_MODELING(0x20),

    /**
     * kml模式
     */
    SMART_MODE_KML(0x21),

    /**
     * 搜索模式
     */
    SMART_MODE_SWARM_SEARCH(0x22),

    /**
     * 遥控器模式
     */
    SMART_MODE_REMOTE_CONTROL(0x23),

    /**
     * 交通事故模式
     */
    SMART_MODE_TRAFFIC_ACCIDENTS(0x24),

    /**
     * 智能追踪模式
     */
    SMART_MODE_INTELLECT_TRACK(0x25),

    /**
     * 关键帧紀錄模式
     */
    SMART_MODE_KEYFRAME_RECORD(0x26),

    /**
     * 扫描模式
     */
    SMART_MODE_SCAN(0x27),

    /**
     * No constant has code 0x1c, so findEnum(0x1c) returns UNKNOWN, as does any code above 0x27.
     */
    UNKNOWN(-1);

    companion object{
        fun findEnum(value: Int): DroneWorkModeEnum{
            for( item : DroneWorkModeEnum in values()) {
                if (item.value == value) {
                    return item
                }
            }
            return UNKNOWN
        }

        /**
         * Only SMART_MODE_KML counts as a mission mode. Every other constant returns false,
         * including WAYPOINT, POLYGON and RECTANGLE.
         */
        fun isMissionMode(mode: DroneWorkModeEnum): Boolean {
            return mode == SMART_MODE_KML
        }
    }
}
