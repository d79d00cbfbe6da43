/*
 * Converts between the DroneWarningStateNtfy protobuf, DroneWarningStateNtfyBean and JSON.
 * getJsonStr serializes a sample bean with every flag set, and fromJsonFile loads an asset and
 * parses it through fromJsonStr. unpack copies each field by hand and maps enum codes through
 * findEnum. pack leaves the field matching to ReflectUtil, so bean and builder property names must
 * correspond for a value to be sent.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight

import ixteto.protocol.DroneCommandMessageOuterClass

import com.ixteto.drone.sdk.libbase.utils.FileUtil
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.battery.enums.BatteryPowerWarning
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneWarningStateNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.CompassInterferenceLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.FlightControlTurnOnMotorStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.IMUCalibratoionWarningEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.MainControllerNoflyZoneStatusEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson

class FlightControlWarningStateConvert: IIxtetoConverter<DroneWarningStateNtfyBean, DroneCommandMessageOuterClass.DroneWarningStateNtfy>(), IxtetoProguardKeepTag{

    /**
     * Every boolean is true and every enum has a non-default constant, so the produced JSON shows
     * each field with a visible value. Gson writes enums by their constant names unless they are
     * annotated otherwise.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
                DroneWarningStateNtfyBean(
                    lowPowerWarning = BatteryPowerWarning.SERIOUS,
                    isBatteryOverheated = true,
                    isBatteryLowTemperature = true,
                    isBatteryVoltageDiff = true,
                    turnOnMotorError = FlightControlTurnOnMotorStatusEnum.BARO_LOSS,
                    isIMUOverheated = true,
                    isStickLimited = true,
                    highWindWarning = true,
                    isHomePointNotAccurate = true,
                    overloadWarning = true,
                    imuCalibrationWarn = IMUCalibratoionWarningEnum.CALCULATING,
                    noFlyStatus = MainControllerNoflyZoneStatusEnum.FLY_INSIDE,
                    compassInterferenceLevel = CompassInterferenceLevelEnum.LEVEL2,
                    isReachMaxRange = true,
                    isNearMaxRange = true,
                    isReachMaxHeight = true,
                    isGPSValid = true,
                    isCompassValid = true,
                    visionLimitedWhenDark = true,
                    insufficientSpaceToPass = true,
                    flyToOpenSpace = true
                )
            )
    }

    /**
     * The asset name is the bean's simple class name, "DroneWarningStateNtfyBean". If the asset
     * read gives null, parsing is skipped and null is returned.
     */
    override fun fromJsonFile(): DroneWarningStateNtfyBean? {
        return FileUtil.readStringFromAssets(SDKManager.get().sContext, DroneWarningStateNtfyBean::class.simpleName!!)?.let { fromJsonStr(it) }
    }

    /**
     * Gson throws on malformed JSON instead of returning null, so callers passing untrusted text
     * must handle that.
     */
    override fun fromJsonStr(str: String): DroneWarningStateNtfyBean? {
        return Gson().fromJson<DroneWarningStateNtfyBean>(str, DroneWarningStateNtfyBean::class.java)
    }

    /**
     * Returns null when the message is null or is not a DroneWarningStateNtfy.
     */
    override fun unpack(message: com.google.protobuf.Any?): DroneWarningStateNtfyBean? {
        val proto = message?.unpackMessage(DroneCommandMessageOuterClass.DroneWarningStateNtfy::class.java)

        return proto?.let {
            // Starts from the bean's no-argument defaults, so any bean property not assigned below
            // keeps its default value.
            DroneWarningStateNtfyBean().apply {
                // Raw numeric codes from the proto are turned into enums here and in the other
                // findEnum calls below.
                lowPowerWarning = BatteryPowerWarning.findEnum(proto.lowPowerWarning)
                isBatteryOverheated = proto.getIsBatteryOverheated()
                isBatteryLowTemperature = proto.isBatteryLowTemperature
                isBatteryVoltageDiff = proto.isBatteryVoltageDiff
                turnOnMotorError = FlightControlTurnOnMotorStatusEnum.findEnum(proto.turnOnMotorError)
                isIMUOverheated = proto.getIsIMUOverheated()
                isStickLimited = proto.getIsStickLimited()
                highWindWarning = proto.highWindWarning
                isHomePointNotAccurate = proto.isHomePointNotAccurate
                overloadWarning = proto.overloadWarning
                imuCalibrationWarn = IMUCalibratoionWarningEnum.findEnum(proto.imuCalibrationWarn)
                noFlyStatus = MainControllerNoflyZoneStatusEnum.findEnum(proto.noFlyStatus)
                compassInterferenceLevel = CompassInterferenceLevelEnum.findEnum(proto.compassInterferenceLevel)
                isReachMaxRange = proto.isReachMaxRange
                isNearMaxRange = proto.isNearMaxRange
                isReachMaxHeight = proto.isReachMaxHeight
                isGPSValid = proto.isGPSValid
                isCompassValid = proto.isCompassValid
                visionLimitedWhenDark = proto.visionLimitedWhenDark
                insufficientSpaceToPass = proto.insufficientSpaceToPass
                flyToOpenSpace = proto.flyToOpenSpace
            }
        }
    }

    /**
     * ReflectUtil receives both runtime classes to pair bean properties with builder setters. The
     * built message is then wrapped as a protobuf Any.
     */
    override fun pack(bean: DroneWarningStateNtfyBean): com.google.protobuf.Any? {
        val protoBuf = DroneCommandMessageOuterClass.DroneWarningStateNtfy.newBuilder()
        ReflectUtil.evaluationToProto(bean, protoBuf, bean.javaClass, protoBuf.javaClass)
        return AnyUtil.packMessage(protoBuf.build())
    }

}
