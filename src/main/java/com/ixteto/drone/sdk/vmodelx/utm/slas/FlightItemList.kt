/*
 * Bundles dynamic flight records with a data type and source label.
 */
package com.ixteto.drone.sdk.vmodelx.utm.slas

data class FlightItemList(
    val dataType: String,
    val dataSource: String = "IXTETO",
    val data: List<DynamicFlightInfo>
)
