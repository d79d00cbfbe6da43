package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

//无人机延时起飞到集结点
data class DroneTakeoffToRallyPointBean(
    //无人机延时纬度
    var latitude: Int = 0,
    //无人机延时经度
    var longitude: Int = 0,
    //无人机延时高度,
    var altitude: Int = 0,
    //无人机延时偏航角
    var yaw: Int = 0,
    //开始延时起飞
    var startTime: Int = 0,
    //延时起飞剩余时间
    var offsetTime: Int = 0,
)
