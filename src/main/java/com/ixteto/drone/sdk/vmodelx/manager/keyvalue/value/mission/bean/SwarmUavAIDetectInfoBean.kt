package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * AI detections that one swarm drone shares with the others.
 */
data class SwarmUavAIDetectInfoBean(
    var detectObjsInfo: ArrayList<SwarmAIDetectInfoBean> = arrayListOf()
)
