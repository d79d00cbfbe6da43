package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation

// The second list collects the other two and a read-only copy of it is returned.
internal fun mergeSurroundingAreaZones(
    localFlyZones: List<FlyZoneInformation>?,
    fixedNoFlyZones: MutableList<FlyZoneInformation>,
    list: List<FlyZoneInformation>,
): List<FlyZoneInformation> {
    // A null local list adds nothing; fixedNoFlyZones itself is changed in place.
    fixedNoFlyZones.addAll(localFlyZones ?: emptyList())
    fixedNoFlyZones.addAll(list)
    return fixedNoFlyZones.toList()
}
