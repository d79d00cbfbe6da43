package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums

/**
 * Ai detect scene type: the value is the number sent on the link; SCENE_TYPE_SECURITY stands for any number not listed.
 */
enum class AiDetectSceneTypeEnum(val value: Int) {
    SCENE_TYPE_SECURITY(0),
    SCENE_TYPE_UNIVERSAL(1),
    UNRECOGNIZED(2);

    companion object {
        @JvmStatic
        fun find(value: Int): AiDetectSceneTypeEnum = entries.firstOrNull { it.value == value } ?: SCENE_TYPE_SECURITY
    }
}
