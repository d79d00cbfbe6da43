/*
 * Holds built-in targets as integer codes and custom targets as detect beans with their model id,
 * all starting empty.
 */
package com.ixteto.common.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.ExtendedDetectBean

class AiTargetBean {

    /**
     * 目标项目
     */
    var aiTargetList: ArrayList<Int> = ArrayList()

    /**
     * 自定义项目 目标项目
     */
    var customAiTargetList: ArrayList<ExtendedDetectBean> = ArrayList()

    /**
     * 自定义项目 识别ID
     */
    var customModelId: String = ""

}
