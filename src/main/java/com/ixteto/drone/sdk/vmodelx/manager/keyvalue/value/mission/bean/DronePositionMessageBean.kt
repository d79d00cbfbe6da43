package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

//环绕飞行入参
data class DronePositionMessageBean(
        //序号（0开始）
        var sequence: Int = 0,
        //坐标系统 0 BODY: 机体坐标系 1 GEO: 地理坐标系
        var coordinateType: CoordinateType = CoordinateType.COORDINATE_TYPE_BODY,
        //基于地理系 下的经纬度
        var positons: List<Float> =emptyList(),
        //期望速度
        var maxSpeed: Float = 0f,
)
