package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFCompassCalibrateBean

/**
 * Converts DFCompassCalibrateBean to and from the JSON text it travels in.
 */
class DFCompassCalibrateBeanConvert : IxtetoGsonConvert<DFCompassCalibrateBean>(DFCompassCalibrateBean::class.java)
