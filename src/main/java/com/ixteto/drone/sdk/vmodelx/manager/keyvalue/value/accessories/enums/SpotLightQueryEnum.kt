package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums

/**
 * Spot light query: the value is the number sent on the link; SWITCH_STATUS stands for any number not listed.
 */
enum class SpotLightQueryEnum(val value: Int) {
    SWITCH_STATUS(0),
    FLASH_MODE(1),
    BRIGHTNESS_LEVEL(2);
}
