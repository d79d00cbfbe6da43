package com.ixteto.drone.sdk.vmodelx.module.networking.bean

/**
 * Product type of a mesh device, as the device list's deviceType numbers it.
 */
enum class DeviceProductType(val type: Int) {
    DEVICE_PRODUCT_UNKNOWN(0),
    DEVICE_PRODUCT_AIRCRAFT(1),
    DEVICE_PRODUCT_REMOTE_CONTROL(2);

    companion object {
        @JvmStatic
        fun find(type: Int): DeviceProductType = entries.firstOrNull { it.type == type } ?: DEVICE_PRODUCT_UNKNOWN
    }
}
