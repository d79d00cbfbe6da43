/*
 * Carries a mutable x and y integer pair, both defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean

data class GimbalLaserSetAngleParamsBean(
  var x: Int = 0,
  var y: Int = 0
)
