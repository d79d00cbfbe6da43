/*
 * Holds compile-time string keys for air-link commands, queries and notifications, and every value
 * differs from the others. Because each is a const val, it is inlined where it is used, so a
 * changed value here reaches other modules only after they are recompiled.
 */
package com.ixteto.drone.sdk.pbprotocol.constants

/**
 * @Description: 常量
 **/
object ALinkConstant {
    const val AirlinkResetMatchFlag = "AIRLINK_RESET_MATCH_FLAG_MSG"
    /**
     * This key, the next two and the transmission-mode key below use the camel-case "ALink" form
     * rather than the upper-case "AIRLINK_" form, so the value spellings follow no single pattern.
     */
    const val AirLinkStartMatching = "ALinkStartMatching"
    const val AirLinkBandMode = "ALinkBandMode"
    const val AirLinkMatchingStatus = "ALinkMatchingStatus"
    const val AIRLINK_MATCH_COST_TIME_NTFY = "AIRLINK_MATCH_COST_TIME_NTFY"

    //图传码率上限信息
    const val AIRLINK_LTE_STREAMER_MAX_BTRATE = "AIRLINK_LTE_STREAMER_MAX_BTRATE"
    const val AirLinkTransmissionMode = "ALinkTransmissionMode"
    // 关闭空气链路
    const val AIRLINK_TRIGGER_CP_OFF_ON_MSG = "AIRLINK_TRIGGER_CP_OFF_ON_MSG"
    //设置debug带宽保护
    const val AIRLINK_SET_DEBUG_BANDMODE_MSG = "AIRLINK_SET_DEBUG_BANDMODE_MSG"
    //设置debug动态调整
    const val AIRLINK_SET_DEBUG_DYNAMIC_ADJUST_MSG = "AIRLINK_SET_DEBUG_DYNAMIC_ADJUST_MSG"

    //获取高空模式
    const val AIRLINK_GET_HIGH_SPEED_MSG = "AIRLINK_GET_HIGH_SPEED_MSG"
    //控制高空模式
    const val AIRLINK_CONTROL_HIGH_SPEED_MSG = "AIRLINK_CONTROL_HIGH_SPEED_MSG"
    //App画面管理
    const val AIRLINK_APP_SPLIT_SCREEN_INFO_MSG = "AIRLINK_APP_SPLIT_SCREEN_INFO_MSG"
    //CE/FCC
    const val AIRLINK_FCC_CE_MODE_MSG = "AIRLINK_FCC_CE_MODE_MSG"

    const val AIRLINK_MODEM_MESH_MS_SWITCH = "AIRLINK_MODEM_MESH_MS_SWITCH"
    // 查询modem模块要组网还是要选网
    const val AIRLINK_QUERY_MODEM_MESH_MS_MODE = "AIRLINK_QUERY_MODEM_MESH_MS_MODE"

    //录屏信息
    const val AIRLINK_VIDEO_SCREEN_CLOSE_MSG = "AIRLINK_VIDEO_SCREEN_SWITCH_MSG"

    //静音模式命令
    const val AIRLINK_ENTER_SILENCE_MODE_MSG = "AIRLINK_ENTER_SILENCE_MODE_MSG"

    /**
     * Several values, such as this one, repeat the constant name exactly, so one text search finds
     * both the declaration and any literal use of the key.
     */
    const val AIRLINK_SIGNAL_STRENGTH_NTFY = "AIRLINK_SIGNAL_STRENGTH_NTFY"
    // 图传通讯频率指令
    const val AIRLINK_FREQUENCY_SET_MSG = "AIRLINK_FREQUENCY_SET_MSG"
    //图传通讯频率查询指令
    const val AIRLINK_FREQUENCY_GET_MSG = "AIRLINK_FREQUENCY_GET_MSG"
    //设备确认ap指令
    const val ALRLINK_CONNECT_CONFIRM_NTFY = "ALRLINK_CONNECT_CONFIRM_NTFY"
    //微云台AT_发射功率设置、查询指令
    const val AIRLINK_POWER_CTRL = "AIRLINK_POWER_CTRL"
    const val AIRLINK_AT_MAX_BITRATE_VISIBLE = "AIRLINK_AT_MAX_BITRATE_VISIBLE"

}
