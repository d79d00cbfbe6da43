/*
 * Converts the high-frequency drone system state notification between DroneSystemStateHFNtfyBean,
 * JSON and a protobuf Any of DroneCommandMessageOuterClass.DroneSystemStateHFNtfy. Unlike the
 * reflective converters, unpack and pack copy fields by hand. Integer flags become booleans,
 * integer codes become enums through findEnum, and attitudes change between radians on the wire
 * and degrees in the bean. unpack also uses droneWorkMode to decide how the shared droneWorkStatus
 * code is read. The two directions do not handle the same set of fields, so a field added to the
 * bean needs explicit handling in each method.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight

import ixteto.protocol.DroneCommandMessageOuterClass
import ixteto.protocol.FlightControlMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneAttitudeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateHFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.AiServiceStatueEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneWorkStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.FlightControlMainModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.RetractPaddleStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.TrackWorkStateEnum
import com.ixteto.drone.sdk.vmodelx.utils.check
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class DroneSystemStateHFNtfyConverter : IIxtetoConverter<DroneSystemStateHFNtfyBean, DroneCommandMessageOuterClass.DroneSystemStateHFNtfy>(),
    IxtetoProguardKeepTag {


    override fun getJsonStr(): String {
        // Builds JSON from a bean filled with fixed example values, including nested attitude
        // objects and enum fields, rather than bare defaults.
        return Gson().toJson(
            DroneSystemStateHFNtfyBean(
                22.5,
                114.001,
                20.0f,
                velocityX = 10.0f,
                velocityY = 10.0f,
                velocityZ = 10.0f,
                droneAttitude = DroneAttitudeBean(5.0f, 6.0f, 7.0f),
                gimbalAttitude = DroneAttitudeBean(5.0f, 6.0f, 7.0f),
                distance = 10f,
                ultrasoundAltitude = 14f,
                laserDistance = 8,
                laserDistanceIsValid = true,
                aiEnableFunc = AiServiceStatueEnum.UNKNOWN,
                retractPaddleStatus = RetractPaddleStatusEnum.UNRECOGNIZED,
                hae = 10.0f,
                gimbalLed1Status = 1,
                gimbalLed2Status = 0,
                gimbalLaserLedStatus = 0
            )
        )
    }


    override fun fromJsonStr(str: String): DroneSystemStateHFNtfyBean {
        return Gson().fromJson(str, DroneSystemStateHFNtfyBean::class.java)
    }


    override fun unpack(message: Any?): DroneSystemStateHFNtfyBean? {
        // A null message or a null unpack result returns null before any bean is created.
        val systemInfoNtfy: DroneCommandMessageOuterClass.DroneSystemStateHFNtfy =
            message?.unpackMessage(DroneCommandMessageOuterClass.DroneSystemStateHFNtfy::class.java)
                ?: return null
        val result = DroneSystemStateHFNtfyBean()
        result.apply {
            droneLatitude = systemInfoNtfy.droneLatitude
            droneLongitude = systemInfoNtfy.droneLongitude
            altitude = systemInfoNtfy.altitude
            altitudeMSL = systemInfoNtfy.altitudeMSL
            velocityX = systemInfoNtfy.velocityX
            velocityY = systemInfoNtfy.velocityY
            velocityZ = systemInfoNtfy.velocityZ
            distance = systemInfoNtfy.distance
            ultrasoundAltitude = systemInfoNtfy.ultrasoundAltitude
            laserDistance = systemInfoNtfy.laserDistance
            // Only the wire value 1 counts as valid; 0 and any other integer give false. isGpsOpen
            // below follows the same rule.
            laserDistanceIsValid = systemInfoNtfy.laserDistanceIsValid == 1
            radarHight = check(systemInfoNtfy.radarHight)
            // flightMode, mainMode, droneWorkMode and aiEnableFunc are decoded from integer codes
            // by each enum's own findEnum.
            flightMode = DroneFlightModeEnum.findEnum(systemInfoNtfy.flightMode)
            mainMode = FlightControlMainModeEnum.findEnum(systemInfoNtfy.mainMode)
            droneWorkMode = DroneWorkModeEnum.findEnum(systemInfoNtfy.droneWorkMode)
            isGpsOpen = systemInfoNtfy.isGpsInterfaceOpen == 1
            aiEnableFunc = AiServiceStatueEnum.findEnum(systemInfoNtfy.aiEnableFunc)
            // droneWorkMode must be assigned before this check, because the same wire
            // droneWorkStatus code means a tracking state in the five modes listed and a general
            // work state otherwise. For example, in TRACK mode the code goes to trackWorkStatus
            // and droneWorkStatus becomes UNKNOWN. In any other mode trackWorkStatus is set to
            // EXIT_FOLLOW.
            if (droneWorkMode == DroneWorkModeEnum.TRACK || droneWorkMode == DroneWorkModeEnum.INFRARED_TRACK ||
                droneWorkMode == DroneWorkModeEnum.PANORAMIC_INTELLIGENT_DETECT ||
                droneWorkMode == DroneWorkModeEnum.SECURITY_INTELLIGENT_DETECT ||
                droneWorkMode == DroneWorkModeEnum.SMART_MODE_INTELLECT_TRACK) {
                //在追踪模式下,追踪模式下的当前状态
                droneWorkStatus = DroneWorkStateEnum.UNKNOWN
                trackWorkStatus = TrackWorkStateEnum.findEnum(systemInfoNtfy.droneWorkStatus)
            } else {
                //不在追踪模式下,droneWorkStatus为飞机工作状态
                droneWorkStatus = DroneWorkStateEnum.findEnum(systemInfoNtfy.droneWorkStatus)
                trackWorkStatus = TrackWorkStateEnum.EXIT_FOLLOW
            }
            retractPaddleStatus = RetractPaddleStatusEnum.findEnum(systemInfoNtfy.retractPaddleStatus)
            vXYZ = systemInfoNtfy.vxyz
            airSpeed = systemInfoNtfy.airSpeed
            hae = systemInfoNtfy.hae
            gimbalLed1Status = systemInfoNtfy.gimbalLed1Status
            gimbalLed2Status = systemInfoNtfy.gimbalLed2Status
            gimbalLaserLedStatus = systemInfoNtfy.gimbalLaserLedStatus
            // getDegree turns each radian angle into degrees, so a yaw of 1.5708 becomes about
            // 90.0. An unset proto attitude reads as its default instance, which gives zeros.
            systemInfoNtfy.droneAttitude?.let {
                droneAttitude = DroneAttitudeBean(
                    getDegree(it.pitch),
                    getDegree(it.roll), getDegree(it.yaw)
                )
            }
            systemInfoNtfy.gimbalAttitude?.let {
                gimbalAttitude = DroneAttitudeBean(
                    getDegree(it.pitch),
                    getDegree(it.roll), getDegree(it.yaw)
                )
            }
        }
        return result
    }

    override fun pack(bean: DroneSystemStateHFNtfyBean): Any? {
        // pack writes only the fields assigned below. radarHight, the mode and work-status fields,
        // isGpsOpen, vXYZ and airSpeed stay at proto defaults in the packed message.
        val builder = DroneCommandMessageOuterClass.DroneSystemStateHFNtfy.newBuilder()
        // Inside these blocks `it` is the bean and the builder is the implicit receiver, so the
        // names on the left are builder setters.
        bean.let {
            builder.apply {
                droneLatitude = it.droneLatitude
                droneLongitude = it.droneLongitude
                altitude = it.altitude
                altitudeMSL = it.altitudeMSL
                velocityX = it.velocityX
                velocityY = it.velocityY
                velocityZ = it.velocityZ
                distance = it.distance
                ultrasoundAltitude = it.ultrasoundAltitude
                laserDistance = it.laserDistance
                // Enums go out as their value codes, the reverse of findEnum in unpack.
                aiEnableFunc = it.aiEnableFunc.value
                // true is sent as 1 and false as 0, matching unpack's test for 1.
                laserDistanceIsValid = if(it.laserDistanceIsValid) 1 else 0
                hae = it.hae
                gimbalLed1Status = it.gimbalLed1Status
                gimbalLed2Status = it.gimbalLed2Status
                gimbalLaserLedStatus = it.gimbalLaserLedStatus
                retractPaddleStatus = it.retractPaddleStatus.value

                // Attitude values are converted from the bean's degrees back to radians with the
                // bean's get*Radian. A null attitude leaves the proto field unset.
                it.droneAttitude?.let {
                    // Here the inner `it` is the attitude bean, shadowing the bean from the outer
                    // let.
                    val drone = FlightControlMessage.DroneAttitude.newBuilder().apply {
                        ReflectUtil.evaluationToProto(it, this, it.javaClass, this.javaClass)
                        // These explicit assignments run after the reflective copy, so the radian
                        // values replace whatever evaluationToProto put in pitch, roll and yaw.
                        // Swapping the order would leave the reflected values in place.
                        pitch = it.getPitchRadian()
                        roll = it.getRollRadian()
                        yaw = it.getYawRadian()
                    }
                    droneAttitude = drone.build()
                }
                it.gimbalAttitude?.let {
                    // The gimbal follows the same sequence: the reflective copy runs first, then
                    // the radian angles overwrite pitch, roll and yaw.
                    val gimbal = FlightControlMessage.DroneAttitude.newBuilder().apply {
                        ReflectUtil.evaluationToProto(it, this, it.javaClass, this.javaClass)
                        pitch = it.getPitchRadian()
                        roll = it.getRollRadian()
                        yaw = it.getYawRadian()
                    }
                    gimbalAttitude = gimbal.build()
                }
            }
        }
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    // Converts radians to degrees
    fun getDegree(res: Float): Float {
        // Math.PI is a Double, so the product is computed in double precision and narrowed back to
        // Float. For example, 3.1415927f gives about 180.0 and 0.5f about 28.648.
        return (res * 180 / Math.PI).toFloat()
    }
}
