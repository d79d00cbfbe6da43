package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.SystemInfoData

/**
 * Converts SystemInfoData to and from the JSON text it travels in.
 */
class SystemInitDataConvert : IxtetoGsonConvert<SystemInfoData>(SystemInfoData::class.java)
