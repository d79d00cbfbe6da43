package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.device.statenew.data.LocationCoordinate2D
import com.ixteto.drone.sdk.vmodelx.enums.FlyZoneShape
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.AuthAreaResultBean
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.ResultApiBean
import com.ixteto.msdk.lib.domain.model.noFlyZone.AuthAreaBean

/*
 * The geofence-file names under which FlyZoneDataRepository reads a zone and the authorised area
 * answer.
 */

/** Lower limit of the zone. */
internal val FlyZoneInformation.floor: Double get() = lowerLimit

/** Shape of the zone. */
internal val FlyZoneInformation.type: FlyZoneShape get() = shape

/** The zone carries no country; empty in the file's remarks. */
internal val FlyZoneInformation.countryCode: String get() = ""

/** The zone carries no city; empty in the file's remarks. */
internal val FlyZoneInformation.cityCode: String get() = ""

/** Polygon corners of the zone, empty for a circle. */
internal val FlyZoneInformation.coordinate2DS: List<LocationCoordinate2D> get() = polygonPoints ?: emptyList()

/** Centre of a circular zone (0, 0 when it has none). */
internal fun FlyZoneInformation.getCoordinate2D(): LocationCoordinate2D = circleCenter ?: LocationCoordinate2D(0.0, 0.0)

/** The authorised areas of the answer (its body). */
internal val ResultApiBean<AuthAreaResultBean>.showapi_res_body: List<AuthAreaBean>
    get() = data?.auth_areas ?: emptyList()
