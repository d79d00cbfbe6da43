/*
 * Collects the fixed limits, defaults and ranges used for drone settings, grouped by topic as
 * MIN/MAX pairs that bound each setting. Most entries are compile-time constants. A few limits are
 * plain vars in this shared object, so code may change them at runtime and every reader then sees
 * the new value. getVoltageLow is the only function, and it picks a low-voltage threshold from a
 * model name.
 */
package com.ixteto.common.sdk

object ModelXDroneConst {
    /**
     * 禁飞区范围
     */
    const val MAX_DISTANCE_LIMIT = 100000
    /**
     * Declared as a Float, while the distance bounds below are Int. Its 200 lies inside
     * DRONE_LIMIT_DISTANCE_MIN..DRONE_LIMIT_DISTANCE_MAX, which is 20..5000.
     */
    const val DEFAULT_DISTANCE_LIMIT = 200f

    /**
     *机身禁飞距离最小距离(20m；最大值：5000m)
     */
    const val DRONE_LIMIT_DISTANCE_MIN = 20
    const val DRONE_LIMIT_DISTANCE_MAX = 5000

    /**
     *禁飞高度（20/120/x）
     */
    const val DEFAULT_HEIGHT_LIMIT = 120f
    const val DRONE_LIMIT_HEIGHT_MIN = 20
    /**
     * A var rather than a const, so it can be changed at runtime. The const
     * DRONE_LIMIT_HEIGHT_VALUE_MAX (8000) below is a separate, fixed bound.
     */
    var DRONE_LIMIT_HEIGHT_MAX = 800
    const val DRONE_LIMIT_HEIGHT_VALUE_MAX = 8000

    /**
     *设置高度
     */
    const val DRONE_GO_HOME_HEIGHT_MIN = 20
    /**
     * Mutable like DRONE_LIMIT_HEIGHT_MAX and also starts at 800, but the two are independent:
     * changing one leaves the other as it was.
     */
    var DRONE_GO_HOME_HEIGHT_MAX = 800

    /*************************************************************自定义*************************************************************/

    /**
     *云台曝光，
     * 0为中心值
     */
    const val CAMERA_EXPOSURE_MIN_VALUE = -3.0

    const val CAMERA_EXPOSURE_MAX_VALUE = 3.0

    /**
     *  界面操作最小时间间隔 ms
     */
    const val CAMERA_OPERATION_INTERVAL_TIME = 400L

    /**
     * 机身巡航高
     */
    const val INTEREST_HEIGHT_MIN = 0.0
    const val INTEREST_HEIGHT_MAX = 800.0

    /**
     * 航点飞行机身高度最小值
     * -2000m
     */
    const val DRONE_FLIGHT_HEIGHT_WAYPOINT_MIN = -2000.0

    /**
     * 机身最小飞行高度
     */
    const val DRONE_FLIGHT_HEIGHT_MIN = 20.0

    /**
     * 机身最大飞行高度
     */
    const val DRONE_FLIGHT_HEIGHT_MAX = 800.0

    /**
     * 机身最小斜飞高度
     */
    const val DRONE_OBLIQUE_FLIGHT_HEIGHT_MIN = 10.0

    /**
     * 电池临界高温保护阈值
     * 电池低温保护阈值
     */
    const val BATTERY_TEMPERATURE_MIN = 6
    const val BATTERY_TEMPERATURE_MAX = 69
    /**
     * Lies below BATTERY_TEMPERATURE_MIN, so the three values order as -10 < 6 < 69.
     */
    const val BATTERY_TEMPERATURE_EXTREMELY_MIN = -10

    /**
     * 获取电池电压的最小值
     */
    private const val VOLTAGE_LOW_S = 8.4f

    /**
     * 其他机型（默认）
     */
    private const val VOLTAGE_LOW_X = 11.2f

    /**
     * H 系列
     */
    private const val VOLTAGE_LOW_H = 16.8f

    /**
     * M系列
     */
    private const val VOLTAGE_LOW_M = 33.6f

    /**
     * Matches droneType exactly, case included, and returns a Float. For example, "ModelH" gives
     * 16.8f. "modelh", or any other unmatched string, falls to the else branch and gets 11.2f.
     */
    fun getVoltageLow(droneType: String) = when(droneType){
        "ModelS"->{
            VOLTAGE_LOW_S
        }
        "ModelH"->{
            VOLTAGE_LOW_H
        }
        "ModelM"->{
            VOLTAGE_LOW_M
        }
        else ->{
            VOLTAGE_LOW_X
        }
    }

