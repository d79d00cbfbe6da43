package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFAirSpeedCalibrateBean

/**
 * Converts DFAirSpeedCalibrateBean to and from the JSON text it travels in.
 */
class DFAirSpeedCalibrateBeanConvert : IxtetoGsonConvert<DFAirSpeedCalibrateBean>(DFAirSpeedCalibrateBean::class.java)
