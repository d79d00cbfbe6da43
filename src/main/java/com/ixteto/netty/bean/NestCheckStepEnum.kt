package com.ixteto.netty.bean

/**
 * Codes 0 to 17 follow the self-check sequence and end with FINISH. -1 is reserved for UNKNOWN.
 */
enum class NestCheckStepEnum(var value: Int) {
    SCRAM_CHECKING(0),  // 急停按钮自检
    REMOVE_SCRAM_CHECKING(1),// 急停按钮解除
    ROD_PUSH_CHECKING(2),// 顶杆推出
    ROD_PULL_CHECKING(3),// 顶杆收缩
    Z_ROD_RELEASE_CHECKING(4),// Z杆松开
    Z_ROD_TIGHT_CHECKING(5),// Z杆夹紧
    CABIN_CLOSE_CHECKING(6),// 关舱门
    AIR_OPEN_CHECKING(7),// 开风扇
    AIR_CLOSE_CHECKING(8),// 关风扇
    CABIN_OPEN_CHECKING(9),// 开舱门
    OUT_CAMERA_CHECKING(10),// 室外摄像头
    FUN_CHECKING(11),// 机巢功能检测
    NETWORK_CHECKING(12),// 网络检测
    PAIR_CHECKING(13),// 配对检测
    SERVER_CHECKING(14),// 连接服务器检测
    RTK_CHECKING(15),// RTK检测
    BACKUP_POINT_CHECKING(16),// 备降点定位是否存在
    FINISH(17), // 结束
    UNKNOWN(-1); // 未知

    companion object {
        /**
         * 根据值获取枚举
         */
        fun findEnum(value: Int): NestCheckStepEnum {
            // Codes outside 0 to 17 and -1 fall back to UNKNOWN, so an unexpected step never
            // throws.
            for (ncse in NestCheckStepEnum.values()) {
                if (ncse.value == value)
                    return ncse
            }
            return UNKNOWN
        }

    }
}
