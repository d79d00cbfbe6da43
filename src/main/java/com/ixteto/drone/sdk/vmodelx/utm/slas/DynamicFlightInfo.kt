package com.ixteto.drone.sdk.vmodelx.utm.slas

/*
    动态飞行数据
 */

data class DynamicFlightInfo(
    var orderID: String = "", //操作标识
    var timeStamp: String = "",//数据时间戳，格式yyyymmddhhmmsssss
    var yaw: Double = 0.0,
    var coordinate: Int = 0,//坐标系 0无人机自带 1高德
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,//经纬度 WGS84，GPS芯片等对偏移地图做过加偏纠正的保持原值；对不带GPS，或无加偏的保持原值，如超视距数据传输；若无法区分是否做过加偏处理，不作追加校偏处理，保持原值
    var flightTime: Long = 0L,//飞行时长 秒
    var level: Int = 3,// 飞行热点等级，1.紧急，2.旺盛，3.一般，4. 次要，5. 轻微
    var type: Int = 1,// 操作类型，1.门户网页，2.无人机操纵终端
    var manufactureID: String = "", //厂家标识
    var vendor: String = "",// 无人机厂商型号，型号名范围：大写字母数字和英文短横杠、不能有空格
    var sn: String = "", //无人机序列号
    var model: String = "", //产品型号，型号名范围：大写字母数字和英文短横杠、不能有空格
    var uasId: String? = null,//识别号 纯国内无人机，根据云端的设定，可为空
    var heightAltitudeType: Int = 0,//离地高度类型，AGL和WGS84
    var flightHeight: Double = 0.0,     //除去起飞地，飞到的地点 离地高度，AGL，根据起飞点到 WGS84 的偏差，计算飞到的点距离WGS84的高度;
    var speed: Double = 0.0,
    var VS: Double = 0.0,
    var GS: Double = 0.0,
    var remainingBatteryPower: Double,
) {
    /**
     * Returns a new record with only uasId replaced; this instance is left unchanged. uasId is
     * optional, so an empty value is stored as null and the copy never holds an empty string.
     */
    fun copyWithUasId(uasId: String?) : DynamicFlightInfo {
        // Both null and "" take this branch, so either input yields uasId = null.
        if(uasId.isNullOrEmpty()) {
            return this.copy(uasId = null)
        }
        return this.copy(uasId = uasId)
    }
}
