/*
 * Self-check states carrying integer codes, with findEnum turning a received code back into its
 * state.
 */
package com.ixteto.netty.bean

enum class NestCheckStateEnum(var value: Int) {
    CHECKING(0), // 自检中
    CHECK_FAIL(1), // 自检失败
    CHECK_SUCCESS(2), // 自检成功
    UNKNOWN(-1); // 未知

    companion object {
        /**
         * 根据值获取枚举
         */
        fun findEnum(value: Int): NestCheckStateEnum {
            for (ncse in NestCheckStateEnum.values()) {
                if (ncse.value == value)
                    return ncse
            }
            // An unmatched code, such as 5, falls back to UNKNOWN instead of throwing.
            return UNKNOWN
        }

    }
}
