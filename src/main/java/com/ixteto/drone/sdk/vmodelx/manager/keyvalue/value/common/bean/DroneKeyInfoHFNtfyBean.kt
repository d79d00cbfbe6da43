package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

/**
 * List fields stay null until filled, so callers must handle null as well as empty. Numeric fields
 * default to zero, which looks the same as a real zero reading.
 */
data class DroneKeyInfoHFNtfyBean(
    var timestamp: Long = 0,
    var qList: List<Float>? = null, //四元数
    var posList: List<Float>? = null,//位移
    var velList: List<Float>? = null,//速度
    var gyrList: List<Float>? = null,//角速度
    var rpyList: List<Float>? = null,//姿态数据
    var valid: Boolean = false,//数据是否可用

    var escNum:Int = 0,//电机数量
    var pwmList:List<Int>? = null,//PWM
    var rpmList:List<Int>? = null,//RPM
    var fcsPwmList:List<Int>? = null,//IMU PWM
    var statusList:List<Int>? = null,//ESC status

    var latEst: Double = 0.0,//纬度
    var lonEst: Double = 0.0,//经度
    var altEst: Float = 0f,//海拔
    var lat0: Double = 0.0,//RTK纬度
    var lon0: Double = 0.0,//RTK经度
    var alt0: Float = 0f,//RTK海拔
    var heightGround: Float = 0f,//起飞点相对高度

    var validFlag:Int = 0,//有效性
)
