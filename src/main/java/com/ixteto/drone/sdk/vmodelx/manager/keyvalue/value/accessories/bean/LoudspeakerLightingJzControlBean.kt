package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ModuleIDEnum

/**
 * 扬声器和灯光控制设置
 *
 * @property moduleID 所属模块类型 ，1:下扬,2:上扬 ,3:下灯 ,4:上灯 ,5:背灯 ,32:智能语音报警
 * @property action 对应上面四个的各自的控制命令
 * @property value 执行内容和时长
 * @constructor
 */
data class LoudspeakerLightingJzControlBean(
    val moduleID: ModuleIDEnum,
    val action: Any,
    val value: Int,
)
