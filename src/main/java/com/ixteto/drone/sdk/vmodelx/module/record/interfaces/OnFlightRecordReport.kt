package com.ixteto.drone.sdk.vmodelx.module.record.interfaces

import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordHeadData

/**
 * Told when a flight record is finished and saved: its head data and the record file's path.
 */
interface OnFlightRecordReport {

    fun onRecordReport(head: FlightRecordHeadData, path: String)
}
