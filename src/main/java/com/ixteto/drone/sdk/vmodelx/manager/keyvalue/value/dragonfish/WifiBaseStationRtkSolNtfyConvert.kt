package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.WifiBaseStationRTKSolveNtfyBean

/**
 * Converts WifiBaseStationRTKSolveNtfyBean to and from the JSON text it travels in.
 */
class WifiBaseStationRtkSolNtfyConvert : IxtetoGsonConvert<WifiBaseStationRTKSolveNtfyBean>(WifiBaseStationRTKSolveNtfyBean::class.java)
