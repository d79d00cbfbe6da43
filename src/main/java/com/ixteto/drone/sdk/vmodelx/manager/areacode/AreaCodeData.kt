package com.ixteto.drone.sdk.vmodelx.manager.areacode

/**
 * A country/area code and where it came from.
 */
data class AreaCodeData(val areaCode: String?, val source: AreaCodeDataSource)
