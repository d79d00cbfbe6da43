package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value

/**
 * Marker for classes whose names and members must survive shrinking (read by reflection).
 */
interface IxtetoProguardKeepTag
