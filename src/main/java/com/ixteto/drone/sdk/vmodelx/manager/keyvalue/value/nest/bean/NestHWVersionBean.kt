/*
 * Pairs a moduleID integer, zero by default, with a versionCode string that stays null until set.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

data class NestHWVersionBean(var moduleID: Int = 0, var versionCode: String? = null)
