/*
 * Gives each network device kind an integer type, with -1 for UNKNOWN.
 */
package com.ixteto.netty.emum

enum class NettyDeviceType(val type: Int) {
    FLAYER(1),
    NEST(2),//Nest Device
    UNKNOWN(-1)
}
