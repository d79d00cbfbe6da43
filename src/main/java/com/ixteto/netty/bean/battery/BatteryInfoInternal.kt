package com.ixteto.netty.bean.battery

/** The drone battery: remaining charge in percent and remaining flight time in seconds. */
class BatteryInfoInternal {
    var rsocRemainPercent: Int = 0
    var residualTime: Int = 0
}
