/*
 * Converts a spotlight or loudspeaker query bean to and from the LoudspeakerLightingJzQuery
 * protobuf wrapped in a protobuf Any, and to and from JSON with Gson. pack turns the bean's module
 * and query into integers, and it accepts the query either as an enum constant or as its name
 * string. unpack maps the integers back by matching enum ordinals, and it falls back to defaults
 * when nothing matches. getJsonStr gives a sample spotlight switch-status query as JSON in the
 * form fromJsonStr reads.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories

import ixteto.protocol.AccessoriesProxy
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.LoudspeakerLightingJzQueryBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.LoudSpeakerQueryActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ModuleIDEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.SpotLightQueryEnum
import com.google.gson.Gson

class LoudspeakerLightingJzQueryConverter :
    IIxtetoConverter<LoudspeakerLightingJzQueryBean, AccessoriesProxy.LoudspeakerLightingJzQuery>() {
    override fun getJsonStr(): String {
        val bean = LoudspeakerLightingJzQueryBean(
            ModuleIDEnum.SPOTLIGHT,
            SpotLightQueryEnum.SWITCH_STATUS
        )

        return Gson().toJson(bean)
    }

    override fun fromJsonStr(str: String): LoudspeakerLightingJzQueryBean {
        return Gson().fromJson(str, LoudspeakerLightingJzQueryBean::class.java)
    }

    override fun pack(bean: LoudspeakerLightingJzQueryBean): com.google.protobuf.Any {
        // This when has no else branch, so adding a ModuleIDEnum constant stops it compiling until
        // that constant gets its own branch. A query given as a name string is looked up in a
        // fixed table; for example, SPOTLIGHT with "PITCH_ANGLE" gives 3. Unknown names and any
        // other query type give 0.
        val query = when (bean.moduleID) {
            ModuleIDEnum.SPOTLIGHT -> when (bean.query) {
                is SpotLightQueryEnum -> bean.query.value
                is String -> when (bean.query) {
                    "SWITCH_STATUS" -> 1
                    "BRIGHTNESS_LEVEL" -> 2
                    "PITCH_ANGLE" -> 3
                    "PTZ_LINKAGE_STATUS" -> 4
                    else -> 0
                }
                else -> 0
            }
            ModuleIDEnum.LOUDSPEAKER -> when (bean.query) {
                is LoudSpeakerQueryActionEnum -> bean.query.value
                is String -> when (bean.query) {
                    "OPUS_REALTIME_STATUS" -> 1
                    "VOLUME" -> 2
                    else -> 0
                }
                else -> 0
            }
        }

        val builder = AccessoriesProxy.LoudspeakerLightingJzQuery.newBuilder()
            .setModuleID(bean.moduleID.value)
            .setQuery(query)

        return AnyUtil.packMessage(builder.build())

    }

    override fun unpack(message: com.google.protobuf.Any?): LoudspeakerLightingJzQueryBean {
        val msg =
            message?.unpackMessage(AccessoriesProxy.LoudspeakerLightingJzQuery::class.java)

        // Both numbers are matched against ordinal positions; for example, moduleID 1 selects the
        // second ModuleIDEnum constant. A null message or an unmatched number gives SPOTLIGHT.
        val moduleId = ModuleIDEnum.values().find {
            msg?.moduleID == it.ordinal
        } ?: ModuleIDEnum.SPOTLIGHT

        val queryMap = mapOf<ModuleIDEnum, Array<out Enum<*>>>(
            ModuleIDEnum.SPOTLIGHT to SpotLightQueryEnum.values(),
            ModuleIDEnum.LOUDSPEAKER to LoudSpeakerQueryActionEnum.values()
        )
        // The constants to search are chosen by the decoded module. With no match the result is
        // SpotLightQueryEnum.SWITCH_STATUS, even when the module is LOUDSPEAKER.
        val queryEnum = queryMap[moduleId]?.firstOrNull {
            msg?.query == it.ordinal
        } ?: SpotLightQueryEnum.SWITCH_STATUS

        return LoudspeakerLightingJzQueryBean(moduleId, queryEnum)
    }

}
