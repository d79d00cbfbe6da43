package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

//信号校准
data class NestSignalCalibrateBean(
    var nestType: Int = 0,
    var nestComponents: Int = 0, //0:无部件1：二维旋转器2:水平轴3：垂直轴
    var direction: Int = 0 //运动方向
)
