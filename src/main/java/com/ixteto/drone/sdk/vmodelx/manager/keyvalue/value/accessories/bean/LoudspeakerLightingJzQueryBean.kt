package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ModuleIDEnum

/**
 * 扬声器和灯光查询参数
 *
 * @property moduleID 所属模块类型 ，1:下扬,2:上扬 ,3:下灯 ,4:上灯 ,5:背灯 ,32:智能语音报警
 * @property query
 * @constructor
 */
data class LoudspeakerLightingJzQueryBean(
    val moduleID: ModuleIDEnum,
    val query: Any
)
