/*
 * Int constants SINGLE, GROUP and ALL, grouped under a marker annotation that is kept only in
 * source, so it gives no runtime checking.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class DroneControlType{
    companion object{
        const val SINGLE = 2
        const val GROUP = 1
        const val ALL = 3
    }
}
