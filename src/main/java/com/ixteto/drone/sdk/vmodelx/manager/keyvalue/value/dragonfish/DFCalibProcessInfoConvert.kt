package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFCalibProcessInfoNtfyBean

/**
 * Converts DFCalibProcessInfoNtfyBean to and from the JSON text it travels in.
 */
class DFCalibProcessInfoConvert : IxtetoGsonConvert<DFCalibProcessInfoNtfyBean>(DFCalibProcessInfoNtfyBean::class.java)
