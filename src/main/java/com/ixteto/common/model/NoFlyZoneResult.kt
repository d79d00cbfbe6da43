/*
 * Bundles an action, message, sync time and mutable NoFlyZoneModel list; only action is
 * reassignable.
 */
package com.ixteto.common.model

data class NoFlyZoneResult(

    var action: String,
    val msg: String,
    val synctime: Long,
    val noflyzones: MutableList<NoFlyZoneModel>

)
