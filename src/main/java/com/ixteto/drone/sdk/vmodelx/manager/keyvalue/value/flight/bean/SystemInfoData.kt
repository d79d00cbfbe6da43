/*
 * Mutable holder for control version, serial, numeric and text type, and activation state; fields
 * default to null or zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

data class SystemInfoData(var mainControlVersion:String? = null,
                          var droneSN : String? = null,
                          var droneType: Int = 0,
                          var droneTypeStr :String? = null,
                          var activeState :Int = 0)
