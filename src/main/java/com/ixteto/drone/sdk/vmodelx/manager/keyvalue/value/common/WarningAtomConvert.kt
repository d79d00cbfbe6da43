package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.WarningAtom

/**
 * Converts WarningAtom to and from the JSON text it travels in.
 */
class WarningAtomConvert : IxtetoGsonConvert<WarningAtom>(WarningAtom::class.java)