    /**
     * 环绕
     * 半径默认值30m，范围10-100m
     * 飞行高度：20-800m
     */
    const val ROUND_FORMATION_RADIUS_DEFAULT = 30
    const val ROUND_FORMATION_RADIUS_MIN = 10
    const val ROUND_FORMATION_RADIUS_MAX = 100
    /**
     * The default fly and back heights of 100 both lie inside the 20..800 ranges declared next.
     */
    const val GROUP_FLY_HEIGHT_DEFAULT = 100
    const val GROUP_BACK_HEIGHT_DEFAULT = 100
    const val GROUP_FLY_HEIGHT_MIN = 20
    const val GROUP_FLY_HEIGHT_MAX = 800
    const val GROUP_BACK_HEIGHT_MIN = 20
    const val GROUP_BACK_HEIGHT_MAX = 800

    /**
     * 坐标范围最大值
     */
    const val DRONE_CAMERA_COORDINATE_MAX = 10000

    const val MISSION_ACTION_COUNT_MAX = 10

    /**
     * 数伝功率范围
     */
    const val DSP_POWER_MAX = 50
    const val DSP_POWER_MIN = 0
    /**
     * 低电量自动降落时间
     */
    const val DRONE_LOW_BATTERY_AUTO_TIME = 9
    /**
     * 临界电量自动降落时间
     */
    const val DRONE_CRITICAL_BATTERY_AUTO_TIME = 3
    /**
     * 飞行速度
     */
    //默认速度
    const val DRONE_FLIGHT_SPEED_DEFAULT = 5
    //一般速度限制最小速度：1m/s
    const val DRONE_FLIGHT_SPEED_LIMIT_MIN = 1
    //运动模式最大速度：23m/s
    const val DRONE_FLIGHT_SPEED_LIMIT_SPORT_MODE_MAX = 23
    //一般速度限制最大速度，可修改
    var DRONE_FLIGHT_SPEED_LIMIT_MAX = 10

    /**
     * 传感器校准距离
     */
    const val COMPASS_CALIBRATION_DISTANCE = 1.5
    /**
     * 防碰撞距离
     */
    const val OBSTACLE_AVOIDANCE_ALARM_DISTANCE_MIN = 1
    const val OBSTACLE_AVOIDANCE_ALARM_DISTANCE_MAX = 10
    const val OBSTACLE_AVOIDANCE_STOPPING_DISTANCE_MIN = 1
    /**
     * The stopping-distance range ends at 7, below the alarm range's upper bound of 10.
     */
    const val OBSTACLE_AVOIDANCE_STOPPING_DISTANCE_MAX = 7
    /**
     * 触发警告温度
     */
    const val DRONE_TEMPERATURE_ALARM_MIN_DEFAULT = -2.0f
    const val DRONE_TEMPERATURE_ALARM_MAX_DEFAULT = 50.0f
    /**
     * 指哪飞默认外练距离
     */
    const val DRONE_OUTREACH_DISTANCE_DEFAULT = 10
    /************************************红外配置****************************************/
    /**
     * 亮度
     */
    const val DRONE_THERMAL_BRIGHTNESS_MIN = 0
    /**
     * Brightness runs up to 511, while contrast below stops at 255.
     */
    const val DRONE_THERMAL_BRIGHTNESS_MAX = 511
    /**
     * 对比度
     */
    const val DRONE_THERMAL_CONTRAST_MIN = 0
    const val DRONE_THERMAL_CONTRAST_MAX = 255
    /**
     * 增益-低温/高温/图像增强
     */
    const val DRONE_THERMAL_GAIN_LOW_TEMP_MIN = 0.0f
    const val DRONE_THERMAL_GAIN_LOW_TEMP_MAX = 550.0f
    /**
     * The high-temperature gain range starts below zero, at -20.0f, whereas the low-temperature
     * range starts at 0.0f.
     */
    const val DRONE_THERMAL_GAIN_HIGH_TEMP_MIN = -20.0f
    const val DRONE_THERMAL_GAIN_HIGH_TEMP_MAX = 150.0f

    /**
     * Whole steps from 1 to 8. Unlike the brightness and contrast ranges, it does not start at 0.
     */
    const val DRONE_THERMAL_IMAGE_ENHANCE_MIN = 1
    const val DRONE_THERMAL_IMAGE_ENHANCE_MAX = 8
}
