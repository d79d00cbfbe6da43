package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * Both fields default to 0, the first listed code for each.
 */
data class NestTurnOnoffBean (
    var nestType :Int =0//装置类型  0：阳极  1：z型杆   2:摄像头
    ,var nestAction :Int =0//装置状态 动作	0：handle 1：ON   2：OFF   3：0N,OFF
)
