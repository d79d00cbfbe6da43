/*
 * Derives per-device service ports by adding the last octet of a device's IPv4 address to a base
 * port. The base port depends on the service and, for some services, on the drone type. Every
 * public method goes through mapPort, which reports failure as 0.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.DroneType

/**
 *   desc   : 根据ip地址获取端口
 */
class IpToPortUtil {
    companion object {
        private fun mapPort(ip: String, basePort: Int): Int {
            try {
                val parts = ip.split(".")
                if (parts.isNotEmpty()) {
                    val lastPart = parts[parts.size - 1]
                    val portOffset = lastPart.toInt()
                    return basePort + portOffset
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SDKLog.e("IpToPortUtil", "mapPort error, ip: $ip basePort: $basePort")
            return 0
        }

        /**
         * 相册
         */
        fun albumPort(ip: String): Int {
            return mapPort(ip, PortEnum.ALBUM_PORT.value)
        }

        /**
         * 相机
         */
        fun fileServerUploadPort(ip: String, droneTye: DroneType): Int {
            return if (DroneType.isDragonFish(droneTye)) {
                mapPort(ip, PortEnum.DF_FILE_UPLOAD_SERVER_PORT.value)
            } else {
                mapPort(ip, PortEnum.FILE_UPLOAD_SERVER_PORT.value)
            }
        }

        /**
         * 能力等
         */
        fun fileCameraAbilityPort(ip: String, droneTye: DroneType): Int {
            // Dragon Fish drones use base 23100, MODEL_H uses the camera ability base, and every
            // other type falls back to the file upload server base.
            return if (DroneType.isDragonFish(droneTye)) {
                mapPort(ip, 23100)
            } else if (droneTye == DroneType.MODEL_H) {
                mapPort(ip, PortEnum.CAMERA_ABILITY_PORT.value)
            } else {
                mapPort(ip, PortEnum.FILE_UPLOAD_SERVER_PORT.value)
            }
        }

        fun missionUploadPort(ip: String, droneTye: DroneType): Int {
            // CV3 and Dragon Fish share base 23200, the same base imageTransUploadPort uses for
            // every drone.
            return if (DroneType.isCV3(droneTye) || DroneType.isDragonFish(droneTye)) {
                mapPort(ip, 23200)
            } else
                mapPort(ip, PortEnum.FILE_UPLOAD_SERVER_PORT.value)
        }

        fun imageTransUploadPort(ip: String): Int {
            return mapPort(ip, 23200)
        }


        fun droneUpgradePort(ip: String): Int {
            return mapPort(ip, PortEnum.DRONE_UPGRADE_PORT.value)
        }

      fun droneSendPort(ip: String): Int {
         return mapPort(ip, PortEnum.DRONE_SEND_PORT.value)
      }

      fun payloadWidget(ip: String): Int {
        return mapPort(ip, PortEnum.DF_FILE_UPLOAD_SERVER_PORT.value)
      }

    }

}
