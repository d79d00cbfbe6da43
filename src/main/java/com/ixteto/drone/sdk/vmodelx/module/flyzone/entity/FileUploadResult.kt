package com.ixteto.drone.sdk.vmodelx.module.flyzone.entity

/**
 * The file service's answer to an upload; object is the path the file was stored at on the
 * device.
 */
data class FileUploadResult(val `object`: String? = null)
