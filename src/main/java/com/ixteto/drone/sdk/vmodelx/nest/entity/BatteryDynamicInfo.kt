package com.ixteto.drone.sdk.vmodelx.nest.entity

/**
 * Live readings of a battery in the nest, as reported.
 */
class BatteryDynamicInfo {
    var status: Int = 0
    var safeStatus: Int = 0
    var voltage: Int = 0
    var current: Int = 0
    var remainCap: Int = 0
    var fullCap: Int = 0
    var temperature: Int = 0
    var rsoc: Int = 0
    var cellNum: Int = 0
    var remainTime: Int = 0
}
