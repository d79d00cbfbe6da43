package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums

/**
 * Pose type: the value is the number sent on the link; STANDUP stands for any number not listed.
 */
enum class PoseTypeEnum(val value: Int) {
    STANDUP(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): PoseTypeEnum = entries.firstOrNull { it.value == value } ?: STANDUP
    }
}
