package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums

/**
 * Ai lens type: the value is the number sent on the link; Visible stands for any number not listed.
 */
enum class AiLensTypeEnum(val value: Int) {
    Visible(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): AiLensTypeEnum = entries.firstOrNull { it.value == value } ?: Visible
    }
}
