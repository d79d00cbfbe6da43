/*
 * Holds a timestamp, two integer lists and a maneuver value; each default instance gets its own
 * new empty lists.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class DFObstacleInfoBean(
        var timestamp: Long =0L,
        var distanceList: MutableList<Int> = ArrayList(),
        var sourceList : MutableList<Int> = ArrayList(),
        var maneuver: Int=0)
