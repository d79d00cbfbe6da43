/*
 * Holds default parameters for new waypoint and mapping missions plus obstacle-avoidance defaults,
 * all read directly from this singleton.
 */
package com.ixteto.data.bean.constant

import com.ixteto.data.bean.enums.ObstacleAvoidanceType

object MissionConstant {

    //默认航点
    const val DEFAULT_WAYPOINT_FLY_SPEED = 5.0f            //飞行速度
    const val DEFAULT_WAYPOINT_FLY_HEIGHT = 60.0f          //飞行高度
    /**
     * Whole seconds as an Int, unlike the float defaults around it.
     */
    const val DEFAULT_WAYPOINT_HOVER_TIME = 10              //悬停时间 s
    const val DEFAULT_WAYPOINT_CIRCLE_RADIUS = 10.0f       //环绕半径
    const val DEFAULT_WAYPOINT_CIRCLE_LAPS = 1             //环绕圈数

    //默认绘图
    const val DEFAULT_MAPPING_FLY_SPEED = 5.0f             //飞行速度
    const val DEFAULT_MAPPING_FLY_HEIGHT = 60.0f           //飞行高度
    const val DEFAULT_MAPPING_GROUND_RESOLUTION = 1.3f     //地面分辨率
    const val DEFAULT_MAPPING_COURSE_OVERLAP_RATE = 80.0f  //航向重叠
    const val DEFAULT_MAPPING_SIDE_OVERLAP_RATE = 70.0f    //旁向重叠
    const val DEFAULT_MAPPING_COURSE_ANGLE = 0.0f          //航向角

    //避障默认值
    var DEFAULT_OA_MODE = ObstacleAvoidanceType.INVALID      //默认避障模式
    var DEFAULT_FOVV = 58.6628f                             //避障角度 默认值
    var DEFAULT_FOVH = 73.6806f
}
