package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * Velocity command for the aircraft and gimbal. The same yawRate number means different things
 * depending on coordinateType: in the body frame it is a rate in °/s, and in the global frame it
 * is a heading in degrees. For example, 30 means turning right at 30°/s in the body frame, or a
 * 30° heading in the global frame.
 */
data class UAVVelocityControlMessageBean(
    // 发送指令序号，每发送一条指令，序号加1。
    // 指令序号用于防止指令缓存导致多次执行产生安全事故；
    // 指令序号还用于避免重复指令造成无人机多次响应；
    // 接收端记录所有接收到的指令，同时记录已经执行完成了的指令。
    // 如果接收端连续5 条指令收到相同的序号，则执行该指令一次，并更新已执行完成了的指令标记序号。
    var sequence: Int = 0,

    // 坐标系 COORDINATE_TYPE_BODY 在body系下进行控制；COORDINATE_TYPE_GLOBAL在global 系下进行控制。
    var coordinateType: CoordinateType = CoordinateType.COORDINATE_TYPE_BODY,// 坐标系
    // 指令 VELOCITY 数据有效标志。
    var velocityValid: Boolean = false,
    // 如果坐标系选择 COORDINATE_TYPE_BODY，则 velocity[0] 表示 body 系向前飞行速度，单位m/s，范围-20 至 20，负值表示向后飞行，
    // velocity [1]表示 body 系向右飞行速度，单位为 m/s，范围-20 至 20，负值表示向左飞行，velocity [2]表示 height 方向的飞行速度，
    // 单位为 m/s，范围-20 至 20，负值表示 height 方向降低高度；
    // 如果坐标选择 COORDINATE_TYPE_GLOBAL，则 velocity [0]表示global 系下的 x 方向飞行速度，单位为 m/s，范围-20 至 20，负值表
    // 示向北飞行；velocity [1]表示 global 系下的 y 方向飞行速度，单位为 m/s，范围-20 至 20，负值表示向西飞行；
    // velocity [2]表示 height 方向的飞行速度，单位为 m/s，范围-20 至 20，负值表示 height 方向降低高度。
    var velocity: List<Float> = emptyList(),// 里面按顺序存的是x y z三个方向的速度

    // 指令 YAW_RATE 数据有效标志。
    var yawRateValid: Boolean = false,
    // 如果坐标系选择 COORDINATE_TYPE_BODY，则yaw 角速度，单位°/s，范围-45 至 45，负值表示左转
    // （逆时针旋转）；如果坐标选择 COORDINATE_TYPE_GLOBAL，则为偏航角角度，角度制，范围-180 至 180，
    // 数值表示为绕 z 轴正向旋转角度（右手系）。
    var yawRate: Float = 0.0f,

    // 指令 GIMBAL_RATE 数据有效标志。
    var gimbalRateValid: Boolean = false,
    // pitch、roll、yaw 轴的控制，单位：°/s。gimbal_rate[0]为云台 pitch轴的控制，范围-90 至 90，负值表示抬头；gimbal_rate[1]为云台
    // roll 轴的控制，范围-90 至 90，负值表示向右侧倾斜；gimbal_rate[2]为云台偏航轴的控制，范围-90 至 90，负值表示向左侧旋转。
    var gimbalRate: List<Float> = emptyList(),// 里面按顺序存的是 pitch roll yaw 三个轴的控制
) {
}
