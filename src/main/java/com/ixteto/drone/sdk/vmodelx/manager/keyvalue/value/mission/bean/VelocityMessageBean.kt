package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * Velocity-only command with no valid flags. velocity is read by index as x, y, z. Data-class
 * equality includes sequence, so otherwise identical commands with different sequences compare
 * unequal.
 */
data class VelocityMessageBean(
    // 发送指令序号，每发送一条指令，序号加 1。
    // 指令序号用于防止指令缓存导致多次执行产生安全事故
    // 指令序号还用于避免重复指令造成无人机多次响应
    var sequence: Int = 0,
    // 坐标系 COORDINATE_TYPE_BODY 在 body 系下进行控制；
    // COORDINATE_TYPE_GLOBAL 在 global 系下进行控制。
    var coordinateType: CoordinateType = CoordinateType.COORDINATE_TYPE_BODY,// 坐标系
    // 在 body 系下，如果与 positions 一起没有下发，则表明用速度向指定方向移动，减速度为 1,减速到 0 停止；
    // 如果没有下发 yaw 控制，则保持当前 yaw 方向。
    // 在 body 系下，velocitys[0]表示前飞速度，单位：m/s，范围-20 至20 m/s；velocities[1]表示右飞速度，单位：m/s，范围-20 至20 m/s；
    // velocities[2]表示上升速度，单位：m/s，范围-20 至 20 m/s；
    // 在 global 系下，velocities[0]表示东北天坐标系下，x 轴方向速度，单位：m/s，范围-20 至 20 m/s；
    // velocities[1]表示东北天坐标系下，y 轴方向速度，单位：m/s，范围-20 至 20 m/s；
    // velocities[2]表示东北天坐标系下，z轴方向速度，单位：m/s，范围-20 至 20 m/s；
    var velocity: List<Float> = emptyList(),// 里面按顺序存的是x y z三个方向的速度
) {
}
