/*
 * Decodes an AITrackMissionMessage.DetectAreaInfo from a protobuf Any into a
 * DetectTrackAreaNotifyBean; only unpack is overridden, so this converter only reads. Frame-level
 * fields are copied as they are. Each detected object becomes a DetectObjectInfoBean: its box
 * coordinates are divided by 10^4, its type, pose and action codes go through their enums'
 * findEnum, and its 0/1 flags become booleans. A null message yields null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice

import ixteto.protocol.AITrackMissionMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.DetectObjectInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.DetectTrackAreaNotifyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.ActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.DetectTargetEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.PoseTypeEnum
import com.google.protobuf.Any
import kotlin.math.pow

class SecurityObjectNotifyConvert : IIxtetoConverter<DetectTrackAreaNotifyBean, AITrackMissionMessage.DetectAreaInfo>() {

    override fun unpack(message: Any?): DetectTrackAreaNotifyBean? {
        return message?.unpackMessage(AITrackMissionMessage.DetectAreaInfo::class.java)
            ?.run {
                DetectTrackAreaNotifyBean().apply {
                    // this@run picks the message's field, because a bare name inside apply would
                    // resolve to the bean's own property of the same name.
                    resolutionWidth = this@run.resolutionWidth
                    resolutionHeight = this@run.resolutionHeight
                    // objNum is copied from the message as sent, not counted from infoList, so the
                    // two are not checked against each other.
                    objNum = this@run.objNum
                    infoList = arrayListOf<DetectObjectInfoBean>().apply {
                        // An empty object list on the wire leaves infoList as an empty list rather
                        // than null.
                        infoListList?.forEach {
                            add(DetectObjectInfoBean().apply {
                                // Dividing by 10^4 turns a wire value of 2500 into 0.25f, and
                                // 10000 into 1.0f; the same scaling applies to all four box
                                // values.
                                startX =
                                    (it.startX / 10.0.pow(4)).toFloat() //左上角在图像上的横坐标（10的4次方）
                                startY =
                                    (it.startY / 10.0.pow(4)).toFloat() //左上角在图像上的纵坐标（10的4次方）
                                width = (it.width / 10.0.pow(4)).toFloat() //目标框宽度（10的4次方）
                                height = (it.height / 10.0.pow(4)).toFloat() //目标框高度（10的4次方）
                                type = DetectTargetEnum.findEnum(it.type) //目标类别
                                // status is kept as the raw integer, and so is dangerLevel below;
                                // neither goes through an enum lookup here.
                                status = it.status
                                objectId = it.objectId //目标id
                                pose = PoseTypeEnum.findEnum(it.pose) //姿态
                                actions = ActionEnum.findEnum(it.action) //动作
                                // Only exactly 1 counts as true; 0, 2 or any other value gives
                                // false, and the same rule holds for gun and tacticalBackpack.
                                camouflage = it.camouflage == 1 //1为是
                                gun = it.gun == 1 //1为是
                                tacticalBackpack =
                                    it.tacticalBackpack == 1 //1为是
                                dangerLevel = it.dangerLevel
                            })
                        }
                    }
                }
            }
    }

}
