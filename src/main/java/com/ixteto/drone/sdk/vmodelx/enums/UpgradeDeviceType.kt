package com.ixteto.drone.sdk.vmodelx.enums

/**
 * Which device an upgrade is for; value is the device type string of the upgrade reports.
 */
enum class UpgradeDeviceType(val value: String) {
    DRONE("drone"),
    NEST("nest"),
    NEST_APP("nest_app");

    companion object {
        @JvmStatic
        fun find(value: String?): UpgradeDeviceType? = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
