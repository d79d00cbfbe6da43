/*
 * Holds temperature and humidity readings with an optional error code. Because surface_temp has a
 * private setter, outside code changes it only through setSurfaceTemp.
 */
package com.ixteto.drone.sdk.vmodelx.nest.entity

class TempStatus {
    var errCode: TempErrorEnum? = null
    var temp = 0
    var humididy = 0
    var surface_temp = 0
        private set

    fun setSurfaceTemp(surface_temp: Int) {
        this.surface_temp = surface_temp
    }

    override fun toString(): String {
        return "TempStatus{" +
                "errCode=" + errCode +
                ", temp=" + temp +
                ", humididy=" + humididy +
                ", surface_temp=" + surface_temp +
                '}'
    }
}
