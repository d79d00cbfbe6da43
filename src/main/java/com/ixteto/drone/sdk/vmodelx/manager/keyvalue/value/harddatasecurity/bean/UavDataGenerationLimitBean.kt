/*
 * Pairs an enable integer with a read-only list of limit integers.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.bean

data class UavDataGenerationLimitBean(val enable: Int, val limitList: List<Int>)
