/*
 * Turns a packed DroneKeyInfoLFNtfy telemetry notification into a DroneKeyInfoLFNtfyBean. It
 * copies each field across, maps a few integer codes to enums or Booleans, and splits the packed
 * uavSta3 word into joystick fields. unpack writes into the one bean instance held by the
 * converter and returns that same instance, so every successful call overwrites the values a
 * caller got from the previous call. A null message, or one that unpacks to null, gives null and
 * leaves the held bean as it was.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.DroneCommandMessageOuterClass

import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneKeyInfoJoyStickBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneKeyInfoLFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.FlightModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.FlightTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.GNSSFixTypeEnum
import com.google.protobuf.Any

class DroneKeyInfoLFNtfyConvert :
    IIxtetoConverter<DroneKeyInfoLFNtfyBean, DroneCommandMessageOuterClass.DroneKeyInfoLFNtfy>() {

    /**
     * Shared across calls: unpack changes and returns this object rather than building a new one,
     * so a caller that needs to keep a snapshot must copy it before the next unpack.
     */
    var bean = DroneKeyInfoLFNtfyBean()
    override fun unpack(message: Any?): DroneKeyInfoLFNtfyBean? {
        val ntfy = message?.unpackMessage(DroneCommandMessageOuterClass.DroneKeyInfoLFNtfy::class.java)



        val beanTemp = ntfy?.let {
            // Inside apply, bare names such as timestamp read the notification's getters, while
            // bean is the converter field being filled.
            it.apply {
                bean.timestamp = timestamp
                bean.gpsTime = gpsTime
                bean.gpsLat = gpsLat
                bean.gpsLon = gpsLon
                bean.gpsAlt = gpsAlt
                bean.velNedX = velNedX
                bean.velNedY = velNedY
                bean.velNedZ = velNedZ
                bean.accuracyH = accuracyH
                bean.accuracyV = accuracyV
                bean.accuracyS = accuracyS

                bean.hmsl = hmsl
                bean.gnssFixType = gnssFixType
                bean.satellitesNum = satellitesNum
                bean.gpsQuality = gpsQuality

                bean.xacc = xacc
                bean.yacc = yacc
                bean.zacc = zacc
                bean.xgyro = xgyro
                bean.ygyro = ygyro
                bean.zgyro = zgyro
                bean.xacc1 = xacc1
                bean.yacc1 = yacc1
                bean.zacc1 = zacc1
                bean.xgyro1 = xgyro1
                bean.ygyro1 = ygyro1
                bean.zgyro1 = zgyro1

                bean.xmag = xmag
                bean.ymag = ymag
                bean.zmag = zmag
                bean.xmag1 = xmag1
                bean.ymag1 = ymag1
                bean.zmag1 = zmag1
                bean.absPressure = absPressure
                bean.temperature = temperature
                bean.absPressure = absPressure
                bean.absPressure1 = absPressure1
                bean.temperature1 = temperature1
                bean.absPressure1 = absPressure1
                // findEnum maps the raw integer codes for smartMode, type and flightMode to enums;
                // each enum decides what an unknown code becomes.
                bean.smartMode = DroneWorkModeEnum.findEnum(smartMode)
                bean.smartModeStatus = smartModeStatus
                bean.batteryStatus = batteryStatus
                // Only the exact value 1 becomes true; 0, 2 or any other code becomes false.
                bean.unlockValid = unlockValid == 1
                bean.isGpsInterfaceOpen = isGpsInterfaceOpen == 1
                bean.button = button

                bean.alarm_status1 = alarmStatus1
                bean.alarm_status2 = alarmStatus2
                bean.type = FlightTypeEnum.findEnum(type)
                bean.flight_mode = FlightModeEnum.findEnum(flightMode)
                bean.error_code = errorCode1
                bean.uav_sta1 = uavSta1
                bean.uav_sta2 = uavSta2
                bean.uav_sta3 = uavSta3
                bean.data_u32 = dataU32List
                bean.data_u8 = dataU8List

                bean.safe_status = safeStatus
                bean.maxerror = maxerror
                bean.drone_gear = droneGear
                bean.support_rtk = supportRtk
                bean.is_home_invalid = isHomeInvalid
                bean.low_power_warning = lowPowerWarning
                bean.no_fly_status = noFlyStatus

                // uavSta3 is kept raw in uav_sta3 above and is also decoded here into its bit
                // fields.
                bean.joyStickBean = extractDroneData(it)
                bean.airspeedPressure = airspeedPressure
                bean.aglMeas = aglMeas
                bean.aglInfo = aglInfo
                bean.alarm_status3 = alarmStatus3
                bean.alarm_status4 = alarmStatus4

                bean.rawTimestamp = rawTimestamp
                bean.rawGpsTime = rawGpsTime
                bean.rawGpsLat = rawGpsLat
                bean.rawGpsLon = rawGpsLon
                bean.rawGpsAlt = rawGpsAlt
                bean.rawVelNedX = rawVelNedX
                bean.rawVelNedY = rawVelNedY
                bean.rawVelNedZ = rawVelNedZ
                bean.rawAccuracyH = rawAccuracyH
                bean.rawAccuracyV = rawAccuracyV
                bean.rawAccuracyS = rawAccuracyS
                bean.rawHmsl = rawHmsl
                // Of the raw block, only the fix type is turned into an enum; the other raw values
                // are copied unchanged.
                bean.rawGnssFixType = GNSSFixTypeEnum.findEnum(rawGnssFixType)
                bean.rawSatellitesNum = rawSatellitesNum
                bean.rawGpsQuality = rawGpsQuality
            }
            // The let yields the shared bean itself, so beanTemp is either that instance or null.
            bean
        }
        return beanTemp
    }

    /**
     * Decodes uavSta3 as six bit fields, starting from the low end: bits 0–5 are channel1, 6–11
     * channel2, 12–16 channel3, 17–20 channel4, 21–24 mode and 25–31 rockState, which together
     * cover all 32 bits. Each shift applies before its mask because Kotlin infix calls are
     * left-associative. Example: 105005383 equals 3 shl 25 + 2 shl 21 + 1 shl 17 + 4 shl 12 + 5
     * shl 6 + 7, so it decodes to channels 7, 5, 4 and 1, mode 2 and rockState 3.
     */
    private fun extractDroneData(data: DroneCommandMessageOuterClass.DroneKeyInfoLFNtfy): DroneKeyInfoJoyStickBean {
        // 从 data.uavSta3 中提取各个字段
        val uavSta3 = data.uavSta3

        val channel1 = (uavSta3 and 0x3F)
        val channel2 = (uavSta3 shr 6 and 0x3F)
        val channel3 = (uavSta3 shr 12 and 0x1F)
        val channel4 = (uavSta3 shr 17 and 0x0F)
        val mode = (uavSta3 shr 21 and 0x0F)
        // The 0x7F mask drops any sign bits that shr copies in when bit 31 is set, so rockState
        // stays in 0–127.
        val rockState = (uavSta3 shr 25 and 0x7F)

        return DroneKeyInfoJoyStickBean(channel1, channel2, channel3, channel4, mode, rockState)
    }
}
