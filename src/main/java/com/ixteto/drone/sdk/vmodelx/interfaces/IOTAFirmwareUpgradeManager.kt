/*
 * Contract for over-the-air upgrades. checkProduct and startFirmwareUpgrade are suspend functions,
 * so they must be called from a coroutine. downLoadProductFile returns an S3DownloadInterceptor
 * handle, and cancelDownLoad takes that handle back. Registered
 * OTAFirmwareUpgradeProcessStateListener instances get the per-model state changes.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.OTAUpgradeModel
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckResponseBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.ObservableMap
import com.ixteto.drone.sdk.vmodelx.utils.S3DownloadInterceptor
import java.io.File

/**
 * OTA firmware upgrade: product check, firmware download and upgrade with state listeners.
 */
interface IOTAFirmwareUpgradeManager {
    fun addListener(l: OTAFirmwareUpgradeProcessStateListener)
    fun removeListener(l: OTAFirmwareUpgradeProcessStateListener)
    suspend fun startFirmwareUpgrade(fileModels: Array<OTAUpgradeModel>)
    suspend fun checkProduct(): ObservableMap<String, CheckResponseBean.Data>
    fun downLoadProductFile( url: String, downloadCallback: FileTransmitListener<File>, ): S3DownloadInterceptor
    fun cancelDownLoad(downloadInterceptor: S3DownloadInterceptor)
}
