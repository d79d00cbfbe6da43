/*
 * Pairs mutable nestType and nestAction integers; two instances compare equal when both match.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

data class NestControlBean(var nestType: Int = 0, var nestAction: Int = 0)
