package com.ixteto.netty.bean

/**
 * The drone's position and home point in degrees, and its altitude relative to home, sent to the
 * command centre as message 294.
 */
class LocalCoordinateInfoImpl {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var homeLatitude: Double = 0.0
    var homeLongitude: Double = 0.0
    var relativeAltitude: Int = 0
}
