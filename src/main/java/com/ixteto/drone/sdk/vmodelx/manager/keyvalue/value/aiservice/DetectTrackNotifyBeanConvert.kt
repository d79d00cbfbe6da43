/*
 * Decodes a detection-area message from a packed Any into a DetectTrackNotifyBean; unpack is the
 * only method this class overrides. Frame-level fields are copied directly. Each detected object
 * becomes a DetectObjectBean whose box values are scaled down, whose integer codes are mapped to
 * enums, and whose flag fields become booleans.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice

import ixteto.protocol.AITrackMissionMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.DetectObjectBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.DetectTrackNotifyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.ActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.DangerLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.PoseTypeEnum
import com.google.protobuf.Any
import kotlin.math.pow

class DetectTrackNotifyBeanConvert : IIxtetoConverter<DetectTrackNotifyBean, AITrackMissionMessage.DetectAreaInfo>() {

    override fun unpack(message: Any?): DetectTrackNotifyBean? {
        // A null message or a null unpack result yields null instead of an empty bean.
        return message?.unpackMessage(AITrackMissionMessage.DetectAreaInfo::class.java)?.let {
            DetectTrackNotifyBean().apply {
                this.timestamp = it.timestamp
                this.frameId = it.frameId
                this.resolutionWidth = it.resolutionWidth
                this.resolutionHeight = it.resolutionHeight
                this.objNum = it.objNum

                // Objects are mapped in message order, so infoList keeps the order and length of
                // the message's list regardless of objNum.
                it.infoListList?.let { infoList ->
                    this.infoList = infoList.map { info ->
                        DetectObjectBean().apply {
                            // Each box value is divided by 10^4, that is 10000, so a startX of
                            // 2500 becomes 0.25 and a width of 12345 becomes 1.2345 before the
                            // cast to Float.
                            this.startX = (info.startX / 10.0.pow(4.0)).toFloat()
                            this.startY = (info.startY / 10.0.pow(4.0)).toFloat()
                            this.width = (info.width / 10.0.pow(4.0)).toFloat()
                            this.height = (info.height / 10.0.pow(4.0)).toFloat()
                            this.type = info.type
                            this.status = info.status
                            this.objectId = info.objectId
                            this.pose = PoseTypeEnum.findEnum(info.pose)
                            this.actions = ActionEnum.findEnum(info.action)
                            // Only the exact value 1 counts as true for these four flags; 0, 2 or
                            // any other value gives false.
                            this.camouflage = info.camouflage == 1
                            this.gun = info.gun == 1
                            this.dummp_soldier = info.dummpSoldier == 1
                            this.tacticalBackpack = info.tacticalBackpack == 1
                            this.danger_level = DangerLevelEnum.Companion.findEnum(info.dangerLevel)

                        }
                    }
                }

                this.imageId = it.imageId
                this.imageUrl = if (it.imageUrl.isEmpty()) "" else it.imageUrl
                this.lensId = it.lensId
            }
        }
    }
}
