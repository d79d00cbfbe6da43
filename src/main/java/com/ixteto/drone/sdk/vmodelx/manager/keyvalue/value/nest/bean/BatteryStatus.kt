package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * charge_status uses 0x01 for present and 0x02 for absent, so the default 0 matches neither.
 */
data class BatteryStatus (
    var err_code: Int = 0,//0x00 – no error				1B
    //0x01 - battery communication error
    //0x02 - battery charge voltage/current too big
    var pos_status: Int = 0,//0x00 – different to home position
    // 0x01 - same with home position
    var power_status: Int = 0,//(电源状态):0x00 – battery is charging; 0x01 - battery is not charging
    var charge_status: Int = 0//(充电状态):0x02 – battery is not exist;0x01 - battery is exist
)
