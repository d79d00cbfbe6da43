package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.ActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.DangerLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.DetectTargetEnum
import com.google.protobuf.ByteString

/**
 * Detected-object record. Position and size are normalized, so for a 1920-pixel-wide image a
 * startX of 0.25 maps to pixel 480. Every field has a default, so the no-argument form gives an
 * empty record: type UNKNOWN, objectId 0, info null.
 */
data class ObjectInfoBean(
    var startX: Float = 0.0f, //frame起始点归一化坐标横坐标
    var startY: Float = 0.0f, //frame起始点归一化坐标纵坐标
    var width: Float = 0.0f, //frame对象宽度的归一化坐标
    var height: Float = 0.0f, //frame对象高度的归一化坐标
    var type: DetectTargetEnum = DetectTargetEnum.UNKNOWN, //表征当前Frame的类型：0 无识别结果 1 Head 2 Face 3 Hand 4 Fist
    var confidence: Float = 0.0f, //权重因子（有效数值范围0-1)

    var objectId: Int = 0, //标识物体ID
    var status: Int = 0, //当前帧状态0：未跟踪；1：正在跟踪

    //Target
    var dummpSoldier: Boolean = false, //是否仿人
    var dangerLevel: DangerLevelEnum = DangerLevelEnum.NO_DANGEROUS, //危险等级:1 无危险 2 低级危险 3 中级危险 4 高级危险
    var action: ActionEnum = ActionEnum.COMMENT, //目标动作:0 普通 1 攻击 2 拖抽1
    var camouflage: Boolean = false, //是否携带伪装(true：0 ，false:1)
    var gun: Boolean = false, //是否携带枪械（true:0，false:1）
    var pose: Int = 0, //姿态：1 正立2 坐下3 下蹲4 躺着

    //Person
    var age: Int = 0, //0无识别结果 1 老人 2成人 3小孩，目前识别升级频次较低
    //Hand
    var gesture: Int = 0, //0 无识别结果 1 竖大拇指2 自拍3 抓拍4 向前6 OK7 Fist8 Hi9 握拳10 倒大拇指11 掌心向后

    //目标信息
    var info: ByteString? = null
)
