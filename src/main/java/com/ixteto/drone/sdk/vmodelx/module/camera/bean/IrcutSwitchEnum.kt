package com.ixteto.drone.sdk.vmodelx.module.camera.bean

/**
 * IR-cut filter switch of the camera; the value is the number sent to the camera.
 */
enum class IrcutSwitchEnum(val value: Int) {
    CLOSE(0),
    OPEN(1),
    AUTO(2);

    companion object {
        /** Unknown numbers read as AUTO. */
        @JvmStatic
        fun find(value: Int): IrcutSwitchEnum = entries.firstOrNull { it.value == value } ?: AUTO
    }
}
