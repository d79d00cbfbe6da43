/*
 * Maps the integer codes of device menu operations to named constants, with Unknow as a fallback.
 */
package com.ixteto.netmesh.meshDeviceList.view

enum class DeviceOperationIdEnum(var value: Int) {
    Unknow(-1),
    SwitchCenterNode(1),
    ExchangeAircraft(2),
    ChangeName(3),
    DeleteDevice(4);

    companion object {
        /**
         * Scans the constants in declaration order; a code that matches none, for example 5,
         * returns Unknow instead of throwing.
         */
        fun findEnum(value:Int): DeviceOperationIdEnum {
            values().forEach {
                if (it.value ==value) {
                    return it
                }
            }
            return Unknow
        }
    }
}
