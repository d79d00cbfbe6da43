package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums

/**
 * Module id: the value is the number sent on the link; LOUDSPEAKER stands for any number not listed.
 */
enum class ModuleIDEnum(val value: Int) {
    LOUDSPEAKER(0),
    SPOTLIGHT(1);
}
