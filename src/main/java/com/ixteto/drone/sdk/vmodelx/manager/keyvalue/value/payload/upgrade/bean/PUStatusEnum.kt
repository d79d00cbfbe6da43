/*
 * Lists upgrade statuses with their integer codes and maps a code back to its constant.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean

enum class PUStatusEnum(value: Int) {
    /**
     * 空闲状态
     */
    STATE_IDLE(0),

    /**
     * 升级中
     */
    STATE_DOING(1),

    /**
     * 升级完成
     */
    STATE_FINISH(2),

    /**
     * 升级失败
     */
    STATE_FAILED(3),

    /**
     * 未知状态
     */
    STATE_UNKNOWN(-1);

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose code matches. An
         * unmatched code such as 7 returns STATE_UNKNOWN.
         */
        fun getValue(value: Int): PUStatusEnum {
            for (item in PUStatusEnum.values()) {
                if (item.getValue() == value) {
                    return item
                }
            }
            return STATE_UNKNOWN
        }
    }

    private val value: Int
    fun getValue(): Int {
        return value
    }

    init {
        this.value = value
    }
}
