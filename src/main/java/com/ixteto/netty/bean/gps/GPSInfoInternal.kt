package com.ixteto.netty.bean.gps

/** The drone's GPS state: visible satellites and altitude (decimetres; HeartMessage divides by 10). */
class GPSInfoInternal {
    var satellitesVisible: Int = 0
    var altitude: Float = 0f
}
