/*
 * Bundles a per-axis limit message with separate roll and yaw limit flags; all three are required.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean

data class GimbalRotateProperty(var reachLimitMsg: GimbalReachLimitMsg, var isRollReachLimit: Boolean, var isYawReachLimit: Boolean)
