package com.ixteto.drone.sdk.vmodelx.module.upgrade.enums

/**
 * The stage an OTA progress state belongs to: fetching the firmware, or putting it on the device.
 */
enum class OtaStep {
    Download,
    Upgrade
}
