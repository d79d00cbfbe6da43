package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * Every field defaults to 0, so a missing reading looks the same as a real zero. The fields are
 * var and feed equals and hashCode, so changing one breaks lookups in hash-based collections.
 */
data class TecStatus(
    var err_code:Int = 0,
    var alert_code:Int = 0,
    var work_sta:Int = 0,       //柜子工作状态
    var ifan_sta:Int = 0,        //内风机状态
    var efan_sta:Int = 0,        //外风机状态
    var cmp_sta:Int = 0,          //压缩机状态
    var iw_temp:Int = 0,          //制冷水箱内水温
    var pump_sta:Int = 0,        //水泵状态
    var ext_temp:Int = 0,         //外风机出风口温度
    var cds_temp:Int = 0,         //冷凝器温度
    var evat_temp:Int = 0,        //蒸发器温度
    var ifan_rpm:Int = 0,         //内风机风速
    var efan_rpm:Int = 0,        //外风机风速
    var ac_in_vol:Int = 0,        //电网AC输入电压
    var dc_in_vol:Int = 0,        //TEC DC输入电压
    var ac_current:Int = 0,       //TEC AC输入电流
    var dev_runtime:Int = 0,      //柜子运行时间
    var cmp_runtime:Int = 0,      //压缩机运行时间
    var ifan_runtime:Int = 0,   //内风机运行时间
    var cmp_run_cnt:Int = 0,     //压缩机运行次数
    var dc_current:Int = 0,      //直流电流
    var dc_watt:Int = 0,         //输入功率
    var ac_watt:Int = 0,         //输入功率
    var srfgrt_cap:Int = 0,     //制冷能力
    var tec1_base_current:Int = 0,
    var tec1_current:Int = 0,
    var tec2_base_current:Int = 0,
    var tec2_current:Int = 0, //TEC2输入电流
    var duty:Int = 0           //TEC DUTY
    )
