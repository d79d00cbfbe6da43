/*
 * Carries one tracking notification: a timestamp, frame id, frame resolution, an object count and
 * a nullable list of per-object beans, all defaulting to zero or null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

@Deprecated(message = "KeyTrackingTargetObject interface,and TrackAreaBean")
data class TrackAreaNotifyBean(

    var timestamp: Long = 0L,

    var frameId: Int = 0,

    var resolutionWidth: Int = 0,

    var resolutionHeight: Int = 0,

    var objNum: Int = 0,

    var infoList: List<ObjectInfoBean>? = null,
)
