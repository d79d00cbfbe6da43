/*
 * Contract through which CameraSettingVM pushes SD and MMC card status updates to registered
 * observers.
 */
package com.ixteto.camera.business

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CardStatusBean

interface CameraSettingListener {

    fun onCameraSDCardStatusChanged(deviceCurCard: CardStatusBean)

    fun onCameraMMCCardStatusChanged(deviceCurCard: CardStatusBean)

}
