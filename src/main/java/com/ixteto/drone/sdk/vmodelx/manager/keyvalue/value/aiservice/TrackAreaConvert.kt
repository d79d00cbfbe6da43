/*
 * Decodes an AITrackMissionMessage.TrackAreaInfo from a protobuf Any into a TrackAreaBean, copying
 * the frame-level frameId and lensId along with size, count and timestamp; it only reads. Each
 * entry in the message's info list becomes an ObjectBean. Coordinates, confidence, status, pose
 * and info are copied unchanged, type, action and dangerLevel are resolved through their enums'
 * findEnum, and the 0/1 flags become booleans. A null message gives null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice

import ixteto.protocol.AITrackMissionMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.ObjectBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.TrackAreaBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.ActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.DangerLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.DetectTargetEnum
import com.google.protobuf.Any

class TrackAreaConvert :
    IIxtetoConverter<TrackAreaBean, AITrackMissionMessage.TrackAreaInfo>() {
    override fun unpack(message: Any?): TrackAreaBean? {
        return message?.unpackMessage(AITrackMissionMessage.TrackAreaInfo::class.java)
            ?.run {
                TrackAreaBean().apply {
                    // this@run reads from the message, since inside apply the same names would
                    // refer to the bean's properties.
                    timestamp = this@run.timestamp
                    resolutionWidth = this@run.resolutionWidth
                    resolutionHeight = this@run.resolutionHeight
                    // objNum is taken from the message, not derived from the number of entries
                    // placed in infoList.
                    objNum = this@run.objNum
                    frameId = this@run.frameId
                    infoList = arrayListOf<ObjectBean>().apply {
                        infoListList?.forEach {
                            add(ObjectBean().apply {
                                // Coordinates are copied as they arrive, without the 10^4 division
                                // that SecurityObjectNotifyConvert applies to its objects.
                                startX = it.startX
                                startY = it.startY
                                width = it.width
                                height = it.height
                                type = DetectTargetEnum.findEnum(it.type)
                                confidence = it.confidence
                                objectId = it.objectId
                                status = it.status
                                // Flags are true only when the wire value is exactly 1; this holds
                                // for camouflage, gun and dummpSoldier alike.
                                camouflage = it.camouflage == 1
                                gun = it.gun == 1
                                // pose stays a raw integer here, while action and dangerLevel are
                                // looked up through their enums.
                                pose = it.pose
                                action = ActionEnum.findEnum(it.action)
                                dummpSoldier = it.dummpSoldier == 1
                                dangerLevel = DangerLevelEnum.findEnum(it.dangerLevel)
                                info = it.info
                            })
                        }
                    }
                    // lensId comes from the message-level field, not from any object entry.
                    lensId = this@run.lensId
                }
            }
    }
}
