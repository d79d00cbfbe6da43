package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.WifiBaseStationStatusNtfyBean

/**
 * Converts WifiBaseStationStatusNtfyBean to and from the JSON text it travels in.
 */
class WifiBaseStationStatusNtfyConvert : IxtetoGsonConvert<WifiBaseStationStatusNtfyBean>(WifiBaseStationStatusNtfyBean::class.java)
