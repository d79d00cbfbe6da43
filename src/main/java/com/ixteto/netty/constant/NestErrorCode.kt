/*
 * Names the nest's fault codes as string constants, so other code can compare a received fault
 * identifier against a fixed value. The module-level codes are four-digit strings with no prefix,
 * such as "1201" for POWER_MODULE. The finer codes have an "0X" prefix followed by four
 * characters, with letters in uppercase. Inline comments split the finer codes into power, drive
 * and charging sections, and within a section the values are not in numeric order. Nothing here
 * parses, converts or ranks a code: each one is only a literal matched as text, and its place in
 * the list carries no meaning.
 */
package com.ixteto.netty.constant

/**
 * 机巢故障码
 */
class NestErrorCode {
    /**
     * Every member is a const val in the companion object, so Kotlin copies each value into the
     * code that reads it at compile time. Changing a code here reaches callers only after they are
     * rebuilt. From Java the values appear as static final fields, for example
     * NestErrorCode.POWER_MODULE. Comparison is exact, case-sensitive string equality, so a
     * received "0x200a" does not equal ERROR_CODE_FUN_1, whose value is "0X200A", unless the
     * caller normalises case first. A fault is identified by its value alone, so a new constant
     * needs a value that is not already used, or both names would match the same fault.
     */
    companion object {

        /**
         * 故障 模块（一级故障码）
         */
        /**
         * 电源模块
         */
        const val POWER_MODULE = "1201"

        /**
         * 驱动模块
         */
        const val COMPONENT_MODULE = "1202"

        /**
         * 电机模块
         */
        const val MOTOR_MODULE = "1203"

        /**
         * 充电模块
         */
        const val CHARGE_MODULE = "1204"

        /**
         * 核心板
         */
        const val CORE_PLATE_MODULE = "1205"

        /**
         * 机机APP
         */
        const val COMPONENT_TYPE_NEST_APP = "1206"

        /**
         * 机巢电源
         */
        const val COMPONENT_TYPE_NEST = "1200"

        //电源 (二级故障码)
        /**
         * 无人机电池
         */
        const val ERROR_CODE_DRONE_BATTERY = "0X2012"

        /**
         * 扇热板
         */
        const val ERROR_CODE_MOTOR_POWER = "0X1001"

        /**
         * 备用帅
         */
        const val ERROR_CODE_BACKUP_BATTERY = "0X2006"

        /**
         * 任务模块1
         */
        const val ERROR_CODE_FUN_1 = "0X200A"

        /**
         * 任务模块2
         */
        const val ERROR_CODE_FUN_2 = "0X200B"

        /**
         * 任务模块3
         */
        const val ERROR_CODE_FUN_3_ = "0X200C"

        /**
         * 任务模块4
         */
        const val ERROR_CODE_FUN_4 = "0X200D"

        /**
         * 任务模块5
         */
        const val ERROR_CODE_FUN_5 = "0X200E"

        /**
         * 任务模块6
         */
        const val ERROR_CODE_FUN_6 = "0X200F"

        /**
         * 任务模块7
         */
        const val ERROR_CODE_FUN_7 = "0X2010"

        /**
         * 任务模块8
         */
        const val ERROR_CODE_FUN_8 = "0X2011"

        /**
         * 监控空调1
         */
        const val ERROR_CODE_AIR1 = "0X2001"

        /**
         * 监控空调2
         */
        const val ERROR_CODE_AIR2 = "0X2002"

        /**
         * 温湿度传感器上
         */
        const val ERROR_CODE_TEMP_HUMIDITY_SENSOR_UP = "0X2003"

        /**
         * 温湿度传感器下
         */
        const val ERROR_CODE_TEMP_HUMIDITY_SENSOR_DOWN = "0X2004"

        /**
         * 振动传感器
         */
        const val ERROR_CODE_VIBRATION_SENSOR = "0X2005"

        /**
         * 气象站
         */
        const val ERROR_CODE_WEATHER_STATION = "0X2007"

        /**
         * 充电模块A
         */
        const val ERROR_CODE_CHARGE_MODULE_A = "0X2008"

        /**
         * 充电模块B
         */
        const val ERROR_CODE_CHARGE_MODULE_B = "0X2009"

        /**
         * 振动
         */
        const val ERROR_CODE_VIBRATION = "0X2014"

        /**
         * 水浸传感器
         */
        const val ERROR_CODE_WATER = "0X2013"

        /**
         * 舵机电源系统
         */
        const val ERROR_CODE_STEER_GEAR = "0X1002"

        /**
         * 下电电源总面板
         */
        const val ERROR_CODE_POWER_Power_SUPPLY_PANEL = "0X5004"

        //驱动(二级故障码)

        /**
         * 主辅板通讯
         */
        const val ERROR_CODE_MOTOR_DRIVE_PLATE = "0X3001"

        /**
         * X短杆
         */
        const val ERROR_CODE_X_BAR = "0X3003"

        /**
         * Y短杆
         */
        const val ERROR_CODE_Y_BAR = "0X3004"

        /**
         * z短杆1
         */
        const val ERROR_CODE_Z_BAR_1 = "0X3005"

        /**
         * z短杆2
         */
        const val ERROR_CODE_Z_BAR_2 = "0X3006"

        /**
         * z短杆3
         */
        const val ERROR_CODE_Z_BAR_3 = "0X3007"

        /**
         * z短杆4
         */
        const val ERROR_CODE_Z_BAR_4 = "0X3008"

        /**
         * 舱门行程到位
         */
        const val ERROR_CODE_CABIN_OPEN_LIMIT = "0X3009"

        /**
         * 舱门关闭到位
         */
        const val ERROR_CODE_CABIN_CLOSE_LIMIT = "0X300A"

        /**
         * X短杆放行到位
         */
        const val ERROR_CODE_X_BAR_RELEASE_LIMIT = "0X300B"

        /**
         * X短杆夹紧到位
         */
        const val ERROR_CODE_X_BAR_TIGHTEN_LIMIT = "0X300C"

        /**
         * Y短杆放行到位
         */
        const val ERROR_CODE_Y_BAR_RELEASE_LIMIT = "0X300D"

        /**
         * Y短杆夹紧到位
         */
        const val ERROR_CODE_Y_BAR_TIGHTEN_LIMIT = "0X300E"

        /**
         * 舱门主板
         */
        const val ERROR_CODE_CABIN_MOTOR = "0X3002"

        /**
         * 机械爪电机
         */
        const val ERROR_CODE_MECHANICAL_CLAW = "0X6008"

        /**
         * 推拉杆 x
         */
        const val ERROR_CODE_ARM_X = "0X6001"

        /**
         * 推拉杆 y
         */
        const val ERROR_CODE_ARM_Y = "0X6002"

        /**
         * 推拉杆 z
         */
        const val ERROR_CODE_ARM_Z = "0X6003"

        /**
         * 备电池箱与通讯
         */
        const val ERROR_CODE_BATTERY_CASE_COMM_ERROR = "0X6027"

        /**
         * 舱门与通讯
         */
        const val ERROR_CODE_DOOR = "0X6026"

        /**
         * 电机伺服运动超过规定时间
         */
        const val ERROR_CODE_COMPONENT_SPORT_TIME_OUT = "0X6025"

        /**
         * 组合指令执行异常
         */
        const val ERROR_CODE_COMBINATION_INSTRUCTION_ERROR = "0X6024"

        /**
         * 硬拉急停
         */
        const val ERROR_CODE_HARDWARE_SCRAM = "0X6023"

        /**
         * Z2号伺服电机
         */
        const val ERROR_CODE_Z2_ROBOT_MOTOR_ARM = "0X6021"

        /**
         * Z2号伺服器
         */
        const val ERROR_CODE_Z2_ROBOT_ARM = "0X6020"

        /**
         * Y斜杆电机
         */
        const val ERROR_CODE_Y_PLATFORM_MOTOR = "0X6018"

        /**
         * Z号斜杆
         */
        const val ERROR_CODE_Z_ROBOT_ARM = "0X6022"

        /**
         * 2号斜杆
         */
        const val ERROR_CODE_ROBOT_ARM_Z = "0X6014"

        /**
         * y斜杆
         */
        const val ERROR_CODE_ROBOT_ARM_Y = "0X6013"

        /**
         * x斜杆
         */
        const val ERROR_CODE_ROBOT_ARM_X = "0X6012"

        /**
         * 右室门电机
         */
        const val ERROR_CODE_RIGHT_DOOR_MOTOR = "0X6010"

        /**
         * 横移电机
         */
        const val ERROR_CODE_HORIZONTAL_PLATFORM_MOTOR = "0X6004"

        /**
         * 左室门电机
         */
        const val ERROR_CODE_LEFT_DOOR_MOTOR = "0X6005"

        /**
         * X斜杆
         */
        const val ERROR_CODE_X_STICK = "0X6017"

        /**
         * Y斜杆
         */
        const val ERROR_CODE_Y_STICK = "0X6019"

        /**
         * 机械爪舵机2
         */
        const val ERROR_CODE_LEFT_PLATFORM_MOTOR = "0X6006"
        /**
         * 机巡PC应用（三级故障码）
         */
        /**
         * 左运动电机
         */
        const val ERROR_CODE_MOTOR = "0X6009"

        /**
         * 升降平台电机
         */
        const val ERROR_CODE_LIFTING_PLATFORM_MOTOR = "0X6007"

        /**
         * 右运动电机
         */
        const val ERROR_CODE_RIGHT_PLATFORM_MOTOR = "0X6011"

        /**
         * 伺服通讯异常
         */
        const val ERROR_CODE_SERVO_COMM_ERROR = "0X6015"

        /**
         * 硬件柔停
         */
        const val ERROR_CODE_SOFT_STOP = "0X6016"

        /**
         * CPU过温
         */
        const val ERROR_CODE_SYSTEM_OVER_TEMP = "0X5009"

        /**
         * 系统UOS启动异常
         */
        const val ERROR_CODE_SYSTEM_START = "0X5008"

        /**
         * 千兆网卡
         */
        const val ERROR_CODE_MIGABIT_NETWORK_CARD = "0X5006"

        /**
         * 监控摄像头
         */
        const val ERROR_CODE_SURVEILLANCE_CAMERA = "0X5007"

        /**
         * 百兆网卡
         */
        const val ERROR_CODE_GIGABIT_NETWORK_CARD = "0X5005"

        /**
         * 千兆网口延迟
         */
        const val ERROR_CODE_NETWORK_PORT_DELAY = "0X5017"

        /**
         * 发射提及CP掉线
         */
        const val ERROR_CODE_TRANSMIT_CP = "0X5016"

        /**
         * 电磁干扰并通知DB
         */
        const val ERROR_CODE_RADIO_INTERFERENCE = "0X5015"

        /**
         * 网口与通讯异常
         */
        const val ERROR_CODE_NETWORK = "0X5014"

        /**
         * APK启动异常
         */
        const val ERROR_CODE_APK_START = "0X5013"

        /**
         * 系统存储空间过小
         */
        const val ERROR_CODE_SYSTEM_over_STORAGE_SPACE = "0X5012"

        /**
         * 内存过高
         */
        const val ERROR_CODE_SYSTEM_OVER_MEMORY = "0X5011"

        /**
         * CPU过高
         */
        const val ERROR_CODE_SYSTEM_OVER_CPU = "0X5010"

        /**
         * RTK定位装置
         */
        const val ERROR_CODE_RTK = "0X5003"

        /**
         * WIFI
         */
        const val ERROR_CODE_WIFI = "0X5002"

        /**
         * U盘或SDK卡
         */
        const val ERROR_CODE_USB_FLASH_DRIVE = "0X5001"

        //充电模块(二级故障码)
        /**
         * 充电桩默认过温
         */
        const val ERROR_CODE_CHARGE_DEFAULT = "0X4004"

        /**
         * 电流过高
         */
        const val ERROR_CODE_CHARGE_OVER_CURRENT = "0X4003"

        /**
         * 电池欠温
         */
        const val ERROR_CODE_CHARGE_UNDER_TEMPERATURE = "0X4002"

        /**
         * 电子过温
         */
        const val ERROR_CODE_CHARGE_OVER_TEMPERATURE = "0X4001"

        /**
         * 电池一欠温
         */
        const val ERROR_CODE_BATTERY_1_EMPTY_ERROR = "0X6028"

        /**
         * 电池二欠温
         */
        const val ERROR_CODE_BATTERY_2_EMPTY_ERROR = "0X6029"

        /**
         * 电池三欠温
         */
        const val ERROR_CODE_BATTERY_3_EMPTY_ERROR = "0X6030"

        /**
         * 电池四欠温
         */
        const val ERROR_CODE_BATTERY_4_EMPTY_ERROR = "0X6031"

        /**
         * 电池五欠温
         */
        const val ERROR_CODE_BATTERY_5_EMPTY_ERROR = "0X6032"

        /**
         * 电池六欠温
         */
        const val ERROR_CODE_BATTERY_6_EMPTY_ERROR = "0X6033"

        /**
         * 电池一过温
         */
        const val ERROR_CODE_BATTERY_1_CYCLE_ERROR = "0X6034"

        /**
         * 电池二过温
         */
        const val ERROR_CODE_BATTERY_2_CYCLE_ERROR = "0X6035"

        /**
         * 电池三过温
         */
        const val ERROR_CODE_BATTERY_3_CYCLE_ERROR = "0X6036"

        /**
         * 电池四过温
         */
        const val ERROR_CODE_BATTERY_4_CYCLE_ERROR = "0X6037"

        /**
         * 电池五过温
         */
        const val ERROR_CODE_BATTERY_5_CYCLE_ERROR = "0X6038"

        /**
         * 电池六过温
         */
        const val ERROR_CODE_BATTERY_6_CYCLE_ERROR = "0X6039"
    }
}
