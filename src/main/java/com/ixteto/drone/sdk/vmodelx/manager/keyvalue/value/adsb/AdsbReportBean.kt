package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.adsb

/**
 * Every field has a default, so a bean built with no arguments reads as a report at 0.0, 0.0 with
 * FLAG_INVALID flags.
 */
data class AdsbReportBean(
    var icaoAddress: Int = 0,                                           //    ICAO 地址
    var callsign: String = "",                                          //    航班号/呼号
    var latitude: Double = 0.0,                                         //    纬  度
    var longitude: Double = 0.0,                                        //    经  度
    var altitude: Double = .0,                                          //    高  度
    var heading: Double = .0,                                           //    航向
    var horVelocity: Double = .0,                                       //    水平速度
    var verVelocity: Double = .0,                                       //    垂直速度
    var altitudeType: AdsbAltitudeType = AdsbAltitudeType.ALT_PRESSURE_QNH,      //    高 度 类 型
    var emitterType: AdsbEmitterType = AdsbEmitterType.EMITTER_NO_INFO, //    发射机型
    var tslc: Int = 0,                                                  //    传 输 间隔
    var flags: AdsbFlags = AdsbFlags.FLAG_INVALID,                          //    飞 机 状态
    var flagsValue: Int = 0,
    var squawk: Int = 0,                                                //    应 答  机 码
)
