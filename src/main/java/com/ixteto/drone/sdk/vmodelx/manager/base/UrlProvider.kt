/*
 * Builds loopback HTTP URLs for a drone's album, file, mission, OTA, camera and payload services
 * by appending a port, and sometimes a FileConstants path, to BASE_IP. Most port choices first
 * check SDKConfig.isSingle(): in single mode the port is a fixed constant chosen by drone type,
 * otherwise it comes from IpToPortUtil using the drone's ip. Every URL is recomputed on each call,
 * so it follows the device's current type and ip.
 */
package com.ixteto.drone.sdk.vmodelx.manager.base

import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.vmodelx.device.DroneType
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileConstants
import com.ixteto.drone.sdk.vmodelx.utils.IpToPortUtil

class UrlProvider(val droneDevice: IIxtetoDroneDevice): IUrlProvider {
    companion object {
        /**
         * Every URL uses this loopback prefix, so the services differ only by port and path.
         */
        const val BASE_IP = "http://127.0.0.1:"
        private const val PORT_COMMON = 13081
        private const val PORT_COMMON_HM = 13082
        private const val OTA_PORT_S = 13083

        private const val ALBUM_PORT_COMMON = 12081
        private const val ALBUM_PORT_HM = 12082


    }

    /**
     * 获取地面站任务传输端口
     */
    private fun getMissionUploadPort(): Int {
        val deviceType = droneDevice.droneType
        // In single mode, DragonFish or MODEL_S use 13083 and all other types 13081; otherwise a
        // build running on the drone returns 13080 before IpToPortUtil is consulted.
        return if (SDKConfig.isSingle()) {
            if (DroneType.isDragonFish(deviceType) || deviceType == DroneType.MODEL_S) {
                OTA_PORT_S
            } else {
                PORT_COMMON
            }
        } else {
            if (SDKConfig.isRunOnDrone()) {
                return 13080
            }
            IpToPortUtil.missionUploadPort(droneDevice.ip, deviceType)
        }

    }


    //获取文件服务端口
    internal fun getFileServicePort(): Int {
        val deviceType = droneDevice.droneType
        return if (SDKConfig.isSingle()) {
            // For example, MODEL_H in single mode gives 13082, so getFileBaseUrl returns BASE_IP
            // followed by 13082.
            when (deviceType) {
                DroneType.MODEL_H,DroneType.MODEL_M -> PORT_COMMON_HM
                else -> PORT_COMMON
            }

        } else {
            IpToPortUtil.fileServerUploadPort(droneDevice.ip, deviceType)
        }
    }

    internal fun getAlbumPort(): Int {
        val deviceType = droneDevice.droneType
        return if (SDKConfig.isSingle()) {
            // DragonFish, MODEL_H and MODEL_M all map to 12082 and every other type to 12081;
            // outside single mode the port depends only on ip, not on type.
            if(DroneType.isDragonFish(deviceType)) ALBUM_PORT_HM else{
                when (deviceType) {
                    DroneType.MODEL_H,DroneType.MODEL_M -> ALBUM_PORT_HM
                    else -> ALBUM_PORT_COMMON
                }
            }
        } else {
            IpToPortUtil.albumPort(droneDevice.ip)
        }
    }


    /**
     * @descriptor: 获取式样升级服务端口
     **/
    private fun getOtaPort(): Int {
        val deviceType = droneDevice.droneType
        // The single-mode branch matches getMissionUploadPort, but outside single mode the port
        // comes from fileServerUploadPort and there is no on-drone 13080 case.
        return if (SDKConfig.isSingle()) {
            if (DroneType.isDragonFish(deviceType) || deviceType == DroneType.MODEL_S) {
                OTA_PORT_S
            } else {
                PORT_COMMON
            }
        } else {
            IpToPortUtil.fileServerUploadPort(droneDevice.ip, deviceType)
        }
    }

    /**
     * 获取相册BaseUrl
     */
    internal fun getAlbumBaseUrl():String{
        val albumPort = getAlbumPort()
        return BASE_IP + albumPort
    }

    /**
     * 获取图片传输上传uri
     */
    internal fun getImageTranceUploadUrl(): String {
        // No single-mode branch: the port always comes from IpToPortUtil and the drone's ip.
        val uploadPort = IpToPortUtil.imageTransUploadPort(droneDevice.ip)
        return BASE_IP + uploadPort + FileConstants.FILE_UPLOAD_PATH
    }

    /**
     * 获取任务传输通道BaseUrl
     */
    internal fun getMissionBaseUrl(): String {
        val missionUploadPort = getMissionUploadPort()
        return BASE_IP + missionUploadPort
    }

    /**
     * 获取地面站任务传输上传uri
     */
    internal fun getMissionUploadUrl(): String {
        val missionUploadPort = getMissionUploadPort()
        return BASE_IP + missionUploadPort + FileConstants.FILE_UPLOAD_PATH
    }

    /**
     * 获取文件服务BaseUrl
     */
    internal fun getFileBaseUrl(): String {
        val fileServicePort = getFileServicePort()
        return BASE_IP + fileServicePort
    }

    override fun getCameraAbilityBase(): String {
        val deviceType = droneDevice.droneType
        // In single mode this equals getFileBaseUrl; otherwise a separate camera-ability port is
        // looked up from ip and type.
        return if (SDKConfig.isSingle()) {
            val fileServicePort = getFileServicePort()
            BASE_IP + fileServicePort

        } else {
            BASE_IP + IpToPortUtil.fileCameraAbilityPort(droneDevice.ip, deviceType)
        }
    }
    /**
     * 获取相机传输下载uri
     */
    internal fun getCameraAbilityUrl(): String {
        val cameraAbilityBase = getCameraAbilityBase()
        // Appends the download path, whereas the mission and OTA URLs append the upload or
        // progress path.
        return cameraAbilityBase + FileConstants.FILE_DOWNLOAD_PATH
    }

    /**
     * 获取式样升级上传uri
     */
    internal fun getOtaUrl(): String {
        val otaPort = getOtaPort()
        return BASE_IP + otaPort + FileConstants.FILE_UPLOAD_PATH
    }

    /**
     * 获取式样升级查看进度uri
     */
    internal fun getProgressQueryUrl(): String {
        val otaPort = getOtaPort()
        return BASE_IP + otaPort + FileConstants.FILE_PROGRESS_PATH
    }

    /**
     * 获取payload外设BaseUrl
     */
    fun getPayloadWidgetBaseUrl(): String {
        // Follows the same rule as getCameraAbilityBase, except that outside single mode the port
        // is derived from ip alone.
        return if (SDKConfig.isSingle()) {
            val fileServicePort = getFileServicePort()
            BASE_IP + fileServicePort
        } else {
            BASE_IP + IpToPortUtil.payloadWidget(droneDevice.ip)
        }
    }

}
