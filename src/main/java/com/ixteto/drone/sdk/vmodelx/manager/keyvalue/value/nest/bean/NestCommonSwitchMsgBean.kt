/*
 * Wraps one immutable command integer, which has no default and must be given at construction.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

data class NestCommonSwitchMsgBean (val command: Int) {

}
