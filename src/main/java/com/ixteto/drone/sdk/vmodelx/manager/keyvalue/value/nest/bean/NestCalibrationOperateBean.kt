/*
 * Carries mutable nestType and nestAction integers, each zero unless set.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

data class NestCalibrationOperateBean(var nestType: Int = 0, var nestAction: Int = 0)
