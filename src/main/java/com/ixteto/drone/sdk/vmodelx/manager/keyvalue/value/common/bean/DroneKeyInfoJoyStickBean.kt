package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

/**
 * Properties are val, so changing a limit needs copy() rather than assignment.
 */
data class DroneKeyInfoJoyStickBean(
    // 数据值的单位都是度，前、后、左、右控制的是最大倾斜角度，上、下控制的是最大上升下降速度，偏航控制的是最大自转角速度。
    val forwardMax: Int = 15,// 前
    val backMax: Int = 15,// 后
    val leftRightMax: Int = 10,// 左右
    val upwardMax: Int = 6,// 上升
    val downwardMax: Int = 6,// 下降
    val yawMax: Int = 60,// 偏航
)
