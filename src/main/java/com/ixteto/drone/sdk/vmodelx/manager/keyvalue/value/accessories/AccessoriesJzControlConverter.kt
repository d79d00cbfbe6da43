/*
 * Converts a spotlight or loudspeaker control command between a JSON-friendly bean and a protobuf
 * message packed into Any. JSON goes through one shared Gson instance whose adapters write the
 * action enums by constant name. pack turns the module and action into the integer codes of the
 * message, and unpack maps those codes back to enum constants with fallbacks. In both directions
 * the module decides which action enum is consulted, so the same action number is read against
 * SpotLightActionEnum or LoudSpeakerActionEnum depending on the module.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories

import ixteto.protocol.AccessoriesProxy
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.LoudspeakerLightingJzControlBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.LoudSpeakerActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ModuleIDEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.SpotLightActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker.LoudspeakerLightingControlBean
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.protobuf.Any

class AccessoriesJzControlConverter :
    IIxtetoConverter<LoudspeakerLightingJzControlBean, AccessoriesProxy.LoudspeakerLightingJzControl>() {
    /**
     * Both action enums get an EnumTypeAdapter, so they appear in JSON as their constant names and
     * are read back by exact name match.
     */
    private val gson =
        GsonBuilder().registerTypeAdapter(SpotLightActionEnum::class.java, EnumTypeAdapter(SpotLightActionEnum::class.java)).registerTypeAdapter(LoudSpeakerActionEnum::class.java, EnumTypeAdapter(LoudSpeakerActionEnum::class.java)).create()

    override fun getJsonStr(): String {
        // Sample payload: spotlight module, OPEN action, value 1.
        val bean = LoudspeakerLightingJzControlBean(ModuleIDEnum.SPOTLIGHT, SpotLightActionEnum.OPEN, 1)
        return gson.toJson(bean)
    }

    override fun fromJsonStr(str: String): LoudspeakerLightingJzControlBean? {
        return gson.fromJson(str, LoudspeakerLightingJzControlBean::class.java)
    }

    override fun pack(bean: LoudspeakerLightingJzControlBean): Any? {
        val builder = AccessoriesProxy.LoudspeakerLightingJzControl.newBuilder()
        builder.moduleID = bean.moduleID.value
        // The action is resolved within the module's own enum. An enum constant gives its value,
        // and a name string maps to a fixed code: for SPOTLIGHT "CLOSE" gives 2, and for
        // LOUDSPEAKER "ADJUST_VOLUME" gives 3. Any unmatched name or other type gives 0. Only the
        // spotlight branch also passes a raw Int through as it is.
        builder.action = when (bean.moduleID) {
            ModuleIDEnum.SPOTLIGHT -> {
                when (bean.action) {
                    is SpotLightActionEnum -> (bean.action as SpotLightActionEnum).value
                    is String -> when (bean.action as String) {
                        "OPEN" -> 1
                        "CLOSE" -> 2
                        "ADJUST_BRIGHTNESS" -> 3
                        "ADJUST_PITCH_ANGLE" -> 4
                        "ENABLE_PTZ_LINKAGE" -> 5
                        "DISABLE_PTZ_LINKAGE" -> 6
                        "RGB_INDICATOR" -> 7
                        "FLASH_MODE" -> 8
                        else -> 0
                    }
                    is Int -> bean.action as Int
                    else -> 0
                }
            }
            ModuleIDEnum.LOUDSPEAKER -> {
                when (bean.action) {
                    is LoudSpeakerActionEnum -> (bean.action as LoudSpeakerActionEnum).value
                    is String -> when (bean.action as String) {
                        "OPEN_OPUS" -> 1
                        "CLOSE_OPUS" -> 2
                        "ADJUST_VOLUME" -> 3
                        else -> 0
                    }
                    else -> 0
                }
            }
        }
        // The value is copied unchanged from the bean.
        builder.value = bean.value
        // The built message is wrapped in a protobuf Any by AnyUtil.
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }


    override fun unpack(message: Any?): LoudspeakerLightingJzControlBean? {
        // Null when the incoming Any is null; the enum lookups below then land on their fallbacks.
        val parseData = message?.unpackMessage(AccessoriesProxy.LoudspeakerLightingJzControl::class.java)
        // Module and action are matched by enum value. A missing message or unmatched
        // number falls back to SPOTLIGHT, then to OPEN or OPEN_OPUS.
        val moduleID = ModuleIDEnum.values().firstOrNull { it.value == parseData?.moduleID } ?: ModuleIDEnum.SPOTLIGHT
        // The decoded module picks the enum in which the action number is looked up.
        val action = when (moduleID) {
            ModuleIDEnum.SPOTLIGHT -> {
                SpotLightActionEnum.values().firstOrNull { it.value == parseData?.action } ?: SpotLightActionEnum.OPEN
            }
            ModuleIDEnum.LOUDSPEAKER -> {
                LoudSpeakerActionEnum.values().firstOrNull { it.value == parseData?.action } ?: LoudSpeakerActionEnum.OPEN_OPUS
            }
        }

        // A bean is returned only when a message was parsed; a null message yields null even
        // though the lookups above fell back to defaults.
        return parseData?.value?.let { LoudspeakerLightingJzControlBean(moduleID, action, it) }
    }

    private fun translateValueToValue(value: Int, moduleID: ModuleIDEnum): Int {
        when (moduleID) {
            ModuleIDEnum.SPOTLIGHT -> {
                if (value < 1) return 1
                if (value > 3) return 3
            }
            ModuleIDEnum.LOUDSPEAKER -> {
                if (value < 0) return 0
                if (value > 100) return 100
            }
        }
        return value
    }

    /**
     * Marks this parameter's payload as ANY_DATA, matching the Any that pack returns.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    /**
     * Gson adapter that serializes an enum by its name and deserializes by searching the enum
     * class's constants for that string.
     */
    class EnumTypeAdapter<T : Enum<T>>(private val enumClass: Class<T>) : TypeAdapter<T>() {
        override fun write(out: JsonWriter?, value: T?) {
            // A null enum is written as JSON null.
            out?.value(value?.name)
        }

        override fun read(reader: JsonReader?): T? {
            val enumName = reader?.nextString()
            return try {
                // Names must match exactly, case included; an unknown name yields null rather than
                // an exception.
                enumClass.enumConstants.find { it.name == enumName }
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
