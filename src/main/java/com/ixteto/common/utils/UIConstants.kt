/*
 * Shared constants for coordinate adjustment, output formatting, the thresholds that ignore small
 * coordinate, angle and height jitter, and the default battery warning levels.
 */
package com.ixteto.common.utils

/**
 * 定义常量
 */
object UIConstants {
    const val URL_CONTACT_US = "https://support.example/aftersalefrontend/#/"

    //规划浮标横纵坐标调节的最小单位
    const val XY_ADJUST_UNIT = 1

    //坐标调节的最小单位
    const val COORDINATE_ADJUST_UNIT = 0.000005

    /**
     * Format pattern for String.format that prints a coordinate with seven decimals, for example
     * 12.3456789.
     */
    const val COORDINATE_DECIMAL_FORMAT = "%.7f"

    //坐标去抖最小变化度数
    const val MIN_EFFECTIVE_CHANGE_DEGREE = 0.5

    //地图相机转动最小改变的视角
    const val MIN_GIMBAL_EFFECTIVE_CHANGE_DEGREE = 0.05

    //坐标去抖最小变化坐标
    const val MIN_EFFECTIVE_CHANGE_COORDINATE = 0.0000005

    //重新查询的最小变化坐标
    const val REQUERY_EFFECTIVE_CHANGE_COORDINATE = 0.005

    //坐标去抖最小海拔高度
    const val MIN_EFFECTIVE_CHANGE_HEIGHT = 0.05

    //默认低电量
    const val DEFAULT_LOW_BATTERY = 25

    //默认严重低电量
    const val DEFAULT_CRITICAL_LOW_BATTERY = 15
}
