package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

// 飞向指点目标位置格式

data class DroneFlyToPointBean (

        // 纬度，实际纬度值 * 10^7
        var latitude:Int,

        // 经度，实际经度值 * 10^7
        var longitude:Int,

        // 高度，实际高度值，单位：米
        var altitude:Int,

        // 飞行高度（指相对于起飞点的高度）
        var flyAltitude:Int,

        // 飞行速度
        var maxSpeed:Int,

        // 锁定激光点，0:不锁定 1：锁定
        var lockPoint:Boolean
)
