/*
 * Converts lamp commands between JSON text, a LampLanguageCommandBean and a protobuf
 * LampLanguageCommand wrapped in Any. JSON input is matched by name: the type string selects a
 * LampLanguageTypeEnum, and the cmd string becomes a per-type number that getCommandFromValue
 * turns back into an enum constant. pack and unpack use getCommandValue and getCommandFromValue,
 * two matching number tables, to move the command between enum and wire integer. Input that
 * matches nothing falls back to 0 or to LampDirectCtrlEnum.ALL_OFF rather than failing.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.LampLanguageCommandOuterClass
import ixteto.protocol.LampLanguageCommandOuterClass.LampLanguageCommand

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.LampLanguageCommandBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.LampCommand
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.LampDirectCtrlEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.LampLanguageTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.LampLogCommandEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.LampUpgradeServiceCmdEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class LampLanguageCommandConverter :
    IIxtetoConverter<LampLanguageCommandBean, LampLanguageCommand>() {

    /**
     * Returns a sample JSON string built from a DIRECT_CTRL bean with FRONT_OFF_BACK_ON as its
     * command.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            LampLanguageCommandBean(
                type = LampLanguageTypeEnum.DIRECT_CTRL,
                cmd = LampDirectCtrlEnum.FRONT_OFF_BACK_ON
            )
        )
    }

    override fun fromJsonStr(str: String): LampLanguageCommandBean {
        SDKLog.d("LAMP", "fromJsonStr str: $str")
        return parseObj(str)
    }

    private fun parseObj(str: String): LampLanguageCommandBean {
        // The type and cmd fields are compared by equality with enum constant names, so matching
        // is exact and case-sensitive.
        val jsonObj = Gson().fromJson(str, ControlCommand::class.java)

        // Any type string that names no listed constant, including a missing one, becomes UNKNOWN.
        val lampLanguageTypeEnum = when (jsonObj.type) {
            LampLanguageTypeEnum.GET_LOG.name -> LampLanguageTypeEnum.GET_LOG
            LampLanguageTypeEnum.DIRECT_CTRL.name -> LampLanguageTypeEnum.DIRECT_CTRL
            LampLanguageTypeEnum.UPGRADE_SERVICE.name -> LampLanguageTypeEnum.UPGRADE_SERVICE
            else -> LampLanguageTypeEnum.UNKNOWN
        }


       // Each branch uses the same numbers as getCommandValue. An unmatched cmd gives 0, which is
       // ALL_OFF, STOP or CLOSE for the three types. For example,
       // {"type":"UPGRADE_SERVICE","cmd":"SUCCESS"} gives 2, which then maps back to SUCCESS.
       val command = if(lampLanguageTypeEnum == LampLanguageTypeEnum.DIRECT_CTRL) {
            when (jsonObj.cmd) {
                LampDirectCtrlEnum.ALL_OFF.name -> 0
                LampDirectCtrlEnum.FRONT_OFF_BACK_ON.name -> 1
                LampDirectCtrlEnum.FRONT_ON_BACK_OFF.name -> 2
                LampDirectCtrlEnum.ALL_ON.name -> 3
                else -> 0
            }
        } else if(lampLanguageTypeEnum == LampLanguageTypeEnum.GET_LOG) {
            when (jsonObj.cmd) {
                LampLogCommandEnum.STOP.name -> 0
                LampLogCommandEnum.START.name -> 1
                else -> 0 //default
            }
        } else if(lampLanguageTypeEnum == LampLanguageTypeEnum.UPGRADE_SERVICE) {
            when (jsonObj.cmd) {
                LampUpgradeServiceCmdEnum.CLOSE.name -> 0
                LampUpgradeServiceCmdEnum.START.name -> 1
                LampUpgradeServiceCmdEnum.SUCCESS.name -> 2
                LampUpgradeServiceCmdEnum.FAILED.name -> 3
                else -> 0 //default
            }
        } else {
           // An UNKNOWN type gives 0, so getCommandFromValue below returns
           // LampDirectCtrlEnum.ALL_OFF.
           0 //default
        }

        // Maps the raw command number to one of the command enum constants
        val cmdValue = getCommandFromValue(lampLanguageTypeEnum, command)

        return LampLanguageCommandBean(
            type = lampLanguageTypeEnum,
            cmd = cmdValue
        )
    }

    /**
     * Writes the type's value field and the command's table number into the protobuf, then wraps
     * it in Any.
     */
    override fun pack(bean: LampLanguageCommandBean): Any? {
        // A command that is missing from its type's table is sent as 0. For example, type GET_LOG
        // with cmd FRONT_OFF_BACK_ON misses the lookup and sends 0.
        val cmdValue = getCommandValue(bean.type, bean.cmd)
        val lampLanguageCommand =
            LampLanguageCommandOuterClass.LampLanguageCommand.newBuilder()
                .setType(bean.type.value)
                .setCmd(cmdValue)
                .build()
        return AnyUtil.packMessage(lampLanguageCommand)
    }

    override fun unpack(message: Any?): LampLanguageCommandBean? {
        // A null message gives null, and so does a null result from unpackMessage.
        return message?.unpackMessage(LampLanguageCommand::class.java)?.run {
            // The wire integer is matched against each constant's ordinal, while pack writes the
            // constant's value field. For the type to survive a round trip, the two must agree. If
            // no ordinal matches, the type is UNKNOWN.
            val typeEnum =
                LampLanguageTypeEnum.values().find { it.ordinal == type } ?: LampLanguageTypeEnum.UNKNOWN
            LampLanguageCommandBean(typeEnum, getCommandFromValue(typeEnum, cmd))

        }
    }

    /**
     * Maps a command constant to its wire number for the given type. Each call builds a new lookup
     * map. Any type outside the three listed ones gives 0.
     */
    private fun getCommandValue(type: LampLanguageTypeEnum, cmd: LampCommand): Int {
        return when (type) {
            LampLanguageTypeEnum.DIRECT_CTRL -> mapOf(
                LampDirectCtrlEnum.ALL_OFF to 0,
                LampDirectCtrlEnum.FRONT_OFF_BACK_ON to 1,
                LampDirectCtrlEnum.FRONT_ON_BACK_OFF to 2,
                LampDirectCtrlEnum.ALL_ON to 3
            )[cmd] ?: 0

            LampLanguageTypeEnum.GET_LOG -> mapOf(
                LampLogCommandEnum.STOP to 0,
                LampLogCommandEnum.START to 1
            )[cmd] ?: 0
            LampLanguageTypeEnum.UPGRADE_SERVICE -> mapOf(
                LampUpgradeServiceCmdEnum.CLOSE to 0,
                LampUpgradeServiceCmdEnum.START to 1,
                LampUpgradeServiceCmdEnum.SUCCESS to 2,
                LampUpgradeServiceCmdEnum.FAILED to 3
            )[cmd] ?: 0

            else -> 0
        }
    }

    /**
     * Reverses getCommandValue. Every miss, in every branch, returns LampDirectCtrlEnum.ALL_OFF,
     * even when the type is GET_LOG or UPGRADE_SERVICE.
     */
    private fun getCommandFromValue(type: LampLanguageTypeEnum, value: Int): LampCommand {
        return when (type) {
            LampLanguageTypeEnum.DIRECT_CTRL -> mapOf(
                0 to LampDirectCtrlEnum.ALL_OFF,
                1 to LampDirectCtrlEnum.FRONT_OFF_BACK_ON,
                2 to LampDirectCtrlEnum.FRONT_ON_BACK_OFF,
                3 to LampDirectCtrlEnum.ALL_ON
            )[value] ?: LampDirectCtrlEnum.ALL_OFF

            LampLanguageTypeEnum.GET_LOG -> mapOf(
                0 to LampLogCommandEnum.STOP,
                1 to LampLogCommandEnum.START
            )[value] ?: LampDirectCtrlEnum.ALL_OFF
            LampLanguageTypeEnum.UPGRADE_SERVICE -> mapOf(
                0 to LampUpgradeServiceCmdEnum.CLOSE,
                1 to LampUpgradeServiceCmdEnum.START,
                2 to LampUpgradeServiceCmdEnum.SUCCESS,
                3 to LampUpgradeServiceCmdEnum.FAILED
            )[value] ?: LampDirectCtrlEnum.ALL_OFF

            else -> LampDirectCtrlEnum.ALL_OFF
        }

    }
}
