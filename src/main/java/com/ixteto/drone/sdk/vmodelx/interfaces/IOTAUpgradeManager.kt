/*
 * Declares the update contract for firmware and app: downloading packages, checking whether the
 * drone, remote controller, base station or app needs an update, recovering components, switching
 * upgrade mode and reporting upgrade results. detectAppUpdateInfo and detectDeviceUpdateInfo
 * return nothing, so their results are exposed through getDeviceUpdateInfo, getAppUpdateInfo, the
 * NeedUpdate checks and the registered listeners. Each download returns an S3DownloadInterceptor
 * and reports through a FileTransmitListener of File. The two deprecated properties have default
 * getters that read the first drone from DeviceManager on every access.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.device.DroneType
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.OTAUpgradeManger
import com.ixteto.drone.sdk.vmodelx.manager.upgrade.DeviceRecoveryWrapper
import com.ixteto.drone.sdk.vmodelx.manager.upgrade.RemoterAutoUpgradeWrapper
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckResponseBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.enums.UpgradeResultEnum
import com.ixteto.drone.sdk.vmodelx.utils.S3DownloadInterceptor
import java.io.File
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

interface IOTAUpgradeManager {
    /**
     * fileSize is nullable and defaults to 0 when omitted; the next overload adds an explicit
     * fileName.
     */
    fun downloadFile(url: String, fileSize: Long? = 0, downloadCallback: FileTransmitListener<File>): S3DownloadInterceptor
    fun downloadFile(url: String, fileName: String, fileSize: Long? = 0, downloadCallback: FileTransmitListener<File>): S3DownloadInterceptor
    fun addUpgradeVersionListener(l: OTAUpgradeManger.UpgradeVersionListener)
    fun removeUpgradeVersionListener(l: OTAUpgradeManger.UpgradeVersionListener)
    fun registerRemoterAutoUpgradeListener(listener: RemoterAutoUpgradeWrapper.RemoterAutoUpgradeListener)
    /**
     * Takes no listener argument, unlike registerRemoterAutoUpgradeListener; the same holds for
     * unRegisterDeviceRecoveryListener.
     */
    fun unRegisterRemoterAutoUpgradeListener()
    fun registerDeviceRecoveryListener(listener: DeviceRecoveryWrapper.DeviceRecoveryListener)
    fun unRegisterDeviceRecoveryListener()
    /**
     * deviceId defaults to null, so the single-argument form is optional, and the implementation
     * decides which drone is checked.
     */
    fun isDroneNeedUpdate(deviceId: Int? = null): Boolean
    fun isRCNeedUpdate(): Boolean
    fun isBaseStationNeedUpdate(): Boolean
    fun isAppNeedUpdate(): Boolean
    fun getDeviceUpdateInfo(): HashMap<String, CheckResponseBean.Data>
    fun getAppUpdateInfo(): CheckResponseBean?

    /**
     * 应用更新
     */
    fun detectAppUpdateInfo(acceptLanguage: String = "", manual: Boolean? = false)

    /**
     * 设备更新
     */
    fun detectDeviceUpdateInfo(acceptLanguage: String = "")

    /**
     * 设置是否需要校验下载的包
     */
    fun setDownloadCheckCert(enable: Boolean)

    /**
     * droneType and remoteType default to null, so only appType is required.
     */
    fun initProductType(appType: String, droneType: String? = null, remoteType: String? = null)

    /**
     * 进入/退出升级模式
     */
    fun switchUpgradeMode(enter: Boolean)
    fun startDroneComponentRecover(deviceId: Int)
    fun startRemoterComponentRecover(deviceId: Int)
    fun startBaseStationComponentRecover(deviceId: Int)

    /**
     * description is nullable and defaults to an empty string.
     */
    fun reportUpgrade(status: UpgradeResultEnum, upgradeTaskId: Int, sn: String, description: String? = "")

    fun downloadAppFile(url: String, fileName: String, downloadCallback: FileTransmitListener<File>): S3DownloadInterceptor

    /**
     * The default getter builds a new AtomicReference on each read, so a value set into the
     * returned reference is not kept. The reference holds null when DeviceManager has no first
     * drone.
     */
    @Deprecated(message = "only for single drone",replaceWith = ReplaceWith(expression = "DeviceManager.get().getFirstDroneDevice()?.getDroneSn()", imports = ["com.ixteto.drone.sdk.vmodelx.manager.DeviceManager"] ))
    val mDroneSN: AtomicReference<String?>
        get() = AtomicReference(DeviceManager.get().getFirstDroneDevice()?.getDroneSn())
    /**
     * Falls back to DroneType.UNKNOWN.value when there is no first drone or the
     * getDroneType()?.value chain yields null.
     */
    @Deprecated(message = "only for single drone",replaceWith = ReplaceWith(expression = "DeviceManager.get().getFirstDroneDevice()?.getProductDroneType()", imports = ["com.ixteto.drone.sdk.vmodelx.manager.DeviceManager"] ))
    val mDroneType: String
        get() = DeviceManager.get().getFirstDroneDevice()?.getDroneType()?.value ?: DroneType.UNKNOWN.value
    fun getAppType(): String
}
