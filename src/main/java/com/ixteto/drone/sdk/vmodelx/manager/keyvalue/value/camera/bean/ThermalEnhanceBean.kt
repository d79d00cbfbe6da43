/*
 * Holds an enable flag and a strength, defaulting to false and 0.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

data class ThermalEnhanceBean(var enable:Boolean = false,var strength:Int = 0)
