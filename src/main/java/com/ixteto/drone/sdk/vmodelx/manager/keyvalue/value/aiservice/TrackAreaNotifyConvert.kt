/*
 * Decodes an AITrackMissionMessage.TrackAreaInfo from a protobuf Any into a TrackAreaNotifyBean.
 * It reads the same message type as TrackAreaConvert but copies neither frameId nor lensId. Each
 * object entry becomes an ObjectInfoBean with coordinates copied raw, type, action and dangerLevel
 * mapped through findEnum, and the 0/1 flags turned into booleans. A null message yields null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice

import ixteto.protocol.AITrackMissionMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.ObjectInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.TrackAreaNotifyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.ActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.DangerLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.DetectTargetEnum
import com.google.protobuf.Any

class TrackAreaNotifyConvert : IIxtetoConverter<TrackAreaNotifyBean, AITrackMissionMessage.TrackAreaInfo>() {

    override fun unpack(message: Any?): TrackAreaNotifyBean? {
        return message?.unpackMessage(AITrackMissionMessage.TrackAreaInfo::class.java)
            ?.run {
                TrackAreaNotifyBean().apply {
                    // this@run selects the message's fields over the bean's same-named properties
                    // inside apply.
                    timestamp = this@run.timestamp
                    resolutionWidth = this@run.resolutionWidth
                    resolutionHeight = this@run.resolutionHeight
                    // objNum comes from the message as sent; it is not compared with the size of
                    // infoList.
                    objNum = this@run.objNum
                    infoList = arrayListOf<ObjectInfoBean>().apply {
                        // An empty info list on the wire leaves infoList empty rather than null.
                        infoListList?.forEach {
                            add(ObjectInfoBean().apply {
                                // No scaling is applied, so values keep the units they have on the
                                // wire.
                                startX = it.startX
                                startY = it.startY
                                width = it.width
                                height = it.height
                                type = DetectTargetEnum.findEnum(it.type)
                                confidence = it.confidence
                                objectId = it.objectId
                                status = it.status
                                // Only a wire value of exactly 1 gives true; any other value,
                                // including 2, gives false.
                                camouflage = it.camouflage == 1
                                gun = it.gun == 1
                                pose = it.pose
                                action = ActionEnum.findEnum(it.action)
                                dummpSoldier = it.dummpSoldier == 1
                                dangerLevel = DangerLevelEnum.findEnum(it.dangerLevel)
                                info = it.info
                            })
                        }
                    }
                }
            }
    }

}
