/*
 * Holds a nullable command string and power value, both null by default.
 */
package com.ixteto.netty.bean.battery

data class LandBatteryParam(var command: String? = null, var power: Int? = null)
