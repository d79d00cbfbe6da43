package com.ixteto.netty.bean

/**
 * A nest or home position: latitude and longitude in degrees (or scaled by 10000000 where the
 * caller says so) and altitude in metres.
 */
class IxtetoNestCoordinate3D @JvmOverloads constructor(
    var latitude: Double,
    var longitude: Double,
    var altitude: Double = 0.0
) {
    override fun toString(): String {
        return "IxtetoNestCoordinate3D(latitude=$latitude, longitude=$longitude, altitude=$altitude)"
    }
}
