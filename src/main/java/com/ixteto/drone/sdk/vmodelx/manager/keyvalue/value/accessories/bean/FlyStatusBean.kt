package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean

/**
 *   飞控飞行状态信息
 * @property yaw Int 航向角
 * @property pitch Int 俯仰角
 * @property roll Int 横滚角
 * @property wY Int 偏航角速率
 * @property wP Int 俯仰角速率
 * @property wR Int 横滚角速率
 * @property longitude Long 经度
 * @property latitude Long 纬度
 * @property altitude Long 高度
 * @property vX Int 北向速度
 * @property vY Int 东向速度
 * @property vZ Int 地向速度
 * @constructor
 */
data class FlyStatusBean (
    var yaw: Int=0, //short int 	航向角	u5-[-180, 180]	° ；
    var pitch: Int=0, //short int 	俯仰角	u5-[-180, 180]	°；
    var roll: Int=0, //short int 	横滚角	u5-[-180, 180]	 °；
    var wY: Int=0, //short int 	偏航角速率	u5-[-1800, 1800]	°/s；
    var wP: Int=0, //short int 	俯仰角速率	u5-[-1800, 1800]	°/s；
    var wR: Int=0, //short int 	横滚角速率	u5-[-1800, 1800]	°/s；
    var longitude: Long=0, //int float	经度	u7-ود
    var latitude: Long=0, //int float	纬度	u7- ود
    var altitude: Long=0, //short int 	高度	u3-米
    var vX: Int=0, //short int 	北向速度	u5-米/s；正值向北，负值向南
    var vY: Int=0, //short int 	东向速度	u5-米/s；正值向东，负值向西
    var vZ: Int=0, //short int 	地向速度	u5-米/s；正值向下，负值向上
)
