/*
 * Converts spotlight and loudspeaker control commands between a JSON-friendly bean and the
 * LightSpeakerControlMessage protobuf, which is wrapped in a protobuf Any. JSON goes through one
 * Gson instance that writes both action enums by constant name. pack turns the bean into the
 * message and resolves the action from an enum, a name string or a number, using the table of the
 * chosen module. unpack goes the other way and maps numeric module and action codes back to enum
 * constants. getJsonStr supplies a sample spotlight command as a JSON template.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.speaker

import ixteto.lightspeaker.LightSpeakerMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.LoudSpeakerActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ModuleIDEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.SpotLightActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker.LoudspeakerLightingControlBean
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.protobuf.Any
import java.io.IOException

class SpeakerControlConverter : IIxtetoConverter<LoudspeakerLightingControlBean, LightSpeakerMessage.LightSpeakerControlMessage>() {

    /**
     * Both action enum types are serialized through EnumTypeAdapter, which uses the constant name
     * in both directions.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(SpotLightActionEnum::class.java, EnumTypeAdapter(SpotLightActionEnum::class.java))
        .registerTypeAdapter(LoudSpeakerActionEnum::class.java, EnumTypeAdapter(LoudSpeakerActionEnum::class.java))
        .create()

    override fun getJsonStr(): String {
        // The sample bean has the spotlight module, action 1, value 1 and empty strings, so the
        // Int action serializes as a plain JSON number.
        val bean = LoudspeakerLightingControlBean(ModuleIDEnum.SPOTLIGHT, 1, 1, "", "")
        return gson.toJson(bean)
    }

    override fun fromJsonStr(str: String): LoudspeakerLightingControlBean {
        return gson.fromJson(str, LoudspeakerLightingControlBean::class.java)
    }

    /**
     * The module decides which action table is used: code 1 selects the spotlight table and any
     * other code the loudspeaker table. For example, module 1 with "ADJUST_BRIGHTNESS" yields 3,
     * module 2 with "AUDIO_STOP" yields 9, and a name neither table knows yields 0.
     */
    override fun pack(bean: LoudspeakerLightingControlBean): Any? {
        // module ID 2 is used when the bean's module can't be read
        val moduleIDValue = try {
            bean.moduleID.value
        } catch (e: Exception) {
            2
        }

        return LightSpeakerMessage.LightSpeakerControlMessage.newBuilder()
            .setSeq(bean.seq)
            .setModuleID(moduleIDValue)
            .setAction(
                if (moduleIDValue == 1) {
                    // The action may be an enum, a constant name or a number. A number that Gson
                    // parsed into an untyped field arrives as a Double and is truncated with
                    // toInt, so 3.0 becomes 3.
                    when (bean.action) {
                        is SpotLightActionEnum -> (bean.action as SpotLightActionEnum).value
                        is String -> when (bean.action) {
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
                        is Double -> (bean.action as Double).toInt()
                        else -> (bean.action as Double).toInt()
                    }
                } else {
                    // The loudspeaker branch uses the same resolution order, with names mapped to
                    // codes 1 to 22.
                    when (bean.action) {
                        is LoudSpeakerActionEnum -> (bean.action as LoudSpeakerActionEnum).value
                        is String -> when (bean.action) {
                            "OPEN_OPUS" -> 1
                            "CLOSE_OPUS" -> 2
                            "ADJUST_VOLUME" -> 3
                            "OPEN_AUDIO_UPLOAD" -> 4
                            "CLOSE_AUDIO_UPLOAD" -> 5
                            "PLAY_SPECIFIED_AUDIO_FILE" -> 6
                            "AUDIO_PLAY" -> 7
                            "AUDIO_PAUSE" -> 8
                            "AUDIO_STOP" -> 9
                            "PREVIOUS_TRACK" -> 10
                            "NEXT_TRACK" -> 11
                            "DELETE_SPECIFIED_AUDIO_FILE" -> 12
                            "DELETE_SPECIFIED_RECORDING_FILE" -> 13
                            "PLAY_OPUS_AUDIO" -> 14
                            "SET_VOICE_STYLE" -> 15
                            "SET_SPEECH_RATE" -> 16
                            "START_TEXT_TRANSMISSION" -> 17
                            "END_TEXT_TRANSMISSION_AND_PLAY" -> 18
                            "TOGGLE_LOOP" -> 19
                            "OPEN_MEDIA_RESOURCE_UPLOAD" -> 20
                            "CLOSE_MEDIA_RESOURCE_UPLOAD" -> 21
                            "LIST_UPGRADE_FINISHED" -> 22
                            else -> 0
                        }

                        is Int -> bean.action as Int
                        is Double -> (bean.action as Double).toInt()
                        else -> (bean.action as Double).toInt()
                    }
                }
            )
            .setValue(bean.value)
            .setStrValue(bean.strValue)
            .setStrValueEx(bean.strValueEx)
            .build()?.let { AnyUtil.packMessage(it) }
    }

    /**
     * Returns null through the early return on value when message is null or does not unpack.
     * Module and action are still resolved first, and in that case they default to SPOTLIGHT and
     * OPEN.
     */
    override fun unpack(message: Any?): LoudspeakerLightingControlBean? {
        val pbMessage = message?.unpackMessage(LightSpeakerMessage.LightSpeakerControlMessage::class.java)
        val seq = pbMessage?.seq ?: 0

        // module and action are matched by enum value
        val selectedModuleIDEnum = ModuleIDEnum.values().find { it.value == pbMessage?.moduleID } ?: ModuleIDEnum.SPOTLIGHT

        // Values with no matching constant fall back to OPEN or OPEN_OPUS instead of failing.
        val action = when (selectedModuleIDEnum) {
            // This when has no else branch, so SPOTLIGHT and LOUDSPEAKER are the only ModuleIDEnum
            // constants, and adding a constant requires a new branch here.
            ModuleIDEnum.SPOTLIGHT ->
                SpotLightActionEnum.values().find { it.value == pbMessage?.action } ?: SpotLightActionEnum.OPEN
            ModuleIDEnum.LOUDSPEAKER ->
                LoudSpeakerActionEnum.values().find { it.value == pbMessage?.action } ?: LoudSpeakerActionEnum.OPEN_OPUS
        }

        val value = pbMessage?.value ?: return null
        val strValue = pbMessage.strValue ?: return null
        val strValueEx = pbMessage.strValueEx ?: ""


        return LoudspeakerLightingControlBean(
            selectedModuleIDEnum,
            action,
            value,
            strValue,
            strValueEx
        ).apply {
            // seq is not a constructor parameter, so it is copied onto the bean after
            // construction.
            this.seq = seq
        }
    }

    /**
     * Matches pack, which wraps the message in a protobuf Any.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    /**
     * Writes an enum as its constant name and reads it back by exact, case-sensitive name match. A
     * name with no matching constant reads as null.
     */
    class EnumTypeAdapter<T : Enum<T>>(private val enumClass: Class<T>) : TypeAdapter<T>() {
        @Throws(IOException::class)
        override fun write(writer: JsonWriter?, value: T?) {
            // A null value is written as JSON null through the String overload.
            writer?.value(value?.name)
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader?): T? {
            return try {
                reader?.nextString()?.let { value ->
                    enumClass.enumConstants.find { it.name == value }
                }
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
