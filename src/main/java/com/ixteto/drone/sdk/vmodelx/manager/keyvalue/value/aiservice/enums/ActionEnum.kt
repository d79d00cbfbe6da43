package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums

/**
 * Action: the value is the number sent on the link; COMMENT stands for any number not listed.
 */
enum class ActionEnum(val value: Int) {
    COMMENT(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): ActionEnum = entries.firstOrNull { it.value == value } ?: COMMENT
    }
}
