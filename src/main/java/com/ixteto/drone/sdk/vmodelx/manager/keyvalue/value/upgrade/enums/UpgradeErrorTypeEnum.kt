/*
 * Names the integer error codes of the upgrade flow in three ranges: -100 to -104 for errors
 * managed in one place, -1 to -6 for protobuf response checks, and 0 to 16 for errors the drone
 * reports. findEnum maps a raw code back to its constant.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums

enum class UpgradeErrorTypeEnum(var value: Int){
    //统一管理的错误码
    CODE_UNKNOWN(-100),
    UPGRADE_TIME_OUT(-101),
    UPGRADE_UPLOAD_ERROR(-102),
    UPGRADE_DOWNLAOD_ERROR(-103),
    UPGRADE_REPEAT_ERROR(-104),
    //pb校验错误码
    PROTO_RESPONSE_PARSE_ERROR(-1),
    PROTO_RESPONSE_EMPTY_DATA(-2),
    PROTO_RESPONSE_TIMEOUT(-3),
    RESPONSE_CODE_ERROR(-4),
    DEVICE_DISCONNECTED(-5),
    REPEAT_REQUEST(-6),
    //无人机升级错误码
    UPGRADE_ERR_NONE(0),
    UPGRADE_ERR_FLY(1),
    UPGRADE_ERR_BUSY(2),
    UPGRADE_ERR_MD5(3),
    UPGRADE_ERR_EXIST(4),
    UPGRADE_ERR_LOBAT(5),
    UPGRADE_ERR_MODEL(6),
    UPGRADE_ERR_SPACE(7),
    UPGRADE_ERR_HEAD(8),
    UPGRADE_ERR_SIGN(9),
    UPGRADE_ERR_SIZE(10),
    UPGRADE_ERR_PACKAGE(11),
    UPGRADE_ERR_VERSION(12),
    UPGRADE_ERR_LVERSION(13),
    UPGRADE_ERR_REFUSE(14),
    UPGRADE_ERR_SPECIAL(15),
    UPGRADE_ERR_NON_SDCARD(16);
    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose value matches. Any
         * code not listed, such as 99 or -7, falls back to UPGRADE_ERR_NONE (0), not CODE_UNKNOWN.
         */
        fun findEnum(value: Int): UpgradeErrorTypeEnum {
            UpgradeErrorTypeEnum.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return UPGRADE_ERR_NONE
        }
    }
}
