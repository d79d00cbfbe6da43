package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * Lamp upgrade service cmd: the value is the number sent on the link; CLOSE stands for any number not listed.
 */
enum class LampUpgradeServiceCmdEnum(override val value: Int) : LampCommand {
    CLOSE(0),
    START(1),
    SUCCESS(2),
    FAILED(3);
}
