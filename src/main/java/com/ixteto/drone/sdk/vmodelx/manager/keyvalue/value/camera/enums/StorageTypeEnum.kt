package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Storage type: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class StorageTypeEnum(val value: Int) {
    SD(0),
    EMMC(1),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): StorageTypeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
