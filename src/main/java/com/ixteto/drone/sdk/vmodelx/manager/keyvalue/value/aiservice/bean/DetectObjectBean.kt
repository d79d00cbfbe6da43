package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.ActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.DangerLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.PoseTypeEnum

/**
 * Description:pos坐标对象
 */
data class DetectObjectBean(
    var startX: Float = 0f,//目标矩形框起点 X 坐标[归一化到（0.0～1.0）]
    var startY: Float = 0f,//目标矩形框起点 Y 坐标[归一化到（0.0～1.0）]
    var width: Float = 0f,//目标矩形框宽度[归一化到（0.0～1.0）]
    var height: Float = 0f,//目标矩形框高度[归一化到（0.0～1.0）]
    var type:Int = 0,//目标类型，0：行人；1：车辆
    var status:Int = 0,//1: 识别到，0：未识别到
    var camouflage:Boolean = false,//true 伪装
    var gun:Boolean = false,//true 枪
    var tacticalBackpack:Boolean = false,//true 战术背包
    var pose: PoseTypeEnum = PoseTypeEnum.STANDUP,  //人物目标姿态，1站立、2躺倒、3奔跑
    var actions: ActionEnum = ActionEnum.COMMENT,
    var objectId :Int =0, //目标ID
    var dummp_soldier:Boolean = false,//true 假军人
    var danger_level: DangerLevelEnum = DangerLevelEnum.NO_DANGEROUS,//0普通/1避险/2危险/3警告
)
