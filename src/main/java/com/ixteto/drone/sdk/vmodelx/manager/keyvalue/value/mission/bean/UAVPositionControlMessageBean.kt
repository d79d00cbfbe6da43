package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * Position command for the aircraft and gimbal. With the defaults, every valid flag is false, both
 * lists are empty and the max rates are zero, so a default instance carries no motion data.
 * positons is read by index as {x, y} and gimbalPos as {pitch, roll, yaw}. Callers must keep the
 * list sizes and the ranges below, because the class enforces neither.
 */
data class UAVPositionControlMessageBean(
    // 发送指令序号，每发送一条指令，序号加 1.
    // 指令序号用于防止指令缓存导致多次执行产生安全事故;
    // 指令序号还用于避免重复指令造成无人机多次响应;
    // 接收端记录所有接收到的指令，同时记录已经执行完成了的指令。
    // 如果接收端连续 5 条指令收到相同的序号，则执行该指令一次，并更新已执行完成了的指令标记序号。
    var sequence: Int = 0,

    // 坐标系
    var coordinateType: CoordinateType = CoordinateType.COORDINATE_TYPE_BODY, // 坐标系
    // 线控指令 POS 数据有效标志
    var posValid: Boolean = false,
    // positons 如果坐标系选择 COORDINATE_TYPE_BODY，则 positions[0] 表示 body 系向前飞行距离，单位米，
    // 范围-20 至 20，负值表示向后飞行，positions[1]表示 body 系向右平飞距离，单位米，范围-20 至 20，负值表示向左飞行，
    // 如果坐标选择 COORDINATE_TYPE_GLOBAL，则 positons[0] 表示 global 系下向东飞行距离，
    // 单位米，范围-20 至 20，负值表示向西飞行；positions[1]表示 global 系下向北飞行距离，单位米，
    // 范围-20 至 20，负值表示向南飞行。
    var positons: List<Float> = emptyList(), // {x,y}
    // 飞行最大速度,单位：m/s，范围[0.1,2]
    var maxSpeed: Float = 0.0f,

    // 线控指令 YAW 数据有效标志
    var yawValid: Boolean = false,
    // 偏航角。
    // 角度制，范围[-180,180]。
    // 线控指令为机头转动角度，如果偏航角控制设置为增量控制。
    // 偏航角控制为增量控制时，当接收到 DJI_SDK_LINKER_SDC_MSG_CAMERA_CONTROL 消息， gimbal_ctrl_config.gimbal_control_manual_ctrl 值为 1 时生效，
    var yaw: Float = 0.0f,
    // 偏航最大角速度,单位：°/ s，范围[1,45]
    var maxYawRate: Float = 0.0f,

    // 线控指令 GIMBAL 数据有效标志
    var gimbalValid: Boolean = false,
    // 云台 pitch、roll、yaw 指令数据。
    // 角度制，单位：。
    // gimbal_pos[0]为线控指令云台 pitch 输入，范围[-90,0]。
    // gimbal_pos[1]为线控指令云台 roll 输入，范围[0,0]（禁止底层动云台横滚轴，上层依旧可以传入有效值）。
    // gimbal_pos[2]为线控指令云台 yaw 输入，范围[-120,120]。
    // 当接收到 DJI_SDK_LINKER_SDC_MSG_CAMERA_CONTROL 消息，gimbal_ctrl_config.gimbal_control_mode 值为 0 时生效，为角度控制
    var gimbalPos: List<Float> = emptyList(), // {pitch,roll,yaw}
    // 云台旋转最大角速度,单位：°/ s，范围[1,90]
    var maxGimbalRate: Float = 0.0f
) {
}
