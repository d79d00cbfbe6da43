/*
 * Plain mutable holder that pairs a list of custom detection targets with a model id; both fields
 * start empty rather than null.
 */
package com.ixteto.common.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.ExtendedDetectBean

class AiCustomTargetBean {

    var customAiTargetList: ArrayList<ExtendedDetectBean> = arrayListOf()

    var customModelId: String = ""

    override fun toString(): String {
        return "AiCustomTargetBean(customAiTargetList=$customAiTargetList, customModelId='$customModelId')"
    }

}
