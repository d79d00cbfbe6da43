/*
 * Gives numeric component IDs a constant each, with an English name and a module label, and turns
 * received IDs back into constants through findEnum. Lookup uses the value alone. findEnum walks
 * values() in declaration order and returns the first constant whose value matches, or NONE if
 * none does. Some IDs are declared twice (0x407 and 0x578 through 0x57B). For those, only the
 * earlier constant can come back from a lookup, so reordering entries changes what callers
 * receive.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

enum class DroneComponentIdEnum constructor(
    var value: Int,
    var englishName: String,
    var moduleName: String //中文模块名称
) {
    /**
     * NONE is findEnum's fallback for any unmatched ID and is also the real match for 0. A result
     * of NONE therefore cannot tell a component reporting 0 apart from an unknown ID.
     */
    NONE(0x00, "None", "未知"),
    UPGRADE_NODE1(0x3E8, "UpgradeService_VISION", "升级服务VISION"),
    UPGRADE_NODE2(0x3EB, "UpgradeService_SKYLINK", "升级服务SKYLINK"),
    MICRO_FTP_SKYLINK(0x4D8, "MicroFtp_SKYLINK", "文件服务SKYLINK"),
    MICRO_FTP_VISION(0x4D9, "MicroFtp_VISION", "文件服务VISION"),
    SERVICE_MAIN_CONTROL(0x3FD, "ServiceMainControl", "业务主控服务"),
    /**
     * COMPONENT_PROTOCOL_GATEWAY_RC, declared further down, has the same value 0x407. Because this
     * constant comes first, findEnum(0x407) always returns PROTOCOL_GATEWAY_RC.
     */
    PROTOCOL_GATEWAY_RC(0x407, "GATEWAY_RC", "协议网关"),
    SYSTEM_PACK(0x410, "SystemPackage", "系统包版本"),
    SYS_MANAGER_LC1881(0x411, "SysStaManageService_SKYLINK", "系统资源管理服务SKYLINK"),

    //VISION
    SYS_MANAGER_QCOM8475(0x412, "SysStaManageService_VISION", "系统资源管理服务VISION"),
    COMPONENT_ID_SYS_MANAGER_SKYLINK_RC(0x413, "SYS_MANAGER_SKYLINK_RC", "系统资源管理服务遥控器1881"),
    COMPONENT_ID_SYS_MANAGER_660_RC(0x414, "SYS_MANAGER_660_RC", "系统资源管理服务遥控器660"),

    //应用层
    ALINK_ROS_VISION(0x41A, "FcsGateway_VISION", "飞控网关VISION"),
    ALINK_ROS_SKYLINK(0x41B, "FcsGateway_SKYLINK", "飞控网关"),
    MIF(0x424, "AutonomyMIF", "SLAM"),
    PLANNER(0x42E, "Planner", "运动规划"),
    SOA(0x438, "SOACalib", "SOA"),
    AI(0x442, "AiService", "Ai服务"),
    MISSION_MANAGER(0x44C, "MissionManager", "飞行任务管理"),
    CAMERA(0x460, "camera", "相机服务"),
    RADAR(0x500, "RadarService", "雷达网关"),
    RADAR_FRONT(0x501, "Radar_Front", "前视雷达"),
    RADAR_BACK(0x502, "Radar_Back", "后视雷达"),
    RADAR_UP(0x503, "Radar_Up", "上视雷达"),
    RADAR_DOWN(0x504, "Radar_Down", "下视雷达"),
    RADAR_LEFT(0x505, "Radar_Left", "左视雷达"),
    RADAR_RIGHT(0x506, "Radar_Right", "右视雷达"),

    //硬件层
    REMOTEL_ID(0x474, "RemoteID", "RemoteID"),
    FCS(0x47E, "FCS", "飞控"),
    BATTERY(0x488, "SmartBattery", "电池"),
    GIMBAL(0x492, "Gimbal", "云台"),
    ESC1(0x49C, "ESC1", "电调1"),
    ESC2(0x49D, "ESC2", "电调2"),
    ESC3(0x49E, "ESC3", "电调3"),
    ESC4(0x49F, "ESC4", "电调4"),
    ECS5(0x4A0, "ESC5", "电调5"),
    ECS6(0x4A1, "ESC6", "电调6"),
    PLATFORM_VISION(0x4A6, "VISION", "视觉平台系统"),
    PLATFORM_SKYLINK(0x4B0, "SKYLINK", "图传平台系统镜像"),
    FILL_LIGHT(0x4BA, "FillLight", "下视补光灯"),
    IXTETO_VISION(0x4C4, "IxtetoVision", "双目图像处理感知"),
    LOG_COLLECTOR_SKYLINK(0x4CE, "LogCollector_SKYLINK", "日志服务SKYLINK"),
    LOG_COLLECTOR(0x4CF, "LogCollector_VISION", "日志服务VISION"),

    ATSERVICE(0x4E2, "AtServiceAir", "AT服务"),
    NIGHT_LIGHT(0x4EC, "NLight", "夜航灯"),

    /**
     * These four take 0x578, 0x57A, 0x579 and 0x57B, the same values as the DF_ remote controller
     * entries below. Declared earlier, they are what findEnum returns for those IDs; for example,
     * findEnum(0x579) returns COMPONENT_TRANSMIT.
     */
    COMPONENT_RC(0x578, "COMPONENT_RC", "遥控器"),
    /**
     * The hex digits are written in lowercase here, but 0x57a and 0x57A are the same Int, so this
     * clashes with DF_COMPONENT_ID_MCU_RC.
     */
    COMPONENT_MCU(0x57a, "COMPONENT_MCU", "遥控器mcu"),
    COMPONENT_TRANSMIT(0x579, "COMPONENT_TRANSMIT_RC", "遥控器transmit"),
    COMPONENT_MOTOR(0x57b, "COMPONENT_MOTOR", "遥控器电机驱动板"),

    //遥控at服务
    COMPONENT_ATSERVICE_RC(0x4E3, "COMPONENT_ATSERVICE_RC", "遥控At服务"),

    //遥控协议网关
    COMPONENT_PROTOCOL_GATEWAY_RC(0x407, "COMPONENT_PROTOCOL_GATEWAY_RC", "遥控协议网关"),
    TIME_SYNC_LC1881(0x4F6, "TimeSync_SKYLINK", "时间同步服务SKYLINK"),
    TIME_SYNC_SM8475(0x4F7, "TimeSync_VISION", "时间同步服务VISION"),

    ALBUM_MANAGER(0x5DC, "ALBUM_MANAGER", "相册管理"),

    /**
     * From here down to COMPONENT_ID_PLATFORM_CAMERA, moduleName holds English description text
     * instead of a Chinese label. Code that shows this field cannot assume which language it is
     * in.
     */
    COMPONENT_ID_SYSTEM_CHECK(0x51E, "SYSTEM_CHECK", "System Check component description"),

    COMPONENT_ID_TIME_SYNC_CAMERA(0x4F8, "TIME_SYNC_CAMERA", "Description for time synchronization camera"),
    COMPONENT_ID_ACCPROXY(0x5E6, "ACCPROXY", "Accessories proxy description"),
    COMPONENT_ID_NTRIP_CLIENT(0x5EC, "NTRIP_CLIENT", "Ntrip client (RTK functionality) description"),
    COMPONENT_ID_LTE_AGENT(0x5ED, "LTE_AGENT", "4G/5G module proxy service description"),
    COMPONENT_ID_MQTT_AGENT(0x5EE, "MQTT_AGENT", "MQTT proxy service description"),
    COMPONENT_ID_RTMP_CLIENT(0x5EF, "RTMP_CLIENT", "RTMP client description"),
    COMPONENT_ID_TIME_SYNC_SERVER(0x5F0, "TIME_SYNC_SERVER", "Time synchronization server description"),
    COMPONENT_ID_TIME_SYNC_CLIENT(0x5F1, "TIME_SYNC_CLIENT", "Time synchronization client description"),
    COMPONENT_ID_TIME_SYNC_NODE1(0x5F2, "TIME_SYNC_NODE1", "Time synchronization node 1 description"),
    COMPONENT_ID_TIME_SYNC_NODE2(0x5F3, "TIME_SYNC_NODE2", "Time synchronization node 2 description"),
    COMPONENT_ID_LOG_CLIENT(0x5FA, "LOG_CLIENT", "Log client description"),
    COMPONENT_ID_PLATFORM_CAMERA(0x604, "PLATFORM_CAMERA", "Description for platform camera"),

    /**
     * findEnum never returns any of these four, because each value already belongs to a COMPONENT_
     * entry declared above. They can only be reached by name, for example through valueOf or a
     * direct reference.
     */
    DF_COMPONENT_ID_REMOTE_CONTROL(0x578, "REMOTE_CONTROL", "遥控器"),
    DF_DF_COMPONENT_ID_TRANSMIT_RC(0x579, "TRANSMIT_RC", "RC图传"),
    DF_COMPONENT_ID_MCU_RC(0x57A, "MCU_RC", "RC mcu"),
    DF_COMPONENT_ID_MOTOR_RC(0x57B, "MOTOR_RC", "电机驱动板"),
    DF_COMPONENT_ID_WIFI_9342(0x57E, "Wifi", "Wifi"),

    //5.8g板子
    COMPONENT_ID_58G_RC(0x57C, "Ground 5.8G", "地面端5.8G"),


    //共用组件枚举值
    DF_COMPONENT_FC(0x2711, "Flight Control", "飞控"),
    DF_COMPONENT_FIT(0x2712, "Flight Image Transmission", "空中图传"),
    DF_COMPONENT_GIT(0x2713, "Ground Image Transmission", "地面图传"),
    DF_COMPONENT_REMOTER_PLAYER(0x2714, "Remote Player", "遥控播放器"),
    DF_COMPONENT_BS_MCU(0x2715, "Base Station MCU", "基站MCU"),
    DF_COMPONENT_GIMBAL_ECS_PITCH(0x2717, "Gimbal Esc Pitch", "云台电调pitch"),
    DF_COMPONENT_GIMBAL_ECS_ROLL(0x2718, "Gimbal Esc Roll", "云台电调roll"),
    DF_COMPONENT_GIMBAL_ECS_YAW(0x2719, "Gimbal Esc Yaw", "云台电调yaw"),

    DF_COMPONENT_BATTERY(0x271A, "Aircraft Battery", "智能电池"),
    /**
     * The englishName "Gimbal" is also used by GIMBAL (0x492), and moduleName repeats too. Neither
     * text field is unique, so only value identifies a constant.
     */
    DF_COMPONENT_GIMBAL(0x271B, "Gimbal", "云台"),
    DF_COMPONENT_OA(0x271C, "Obstacle Avoidance", "避障"),
    DF_COMPONENT_REMOTER(0x271D, "Remote Control Sticks", "遥控器android"),
    DF_COMPONENT_GROUND_MCU(0x271E, "Ground MCU", "地面MCU"),
    DF_COMPONENT_SONAR(0x271F, "Sonar", "超声"),
    DF_COMPONENT_RADAR(0x2720, "Radar", "雷达"),
    DF_COMPONENT_DATA_FORWARDING(0x2728, "Data Forwarding", "数据转发"),
    DF_COMPONENT_VISUAL_M1(0x2729, "Visual Module 1", "视觉模块1"),
    DF_COMPONENT_VISUAL_M2(0x272A, "Visual Module 2", "视觉模块2"),
    DF_COMPONENT_VISUAL_M3(0x272B, "Visual Module 3", "视觉模块3"),
    DF_COMPONENT_PC(0x272C, "PC", "电脑"),
    DF_COMPONENT_OPTICAL_FLOW(0x272D, "Optical Flow", "光流"),

    DF_COMPONENT_APP(0x2730, "APP", "APP"),
    DF_COMPONENT_CAMERA(0x2731, "Camera", "相机"),
    DF_COMPONENT_CHARGE_HUB(0x2736, "Multi-Charging Hub", "chargehub电池接口板"),
    DF_COMPONENT_BATTERY_HUB(0x2737, "Battery Hub", "电池接口板"),
    DF_COMPONENT_5_8G_AIR_TRANS(0x2739, "5.8G Data Transmission Aircraft Terminal", "5.8G数传飞机端"),
    DF_COMPONENT_5_8G_GND_TRANS(0x273A, "5.8G Data Transmission Ground Terminal", "5.8G数传地面端"),
    /**
     * The values are out of numeric order (0x273d before 0x273b). Order has no effect on lookup
     * here, because each value occurs only once.
     */
    DF_COMPONENT_BS_TRANSMISSION(0x273d, "Base Station Image Transmission", "基站图传"),
    DF_COMPONENT_AIR_SPEED(0x273b, "Airspeed", "空速计"),

    DF_COMPONENT_GPS(0x274C, "GPS", "GPS"),
    DF_COMPONENT_VISUAL_GIMBAL(0x274D, "Visual Gimbal", "视觉云台"),

    DF_COMPONENT_AIR_RTK(0x280A, "Aircraft RTK", "飞机端RTK模块"),
    DF_COMPONENT_GND_RTK(0x280B, "Ground RTK", "地面端RTK模块"),
    DF_COMPONENT_BS_WIFI(0x280C, "Base Station WIFI", "基站WIFI"),




    /**
     * Although these carry DF_ names, 0x57D and 0x57F fall in the same 0x578–0x57F range as the
     * remote controller entries. Each is declared only once.
     */
    DF_COMPONENT_ANT_BAT_1(0x57D, "Trace Antenna Battery", "追踪天线电池"),
    DF_COMPONENT_BS_RTK(0x57F, "Base Station RTK", "基站RTK"),




    DF_COMPONENT_SERVO_LEFT(0x640, "Servo Left", "左翼"),
    DF_COMPONENT_SERVO_RIGHT(0x641, "Servo Right", "右翼"),
    DF_COMPONENT_SERVO_TAIL(0x642, "Servo Tail", "尾翼"),

    DF_COMPONENT_TYPE_SERVO(0x40F, "Servo", "机翼组件"),

    DF_COMPONENT_ID_BATTERY_HUB(0x489, "Battery HUB", "电池HUB版"),

    COMPONENT_ID_SLAM_GIMBAL(0x493, "Navigation Gimbal", "导航云台"),
    /**
     * Kotlin needs this semicolon to end the entry list because the enum declares a body (the
     * companion) after it.
     */
    ;


    companion object {
        /**
         * Each call makes a linear scan over a fresh values() array, so its cost grows with the
         * number of constants. The first match in declaration order wins, which is why duplicate
         * values matter.
         */
        fun findEnum(value: Int): DroneComponentIdEnum {
            for (item in DroneComponentIdEnum.values()) {
                if (item.value == value) {
                    return item
                }
            }
            return NONE
        }
    }

}
