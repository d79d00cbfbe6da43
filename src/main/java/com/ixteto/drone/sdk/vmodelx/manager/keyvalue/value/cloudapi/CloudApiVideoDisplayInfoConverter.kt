/*
 * Converts video display notifications between the SDK bean RCVideoDisplayInfosNtfy and the
 * CommandCenter protobuf message of the same name, and between the bean and JSON through Gson.
 * pack builds the protobuf entry by entry and wraps it with AnyUtil, and unpack reverses that
 * path.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi

import ixteto.protocol.CommandCenter

import com.ixteto.drone.sdk.pbprotocol.cloudapi.RCVideoDisplayInfo
import com.ixteto.drone.sdk.pbprotocol.cloudapi.RCVideoDisplayInfosNtfy
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.google.gson.Gson
import com.google.protobuf.Any

class CloudApiVideoDisplayInfoConverter :
    IIxtetoConverter<RCVideoDisplayInfosNtfy, CommandCenter.RCVideoDisplayInfosNtfy>() {

    /**
     * Serializes a fixed sample with one entry, camera id 0 and scale 0, so the result shows the
     * JSON shape rather than live data.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            RCVideoDisplayInfosNtfy(
                listOf(
                    RCVideoDisplayInfo(
                        cameraId = 0,
                        scale = 0f
                    )
                )
            )
        )
    }

    override fun fromJsonStr(str: String): RCVideoDisplayInfosNtfy {
        return Gson().fromJson(str, RCVideoDisplayInfosNtfy::class.java)
    }

    override fun pack(bean: RCVideoDisplayInfosNtfy): Any {
        val msg = CommandCenter.RCVideoDisplayInfosNtfy.newBuilder().apply {
            // Entries keep the bean's list order, and an empty displayInfos yields a message with
            // no entries.
            addAllDisplayInfoList(
                bean.displayInfos.map {
                    CommandCenter.RCVideoDisplayInfo.newBuilder()
                        .setCameraId(it.cameraId)
                        .setScale(it.scale)
                        .build()
                }
            )
        }.build()
        return AnyUtil.packMessage(msg)
    }

    override fun unpack(message: Any?): RCVideoDisplayInfosNtfy? {
        val rcVideoDisplayInfosNtfy =
            message?.unpackMessage(CommandCenter.RCVideoDisplayInfosNtfy::class.java)
        // A null message, or a null unpack result, returns null rather than an empty notification.
        return rcVideoDisplayInfosNtfy?.let {
            val displayInfos = rcVideoDisplayInfosNtfy.displayInfoListList.map {
                RCVideoDisplayInfo(it.cameraId, it.scale)
            }
            RCVideoDisplayInfosNtfy(displayInfos)
        }

    }
}
