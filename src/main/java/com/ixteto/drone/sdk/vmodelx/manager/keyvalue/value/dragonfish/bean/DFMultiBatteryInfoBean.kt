/*
 * Holds one battery's identity strings and integer counters as a plain mutable value; every field
 * defaults to zero or an empty string, so a no-argument instance can be built.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class DFMultiBatteryInfoBean (
        var commandAck: Int = 0,
        var port: Int = 0,
        var sn: String = "",
        var appVersion: String = "",
        var bootVersion: String = "",
        var hwVersion: String= "",
        var protcVersion: String = "",
        var gaugeVersion: String = "",
        var devModel: Int = 0,
        var cycCount: Int = 0,
        var selfDsgDay: Int = 0,
        var maxVol: Int = 0,
        var minVol: Int = 0)
