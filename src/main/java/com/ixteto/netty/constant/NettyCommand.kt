/*
 * Lists the identifiers for commands, result notifications, heartbeats and image kinds as string
 * constants, so all code using them shares one exact spelling. They cover nest hardware actions,
 * flight commands, network and time settings, self-checks and maintenance records. Most values
 * repeat their constant's name exactly, so the name in source and the text seen at runtime are the
 * same. There are four exceptions. MAV_CMD_Z_ROD_RELEASE holds "NEST_CMD_UP_ROD_Z" and
 * MAV_CMD_Z_ROD_PACK_UP holds "NEST_CMD_DOWN_ROD_Z". The image kinds INFRARED and VISIBLE hold the
 * mixed-case words "Infrared" and "Visible".
 */
package com.ixteto.netty.constant

/**
 * The class body holds nothing but the companion object, so its constants are reached as
 * NettyCommand.NAME without creating an instance.
 */
class NettyCommand {
    /**
     * Each member is a const val, so its value is copied into callers at compile time. It can
     * serve as a when-branch label and is visible from Java as a static final field on
     * NettyCommand. Matching is by exact, case-sensitive text. A received "NEST_CMD_UP_ROD_Z"
     * corresponds to the constant MAV_CMD_Z_ROD_RELEASE, and a search of the code for that text
     * finds no constant with the same name. Likewise, "infrared" in lower case does not equal
     * INFRARED, whose value is "Infrared". A new command must not reuse a value that is already
     * assigned, or two names would stand for the same message.
     */
    companion object {

        /**
         * 开启所有故障
         */
        const val NEST_START_OLD_TEST = "NEST_START_OLD_TEST"

        /**
         * 关闭所有故障
         */
        const val NEST_STOP_OLD_TEST = "NEST_STOP_OLD_TEST"

        /**
         * 心跳 NEST_TYPE_HEARTBEAT
         */
        const val NEST_TYPE_HEARTBEAT = "NEST_TYPE_HEARTBEAT"

        /**
         * 配置服务 CONFIG_SERVER
         */
        const val CONFIG_SERVER = "CONFIG_SERVER"

        //  机巢 CMD
        /**
         * 设置云台角度
         */
        const val AU_MAV_GIMBAL_SET_ANGLE = "AU_MAV_GIMBAL_SET_ANGLE"

        /**
         * 设置云台角度(Web)
         */
        const val AU_MAV_GIMBAL_SET_ANGLE_WEB = "AU_MAV_GIMBAL_SET_ANGLE_WEB"

        /**
         * 设置云台动态目标
         */
        const val AU_MAV_GIMBAL_SET_TARGET_DYNAMIC = "AU_MAV_GIMBAL_SET_TARGET_DYNAMIC"

        /**
         * 登录机巢账户通知
         */
        const val LOGIN_RESULT = "LOGIN_RESULT"

        /**
         * 操作结果通知
         */
        const val OPERATION_RESULT = "OPERATION_RESULT"

        /**
         * 起飞
         */
        const val MAV_CMD_MC_TAKEOFF = "MAV_CMD_MC_TAKEOFF"


        /**
         * 登录机巢账户
         */
        const val NEST_CMD_LOGIN_NETTY = "NEST_CMD_LOGIN_NETTY"

        //机巢app 心跳
        const val NEST_APP_HEARTBEAT = "NEST_APP_HEARTBEAT"

        /**
         * 退出登录机巢账户
         */
        const val NEST_CMD_LOGIN_OUT_NETTY = "NEST_CMD_LOGIN_OUT_NETTY"


        /**
         * 设置空调开启
         */
        const val NEST_CMD_TURN_ON_AIR_CONDITIONER = "NEST_CMD_TURN_ON_AIR_CONDITIONER"

        /**
         * 空调关闭
         */
        const val NEST_CMD_TURN_OFF_AIR_CONDITIONER = "NEST_CMD_TURN_OFF_AIR_CONDITIONER"

        /**
         * 开启无人机电源
         */
        const val NEST_CMD_TURNING_ON_UAV = "NEST_CMD_TURNING_ON_UAV"

        /**
         * 关闭无人机电源
         */
        const val NEST_CMD_TURNING_OFF_UAV = "NEST_CMD_TURNING_OFF_UAV"


        /**
         * 开启无人机电池充电
         */
        const val NEST_CMD_START_CHARGE = "NEST_CMD_START_CHARGE"

        /**
         * 暂停无人机电池充电
         */
        const val NEST_CMD_STOP_CHARGE = "NEST_CMD_STOP_CHARGE"

        /**
         * 查询版本
         */
        const val NEST_CMD_VERSION = "NEST_CMD_VERSION"

        /**
         * 重启机巢系统
         */
        const val NEST_CMD_RESET = "NEST_CMD_RESET"

        /**
         * 查询网络
         */
        const val NEST_CMD_NETWORK = "NEST_CMD_NETWORK"

        /**
         * 反向推流init 4G
         */
        const val NEST_CMD_OUT_RTMP_INIT = "NEST_CMD_OUT_RTMP_INIT"

        /**
         * 反向推流start
         */
        const val NEST_CMD_OUT_START_PUSH = "NEST_CMD_OUT_START_PUSH"

        /**
         * 反向推流stop
         */
        const val NEST_CMD_OUT_STOP_PUSH = "NEST_CMD_OUT_STOP_PUSH"

        /**
         * 反向推流release
         */
        const val NEST_CMD_OUT_RELEASE_PUSH = "NEST_CMD_OUT_RELEASE_PUSH"

        /**
         * CP端配对
         */
        const val NEST_CMD_PAIR = "NEST_CMD_PAIR"

        /**
         * 无人机急停
         */
        const val NEST_CMD_DRONE_STOP = "NEST_CMD_DRONE_STOP"

        /**
         * 开舱门
         */
        const val NEST_CMD_DOOR_OPEN = "NEST_CMD_DOOR_OPEN"

        /**
         * 关舱门
         */
        const val NEST_CMD_DOOR_CLOSE = "NEST_CMD_DOOR_CLOSE"

        /**
         * X杆夹紧
         */
        const val NEST_CMD_X_ROD_TIGHTENED = "NEST_CMD_X_ROD_TIGHTENED"

        /**
         * X杆放松
         */
        const val NEST_CMD_X_ROD_RELEASE = "NEST_CMD_X_ROD_RELEASE"

        /**
         * Y杆夹紧
         */
        const val NEST_CMD_Y_ROD_TIGHTENED = "NEST_CMD_Y_ROD_TIGHTENED"

        /**
         * Y杆放松
         */
        const val NEST_CMD_Y_ROD_RELEASE = "NEST_CMD_Y_ROD_RELEASE"

        /**
         * Z杆收取
         */
        const val NEST_CMD_PULL_ROD = "NEST_CMD_PULL_ROD"

        /**
         * Z杆释放
         */
        const val NEST_CMD_PUSH_ROD = "NEST_CMD_PUSH_ROD"

        /**
         * 最小起飞条件
         */
        const val MAV_CMD_APP_AUTO_CHECK = "MAV_CMD_APP_AUTO_CHECK"

        /**
         * 自检
         */
        const val NEST_CMD_AUTO_CHECK = "NEST_CMD_AUTO_CHECK"

        /**
         * 组合起飞
         */
        const val NEST_CMD_COMBINATION_TAKE_OFF = "NEST_CMD_COMBINATION_TAKE_OFF"

        /**
         * 组合降落
         */
        const val NEST_CMD_COMBINATION_LANDING = "NEST_CMD_COMBINATION_LANDING"

        /**
         * 遥控器返航
         */
        const val MAV_CMD_NAV_RETURN_TO_LAUNCH = "MAV_CMD_NAV_RETURN_TO_LAUNCH"

        /**
         * APP暂停
         */
        const val MAV_CMD_MISSION_PAUSE = "MAV_CMD_MISSION_PAUSE"

        /**
         * APP继续
         */
        const val MAV_CMD_MISSION_CONTINUE = "MAV_CMD_MISSION_CONTINUE"

        /**
         * 查询并恢复航线
         */
        const val QUERY_AND_RESUME_MISSION = "QUERY_AND_RESUME_MISSION"

        /**
         * 设置home
         */
        const val MAV_CMD_DO_SET_HOME = "MAV_CMD_DO_SET_HOME"

        /**
         * 推拉杆回撤到位
         */
        const val MAV_CMD_Z_ROD_RELEASE = "NEST_CMD_UP_ROD_Z"

        /**
         * 推拉杆收起到位
         */
        const val MAV_CMD_Z_ROD_PACK_UP = "NEST_CMD_DOWN_ROD_Z"

        /**
         * 一键降落
         */
        const val MAV_CMD_ONE_KEY_LANDING = "MAV_CMD_ONE_KEY_LANDING"

        /**
         * 紧急制动
         */
        const val MAV_CMD_EMERGENCY_STOP = "MAV_CMD_EMERGENCY_STOP"

        /**
         * 解除紧急制动
         */
        const val MAV_CMD_EMERGENCY_STOP_REMOVE = "MAV_CMD_EMERGENCY_STOP_REMOVE"

        /**
         * 原地降落
         */
        const val MAV_CMD_MC_LANDING = "MAV_CMD_MC_LANDING"

        /**
         * 倾斜
         */
        const val NEST_CMD_OBLIQUE_ROD_Z = "NEST_CMD_OBLIQUE_ROD_Z"

        /**
         * 组合自检中
         */
        const val NEST_CHECK_START = "NEST_CHECK_START"

        /**
         * 组合自检完成
         */
        const val NEST_CHECK_RESULT = "NEST_CHECK_RESULT"

        /**
         * 结束组合自检
         */
        const val NEST_CHECK_STOP = "NEST_CHECK_STOP"

        /**
         * 机巢故障信息
         */
        const val NEST_BACKUP_POINT = "NEST_BACKUP_POINT"

        /**
         * 机巢查询维护模式
         */
        const val NEST_QUERY_MAINTAINANCE = "NEST_QUERY_MAINTAINANCE"

        /**
         * 机巢查询维护模式结果
         */
        const val NEST_QUERY_MAINTAINANCE_RESULT = "NEST_QUERY_MAINTAINANCE_RESULT"

        /**
         * 设置ip
         */
        const val NEST_CMD_NETWORK_IP_INFO_SET = "NEST_CMD_NETWORK_IP_INFO_SET"

        /**
         * 设置DNS信息
         */
        const val NEST_CMD_NETWORK_DNS_INFO_SET = "NEST_CMD_NETWORK_DNS_INFO_SET"

        /**
         * 获取网络信息
         */
        const val NEST_CMD_NETWORK_INFO_GET = "NEST_CMD_NETWORK_INFO_GET"

        /**
         * 校准ntp TIME
         */
        const val NEST_CALIBRATION = "NEST_CALIBRATION"

        /**
         * 云端配置的ntp服务器地址
         */
        const val NEST_NTP_CONFIG_URL = "NEST_NTP_CONFIG_URL"

        /**
         * 配置云端api
         */
        const val NEST_CLOUD_API_CONFIG_URL = "NEST_CLOUD_API_CONFIG_URL"

        /**
         * 自动化检查FTP
         */
        const val NEST_CMD_FTP_CHECK = "NEST_CMD_FTP_CHECK"

        /**
         * 维护记录
         */
        const val NEST_POST_MAINTAIN_RECORD = "NEST_POST_MAINTAIN_RECORD"

        /**
         * 维护记录result
         */
        const val NEST_POST_MAINTAIN_RECORD_RESULT = "NEST_POST_MAINTAIN_RECORD_RESULT"

        /**
         * 机巢查询维护记录
         */
        const val NEST_QUERY_MAINTAIN_RECORD = "NEST_QUERY_MAINTAIN_RECORD"

        /**
         * 机巢查询维护记录result
         */
        const val NEST_QUERY_MAINTAIN_RECORD_RESULT = "NEST_QUERY_MAINTAIN_RECORD_RESULT"

        //红外图
        const val INFRARED = "Infrared"

        //可见光图
        const val VISIBLE = "Visible"
    }
}
