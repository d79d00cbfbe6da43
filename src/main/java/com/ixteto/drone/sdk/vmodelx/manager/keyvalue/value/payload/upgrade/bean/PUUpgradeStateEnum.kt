/*
 * Lists upgrade readiness states by integer code. UpgradeStateRspConverter maps a response's
 * errCode to them.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean

enum class PUUpgradeStateEnum(val value: Int) {
    //准备就绪
    UPGRADE_STATE_READY(0),

    //正在飞行中
    UPGRADE_STATE_FLYING(1),

    //电池电量低
    UPGRADE_STATE_LOW_BATTERY(2),

    //负载离线
    UPGRADE_STATE_PAYLOAD_OFFLINE(3),

    //未知
    UNKNOWN(-1);

    companion object {   //伴生对象
        /**
         * Linear scan by value; an unmatched code such as 5 returns UNKNOWN.
         */
        fun findEnum(value: Int): PUUpgradeStateEnum {
            for (item in PUUpgradeStateEnum.values()) {
                if (item.value == value) {
                    return item
                }
            }
            return UNKNOWN
        }
    }

}
