package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean

/**
 * All fields are val with defaults, so a default instance reports no card, every flag false and
 * zero space; change values through copy().
 */
data class CameraSdcardState(
    val isInserted: Boolean = false, // 是否插入存储卡
    val isVerified: Boolean = false, // 存储卡是否已验证
    val isInitializing: Boolean = false, // 正在初始化
    val isReadOnly: Boolean = false, // 该存储卡当前为只读状态
    val isFormatting: Boolean = false, // 正在格式化
    val isFull: Boolean = false, // 该文件系统已满
    val isInvalidFormat: Boolean = false, // 错误的文件系统
    val hasError: Boolean = false, // 存储卡是否存在错误
    val totalSpaceInMB: Int = 0, // 存储卡总容量 单位: mb
    val remainSpaceInMB: Int = 0, // 存储卡剩余容量 单位: mb
    val availableCaptureCount: Int = 0, // 剩余可拍摄照片数量
    val availableRecordingTimeInSeconds: Int = 0, // 剩余录制时间 单位：秒
)
