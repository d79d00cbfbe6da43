package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.WifiBaseStationRTKNtfyBean

/**
 * Converts WifiBaseStationRTKNtfyBean to and from the JSON text it travels in.
 */
class WifiBaseStationRTKInfoNtfyConvert : IxtetoGsonConvert<WifiBaseStationRTKNtfyBean>(WifiBaseStationRTKNtfyBean::class.java)
