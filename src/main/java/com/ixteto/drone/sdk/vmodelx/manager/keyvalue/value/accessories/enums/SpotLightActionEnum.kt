package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums

/**
 * Spot light action: the value is the number sent on the link; OPEN stands for any number not listed.
 */
enum class SpotLightActionEnum(val value: Int) {
    OPEN(0),
    FLASH_MODE(1),
    CLOSE(2),
    ADJUST_BRIGHTNESS(3);
}
