/*
 * Function object that supplies the flight-record field map list by calling getFieldMap on
 * FLIGHT_RECORD_FIELDS on every invocation, with no caching here.
 */
package com.ixteto.drone.sdk.vmodelx.module.record.impl

import com.ixteto.drone.sdk.vmodelx.module.record.FLIGHT_RECORD_FIELDS
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FieldMap
import com.ixteto.drone.sdk.vmodelx.module.record.utils.getFieldMap

object KeyMapsProvider : ()-> List<FieldMap> {
    override fun invoke(): List<FieldMap> {
        return getFieldMap(FLIGHT_RECORD_FIELDS)
    }

}
