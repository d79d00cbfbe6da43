/*
 * Converts a light speaker query request between its bean, JSON and a protobuf query message
 * wrapped in Any. Each request addresses one module, and the meaning of the query number depends
 * on that module. pack turns the module into an int, then resolves the query from an enum, a name
 * string or a number. unpack maps both ints back onto ModuleIDEnum and the matching query enum.
 * Unknown or missing values fall back to fixed defaults, so unpack returns a bean even for a null
 * message.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.speaker

import ixteto.lightspeaker.LightSpeakerMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.LoudSpeakerQueryActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ModuleIDEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.SpotLightQueryEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker.LoudspeakerQueryBean
import com.google.gson.Gson
import com.google.protobuf.Any

class LoudspeakerQueryConverter : IIxtetoConverter<LoudspeakerQueryBean, LightSpeakerMessage.LightSpeakerQueryMessage>() {
    override fun getJsonStr(): String {
        // The sample carries query as a raw number, so its JSON goes through the numeric branches
        // of pack rather than the enum ones.
        return LoudspeakerQueryBean(moduleID = ModuleIDEnum.SPOTLIGHT, query = 1, pageIndex = 0).let {
            Gson().toJson(it)
        }
    }

    override fun fromJsonStr(str: String): LoudspeakerQueryBean? {
        return Gson().fromJson(str, LoudspeakerQueryBean::class.java)
    }

    override fun pack(bean: LoudspeakerQueryBean): Any {
        val moduleIDValue = try {
            bean.moduleID.value
        } catch (e: Exception) {
            // Fall back to 2 when the module ID can't be read
            2
        }

        // A module value of 1 selects the spotlight query names; any other value, including the
        // fallback 2, uses the loudspeaker names. For example, query "VOLUME" gives 2 under the
        // loudspeaker branch but 0 under the spotlight branch, because unknown names map to 0.
        val queryValue = if (moduleIDValue == 1) {
            when (bean.query) {
                is SpotLightQueryEnum -> (bean.query as SpotLightQueryEnum).value
                is String -> when (bean.query) {
                    "SWITCH_STATUS" -> 1
                    "BRIGHTNESS_LEVEL" -> 2
                    "PITCH_ANGLE" -> 3
                    "PTZ_LINKAGE_STATUS" -> 4
                    "RGB_INDICATOR" -> 5
                    "FLASH_MODE" -> 6
                    else -> 0
                }
                is Int -> bean.query as Int
                else -> (bean.query as Double).toInt()
            }
        } else {
            // A query that is not the enum, a String or an Int is cast to Double and truncated, so
            // 3.0 parsed from JSON becomes 3. The spotlight branch above follows the same rule.
            when (bean.query) {
                is LoudSpeakerQueryActionEnum -> (bean.query as LoudSpeakerQueryActionEnum).value
                is String -> when (bean.query) {
                    "OPUS_REALTIME_STATUS" -> 1
                    "VOLUME" -> 2
                    "QUERY_LIST" -> 3
                    "OPUS_ENCODING_RESULT" -> 4
                    else -> 0
                }
                is Int -> bean.query as Int
                else -> (bean.query as Double).toInt()
            }
        }

        // Build the message
        val message = LightSpeakerMessage.LightSpeakerQueryMessage.newBuilder()
            .setSeq(bean.seq)
            .setModuleID(moduleIDValue)
            .setQuery(queryValue)
            .setPageIndex(bean.pageIndex)
            .build()

        return AnyUtil.packMessage(message)
    }

    /**
     * Missing input falls back instead of giving null: seq becomes 0, the module becomes SPOTLIGHT
     * and the query becomes SpotLightQueryEnum.SWITCH_STATUS.
     */
    override fun unpack(message: Any?): LoudspeakerQueryBean? {
        val lightSpeakerQueryMessage: LightSpeakerMessage.LightSpeakerQueryMessage? = message?.unpackMessage(LightSpeakerMessage.LightSpeakerQueryMessage::class.java)
        val seq = lightSpeakerQueryMessage?.seq ?: 0

        // 将整数值映射到 ModuleIDEnum
        val moduleID = ModuleIDEnum.entries.find {
            // The module is matched by enum value, not by ordinal. With no match it falls back to
            // SPOTLIGHT.
            it.value == lightSpeakerQueryMessage?.moduleID
        } ?: ModuleIDEnum.SPOTLIGHT

        // 将整数值映射到对应的查询枚举值
        val query: Enum<*> = when (moduleID) {
            // The query is also matched by value within the chosen enum.
            ModuleIDEnum.SPOTLIGHT -> {
                SpotLightQueryEnum.entries.find { it.value == lightSpeakerQueryMessage?.query }
            }
            ModuleIDEnum.LOUDSPEAKER -> {
                // A loudspeaker query with no matching value still falls through to
                // SpotLightQueryEnum.SWITCH_STATUS.
                LoudSpeakerQueryActionEnum.entries.find { it.value == lightSpeakerQueryMessage?.query }
            }
            else -> null
        } ?: SpotLightQueryEnum.SWITCH_STATUS

        // 返回更新后的 LoudspeakerQueryBean 对象
        val pageIndex = lightSpeakerQueryMessage?.pageIndex
        // pageIndex is null only when the message itself is null, because the protobuf getter
        // returns an Int. In that case the bean's own default page index is used.
        return if (pageIndex != null) {
            LoudspeakerQueryBean(moduleID, query, pageIndex)
        } else {
            LoudspeakerQueryBean(moduleID, query)
        }.apply {
            // seq is not a constructor parameter, so it is assigned after construction.
            this.seq = seq
        }
    }

}
