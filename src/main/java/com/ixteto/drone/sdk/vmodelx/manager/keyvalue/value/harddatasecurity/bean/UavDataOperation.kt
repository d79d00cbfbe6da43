/*
 * All fields are mutable and default to zero, so UavDataOperation() needs no arguments.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.bean

data class UavDataOperation(var action: Int = 0, var timestamp: Long = 0, var result: Int = 0)
