package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

/**
 * Target types the AI detection reports.
 */
class AIDetectObjectConfigBean {
    var targetTypeList: List<Int>? = null
}
