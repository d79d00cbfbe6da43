package com.ixteto.common.delegate.function

/**
 * These are the group codes held in FunctionType.group; 1 to 5, apart from the -1 and 0 of the
 * first entries.
 */
const val SHORTCUT_TOOL = 0x01 // 快捷操作
const val MISSION_TOOL = 0x02 // 飞行任务
const val CAMERA_TOOL = 0x03 // 图传控制
const val MESSAGE_SHARE = 0x04 // 消息共享
const val SETTING = 0x05 // 设置
