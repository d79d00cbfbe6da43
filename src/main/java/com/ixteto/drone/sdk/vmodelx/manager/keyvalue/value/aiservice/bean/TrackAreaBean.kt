/*
 * Holds one video frame's tracking result: timing, resolution, object count, detected objects and
 * lens.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

data class TrackAreaBean(
    var timestamp: Long = 0L, //解算帧signal的时间戳
    var frameId: Int = 0, //每帧视频图像片Index
    var resolutionWidth: Int = 0, //inputImage的分辨率宽度
    var resolutionHeight: Int = 0, //inputImage的分辨率高度
    var objNum: Int = 0, //Frame里包含object的数量
    var infoList: MutableList<ObjectBean>? = null,
    var lensId: Int
) {
    /**
     * Sets lensId, which has no default, to 0, and leaves infoList null.
     */
    constructor() : this(0L, 0, 0, 0, 0, null, 0)
}
