/*
 * Holds three float velocity components named x, y and z.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.data

data class Velocity3D(val x: Float, val y: Float, val z: Float){
    override fun toString(): String {
        return "Velocity3D(x=$x, y=$y, z=$z)"
    }
}
