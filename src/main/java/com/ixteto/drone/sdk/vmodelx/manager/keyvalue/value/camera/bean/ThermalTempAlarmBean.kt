/*
 * Holds an enable flag plus hotThred and coldThred, defaulting to false and zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

data class ThermalTempAlarmBean(
    var enable: Boolean = false,
    var hotThred: Int = 0,
    var coldThred: Int = 0)
