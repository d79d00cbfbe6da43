/*
 * Carries one frame's detection result: timestamp, frame id, image resolution, lens id and
 * detected objects; objNum is a separate field and is not derived from the size of objs.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

data class DeteceIllegalParkingNtfyBean(
    var timestamp: Long = 0,
    var frameId: Int = 0,
    var resolutionWidth: Int = 0,
    var resolutionHeight: Int = 0,
    var objNum: Int = 0,
    var objs: List<ObjInfoBean> = listOf(),
    var lensId: Int = 0
)
