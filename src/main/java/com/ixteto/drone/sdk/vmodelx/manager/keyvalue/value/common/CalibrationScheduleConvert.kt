package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.CalibrationScheduleBean

/**
 * Converts CalibrationScheduleBean to and from the JSON text it travels in.
 */
class CalibrationScheduleConvert : IxtetoGsonConvert<CalibrationScheduleBean>(CalibrationScheduleBean::class.java)
