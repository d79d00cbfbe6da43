package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

//指定机巢急停
data class NestScramControlBean(
    var nestType: Int = 0,//0：机巢全部开门和收机。1-2分别代表笼位1和笼位2。
    var nestAction: Int = 0  //0：无动作。1：机巢运动急停。2：光伏急停。3：急停复位
)
