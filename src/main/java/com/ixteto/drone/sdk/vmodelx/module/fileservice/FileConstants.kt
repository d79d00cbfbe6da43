package com.ixteto.drone.sdk.vmodelx.module.fileservice

/**
 * Paths and header names of the devices' HTTP file service (upload, download, query, delete,
 * progress of an OTA transfer, the device log service) and of the log upload server.
 * Paths are appended to a base URL such as http://ip:port.
 */
object FileConstants {

    /** The type of the drone last linked; ModelXDevice sets it when the drone reports its model. */
    @Volatile
    var currentDroneType: com.ixteto.drone.sdk.vmodelx.device.DroneType = com.ixteto.drone.sdk.vmodelx.device.DroneType.UNKNOWN
        private set

    fun setDroneType(type: com.ixteto.drone.sdk.vmodelx.device.DroneType) {
        currentDroneType = type
    }

    // file service paths on a device
    const val FILE_UPLOAD_PATH = "/file/upload"
    const val FILE_DOWNLOAD_PATH = "/file/download"
    const val FILE_QUERY_PATH = "/file/query"
    const val FILE_DELETE_PATH = "/file/delete"
    const val FILE_PROGRESS_PATH = "/file/progress"
    const val HEALTH_CHECK_PATH = "/health"

    // device log service on a device
    const val DEVICE_LOG_LIST_QUERY = "/log/list"
    const val DEVICE_LOG_INFO_QUERY = "/log/info"
    const val DEVICE_LOG_MULTI_INFO_QUERY = "/log/multiInfo"
    const val DEVICE_LOG_PACK = "/log/pack"
    const val DEVICE_LOG_MULTI_PACK = "/log/multiPack"
    const val DEVICE_LOG_REAL_TIME = "/log/realTime"
    const val DEVICE_LOG_DELETE = "/log/delete"

    // log upload server
    const val IXTETO_LOG_GEN_SEQNO = "/api/log/seqno"
    const val IXTETO_LOG_PREPARE = "/api/log/prepare"
    const val IXTETO_LOG_CONFIRM = "/api/log/confirm"
    const val IXTETO_LOG_CANCEL = "/api/log/cancel"

    // header names and values
    /** Path of the file relative to the service's own folder. */
    const val IXTETO_FTP_PATH = "Ixteto-Ftp-Path"
    /** Absolute path of the file on the device. */
    const val IXTETO_ABSOLUTE_FTP_PATH = "Ixteto-Absolute-Ftp-Path"
    /** "FileName=...&FileType=..." telling the device what an upload is. */
    const val IXTETO_MAGIC_MSG = "Ixteto-Magic-Msg"
    /** Byte range a resumed upload carries on from. */
    const val UPLOAD_RESUME = "Ixteto-Upload-Range"
    const val CONTENT_LENGTH = "Content-Length"
    const val MULTI_PART_FORM_DATA = "multipart/form-data"
}
