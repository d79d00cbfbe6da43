/*
 * Converts fly-zone records and authorization records into native geofence models, then writes
 * them all in one call to a file. Regular zones come first in the written list, and authorized
 * force-fly circles follow them. True is emitted only after the native write returns, so an
 * exception from the write propagates and nothing is emitted.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.enums.FlyZoneCategory
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneAuthInformation
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation
import com.ixteto.lib.jniHelper.NativeHelper
import com.ixteto.lib.model.mission.enums.GeoFenceAreaShape
import com.ixteto.lib.model.mission.enums.GeoFenceAreaType
import com.ixteto.lib.model.mission.model.GeoFenceModel
import kotlinx.coroutines.flow.FlowCollector

class WriteGeoFenceFileBlock(
    private val flyZoneInformation: List<FlyZoneInformation>,
    private val authZoneInformation: List<FlyZoneAuthInformation>,
    private val filePath: String,
    private val repository: FlyZoneDataRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        // This holds the combined list that is passed to the single native write.
        val result = ArrayList<GeoFenceModel>()
        val flyInformation = flyZoneInformation.map {
            GeoFenceModel().apply {
                id = it.flyZoneId
                name = it.name
                height = it.height.toFloat()
                // toInt truncates toward zero, so an upper limit of 120.9 is stored as 120.
                maxHeight = it.upperLimit.toInt()
                minHeight = it.lowerLimit.toInt()
                heightValid = true
                effectiveTimeStart = it.startTime
                effectiveTimeEnd = it.endTime
                updateStatus = 0
                permanent = it.permanent
                // A zone with no circle center is written at latitude 0.0 and longitude 0.0.
                latitude = it.circleCenter?.latitude ?: 0.0
                longitude = it.circleCenter?.longitude ?: 0.0
                radius = it.circleRadius.toFloat()
                areaColor = it.color
                areaShape = GeoFenceAreaShape.find(it.shape.type)
                // Only WARNING zones become GEO_FENCE, and every other category is written as
                // NO_FLY.
                areaType = when (it.category) {
                    FlyZoneCategory.WARNING -> GeoFenceAreaType.GEO_FENCE
                    else -> GeoFenceAreaType.NO_FLY
                }
                latLngs = if (it.polygonPoints != null) {
                    repository.makeCoordinate3DList(it.polygonPoints!!)
                } else {
                    null
                }
                // latLngs and polygonNum both come from polygonPoints, so a zone without points
                // gets null coordinates and a count of 0. Five points give a count of 5.
                polygonNum = it.polygonPoints?.size ?: 0
            }
        }
        result.addAll(flyInformation)

        if (authZoneInformation.isNotEmpty()) {
            // Authorized zones are written as circular force-fly areas
            val authGeoFence = authZoneInformation.map {
                GeoFenceModel().apply {
                    name = it.name
                    latitude = it.latitude
                    longitude = it.longitude
                    radius = it.radius
                    height = it.height
                    heightValid = true
                    areaType = GeoFenceAreaType.FORCE_FLY
                    uuid = it.id
                    effectiveTimeStart = 0
                    effectiveTimeEnd = -1
                    // The authorization start and end timestamps are stored in createTime and
                    // latestUpdateTime.
                    createTime = it.startTimeStamp
                    latestUpdateTime = it.endTimeStamp
                    updateStatus = 0
                    userId = ""
                    areaShape = GeoFenceAreaShape.CIRCLE
                }
            }
            result.addAll(authGeoFence)
        }
        NativeHelper.writeGeoFenceFile(filePath, result)
        // No false value is ever emitted here, so a failure shows up only as an exception.
        collector.emit(true)
    }
}
