/*
 * Groups three mutable integers, rotateSpeed, rotateDirection and rotate, all defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean

data class RotateFourAxisParamsBean(  var rotateSpeed: Int = 0,
                                      var rotateDirection: Int = 0,
                                      var rotate: Int = 0)
