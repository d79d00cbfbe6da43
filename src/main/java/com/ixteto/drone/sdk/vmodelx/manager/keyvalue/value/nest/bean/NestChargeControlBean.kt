/*
 * Holds nestType and nestAction as mutable integers with zero defaults.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

data class NestChargeControlBean(var nestType: Int = 0, var nestAction: Int = 0)
