/*
 * Pairs mutable nestType and nestAction integers, both defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

data class NestCabinControlBean(var nestType: Int = 0, var nestAction: Int = 0)
