package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.bean.SystemWorkStatusBean

/**
 * Converts SystemWorkStatusBean to and from the JSON text it travels in.
 */
class SystemManagerWorkStatusConvert : IxtetoGsonConvert<SystemWorkStatusBean>(SystemWorkStatusBean::class.java)
