/*
 * Holds the camera settings screen state: the general and lens sub-models, back button visibility
 * and the title. It also relays card status from the drone. On construction it registers two
 * DeviceManager listeners, one per card key, and keeps each callback so onCleared can remove the
 * same instance. Incoming results that are CardStatusBean go to every CameraSettingListener: SD
 * updates to onCameraSDCardStatusChanged and MMC updates to onCameraMMCCardStatusChanged. Title
 * changes keep a one-step history that rollbackTitleName uses.
 */
package com.ixteto.camera.business

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixteto.common.base.BaseTimerViewModel
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CardStatusBean
import com.ixteto.log.IxtetoLog

/**
 * Camera的设置类型ViewModel
 */
class CameraSettingVM : BaseTimerViewModel() {

    /**
     * 显示常规设置
     */
    val generalSetting = CameraGeneralSettingVM()

    /**
     * 显示镜头设置
     */
    val lensSetting = CameraLensSettingVM()

    /**
     * The keys are created once so that the same instances are passed again when onCleared removes
     * the listeners.
     */
    private val KeyMMCStatusInfo: IxtetoKey<CardStatusBean> = KeyTools.createKey(CameraKey.KeyMMCStatusInfo)
    private val KeySDStatusInfo: IxtetoKey<CardStatusBean> = KeyTools.createKey(CameraKey.KeySDCardStatus)
    private var mmcStatusCallBack: DeviceManager.KeyManagerListenerCallBack? = null
    private var sdStatusCallBack: DeviceManager.KeyManagerListenerCallBack? = null

    /**
     * Listeners are called in the order they were registered, and addListener skips duplicates, so
     * each listener gets every update once.
     */
    private val listeners = mutableListOf<CameraSettingListener>()

    private val _showBackClick = MutableLiveData(false)
    val showBackClick = _showBackClick as androidx.lifecycle.LiveData<Boolean>

    fun showBackClick(isShow: Boolean) {
        // This uses LiveData setValue, so it must be called on the main thread.
        _showBackClick.value = isShow
    }

    private val _settingTitleName = MutableLiveData<String>()
    val settingTitleName = _settingTitleName as androidx.lifecycle.LiveData<String>

    private var lastTitleName = ""

    /**
     * Registration happens in init, so card updates flow from construction until onCleared.
     */
    init {
        addDronesListener()
    }

    /**
     * This goes through updateTitleName, so the current title becomes lastTitleName. After setting
     * A then B, a rollback shows A and a second rollback shows B again.
     */
    fun rollbackTitleName() {
        updateTitleName(lastTitleName)
    }
    fun updateTitleName(name: String) {
        // A title that was never set is saved as an empty string, so rolling back after the first
        // title posts an empty title.
        lastTitleName=_settingTitleName.value?:""
        _settingTitleName.value = name
    }

    fun addListener(listener: CameraSettingListener) {
        if (listeners.contains(listener))
            return
        listeners.add(listener)
    }

    fun removeListener(listener: CameraSettingListener) {
        listeners.remove(listener)
    }

    /**
     * add drone listener
     */
    private fun addDronesListener() {
        IxtetoLog.i("CameraSettingTag", "addDronesListener")
        DeviceManager.getDeviceManager().addDroneDevicesListener(
            KeyMMCStatusInfo,
            object : DeviceManager.KeyManagerListenerCallBack {
                override fun onListenerValueChanged(value: DeviceManager.DeviceListenerResult<out Any?>) {
                    IxtetoLog.i("CameraSettingTag", "onListenerValueChanged KeyMMCStatusInfo: $value")
                    // Results of any other type, including null, are dropped without notifying
                    // listeners.
                    if (value.result is CardStatusBean) {
                        if (listeners.isEmpty()) {
                            return
                        }
                        listeners.forEach {
                            it.onCameraMMCCardStatusChanged(value.result as CardStatusBean)
                        }
                    }
                }
            }.also { mmcStatusCallBack = it })
        DeviceManager.getDeviceManager().addDroneDevicesListener(
            KeySDStatusInfo,
            object : DeviceManager.KeyManagerListenerCallBack {
                override fun onListenerValueChanged(value: DeviceManager.DeviceListenerResult<out Any?>) {
                    IxtetoLog.i("CameraSettingTag", "onListenerValueChanged KeySDStatusInfo: $value")
                    if (value.result is CardStatusBean) {
                        if (listeners.isEmpty()) {
                            return
                        }
                        listeners.forEach {
                            it.onCameraSDCardStatusChanged(value.result as CardStatusBean)
                        }
                    }
                }
            }.also { sdStatusCallBack = it })
    }

    /**
     * Removes the card status listeners with the same key and callback instances that were added.
     */
    override fun onCleared() {
        super.onCleared()
        mmcStatusCallBack?.let { DeviceManager.getDeviceManager().removeDroneDevicesListener(KeyMMCStatusInfo, it) }
        sdStatusCallBack?.let { DeviceManager.getDeviceManager().removeDroneDevicesListener(KeySDStatusInfo, it) }
    }

    override fun fixedFrequencyRefresh() {

    }
}
