package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

/**
 * 感兴趣区域（ROI）信息
 * @property enable 是否开启感兴趣区域
 * @property priority 优先级
 * @property strength 感兴趣区域的强度
 * @property rectX 感兴趣区域最左边坐标
 * @property rectY 感兴趣区域最顶部坐标
 * @property rectWidth 感兴趣区域宽
 * @property rectHeight 感兴趣区域高
 * */
data class RoiRegionBean(
    var enable: Boolean = false,
    var priority: Int = 0,
    var strength: Int = 0,
    var rectX: Double = 0.0,
    var rectY: Double = 0.0,
    var rectWidth: Double = 0.0,
    var rectHeight: Double = 0.0
)
