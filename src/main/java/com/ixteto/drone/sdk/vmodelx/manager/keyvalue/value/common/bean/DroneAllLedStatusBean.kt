/*
 * Groups per-LED statuses with a night-LED flag; the LED list defaults to null, not an empty list.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

data class DroneAllLedStatusBean(var ledsStatus: List<DroneLedStatusBean>? = null, var nightLedStatus: Boolean = false)
