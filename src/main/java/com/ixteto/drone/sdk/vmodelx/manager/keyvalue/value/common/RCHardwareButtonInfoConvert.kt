package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.HardwareButtonInfoBean

/**
 * Converts HardwareButtonInfoBean to and from the JSON text it travels in.
 */
class RCHardwareButtonInfoConvert : IxtetoGsonConvert<HardwareButtonInfoBean>(HardwareButtonInfoBean::class.java)
