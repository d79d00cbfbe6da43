package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DeviceTempConnectBean

/**
 * Converts DeviceTempConnectBean to and from the JSON text it travels in.
 */
class DeviceTempConnectConvert : IxtetoGsonConvert<DeviceTempConnectBean>(DeviceTempConnectBean::class.java)
