package com.ixteto.drone.sdk.vmodelx.module.upgrade.enums

/**
 * Outcome of an upgrade task as reported to the OTA server; value is the status text it takes.
 */
enum class UpgradeResultEnum(val value: String) {
    SUCCESS("success"),
    FAILED("failed"),
    CANCELED("canceled")
}
