/*
 * Carries one aircraft ID, which stays null until assigned.
 */
package com.ixteto.netty.bean

internal class DroneIdBean {
    //飞机ID
    var aircraftId: String? = null
}
