package com.ixteto.drone.sdk.pbprotocol.convert

import ixteto.protocol.DroneBaseParamModel

/**
 * Key name to DroneBaseParamModel.ParameterType number; the key names are the constant names.
 * A name without a constant gives -1.
 */
object ParameterTypeConvert {
    @JvmStatic
    fun getConvertType(name: String): Int {
        return try {
            DroneBaseParamModel.ParameterType.valueOf(name.trim()).number
        } catch (e: Exception) {
            -1
        }
    }
}
