/*
 * Mutable data holder for a result code, module and error numbers, and a nullable error cause.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class ParamSetResponseBean constructor(
    var result: Int = 0,
    var moduleNo: Int = 0,
    var errNumber: Int = 0,
    var errCause: String? = null
)
