/*
 * Backs an album encryption screen: it reads the camera's encryption switch and remaining
 * wrong-password count, sets the encryption type, queries video/photo storage type, and formats SD
 * or MMC storage. Encryption progress reports arrive through a drone-devices listener registered
 * at construction and removed in onCleared or unRegisterListener. Only reports from the drone
 * AlbumDeviceManager currently returns are forwarded to cameraEncryptProgressData. Each request
 * method looks up that drone's key manager and, when there is none, returns without calling either
 * callback. Requests run in viewModelScope, and a CoroutineExceptionHandler routes any thrown
 * failure to the caller's onError.
 */
package com.ixteto.album.view.encryption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixteto.album.utils.AlbumDeviceManager
import com.ixteto.common.base.BaseViewModel
import com.ixteto.common.extension.asLiveData
import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.common.sdk.service.cameraSetting.CameraSettingService
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraDeEncryptRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraEncryptProgressReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraEncryptSetBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraVideoPhotoStorageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraVideoPhotoStorageListBean
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class EncryptionVM : BaseViewModel() {

    /**
     * Written with .value from inside viewModelScope, whose default dispatcher is the main thread,
     * so observers see the last switch state read by getEncryptSwitchState.
     */
    private val _getSwitchStateLD = MutableLiveData<Boolean>()
    val getSwitchStateLD: LiveData<Boolean> = _getSwitchStateLD.asLiveData()

    /**
     * Fed with postValue from listener callbacks, which may arrive on any thread; the public
     * property exposes this same mutable instance.
     */
    private var _cameraEncryptProgressData = MutableLiveData<CameraEncryptProgressReportBean>()
    val cameraEncryptProgressData = _cameraEncryptProgressData

    /**
     * Created once so that the same key instance is passed when adding and when removing
     * swarmListener.
     */
    private val keyCameraEncryptProgressReportNtfy =
        KeyTools.createKey(CameraKey.keyCameraEncryptProgressReportNtfy)
    private var mListerner: CommonCallbacks.KeyListener<CameraEncryptProgressReportBean>
    private var swarmListener: DeviceManager.KeyManagerListenerCallBack

    init {
        // Posts every new progress value unchanged; unRegisterListener passes it to cancelListen
        // on the current drone's key manager.
        mListerner = object : CommonCallbacks.KeyListener<CameraEncryptProgressReportBean> {
            override fun onValueChange(
                oldValue: CameraEncryptProgressReportBean?,
                newValue: CameraEncryptProgressReportBean
            ) {
                IxtetoLog.i(
                    "AlbumEncryptionTag",
                    " EncryptionVM onValueChange KeyCameraEncryptProgressReportNtfy newValue = $newValue"
                )
                _cameraEncryptProgressData.postValue(newValue)
            }
        }

        swarmListener = object : DeviceManager.KeyManagerListenerCallBack {
            override fun onListenerValueChanged(value: DeviceManager.DeviceListenerResult<*>) {
                // Drops events from any drone other than the one the album targets, so progress
                // from another connected device cannot reach this screen.
                if (AlbumDeviceManager.getDrone() == value.drone) {
                    // The safe cast turns a result of any other type into null, and such a result
                    // is skipped without logging.
                    val state = value.result as? CameraEncryptProgressReportBean
                    state?.let {
                        IxtetoLog.i(
                            "AlbumEncryptionTag",
                            " EncryptionVM onValueChange KeyCameraEncryptProgressReportNtfy  newValue = ${value.result}"
                        )
                        cameraEncryptProgressData.postValue(it)
                    }
                }
            }
        }
        IxtetoLog.i(
            "AlbumEncryptionTag",
            " EncryptionVM onValueChange init "
        )
        // Runs at construction, so observers of cameraEncryptProgressData get reports without any
        // further call.
        registerListener()
    }

    private fun registerListener() {
        IxtetoLog.i(
            "AlbumEncryptionTag",
            " EncryptionVM registerListener onValueChange initListener newValue  "
        )
        DeviceManager.getDeviceManager().addDroneDevicesListener(
            keyCameraEncryptProgressReportNtfy, swarmListener
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the same key and listener pair added in registerListener, so the device manager
        // stops calling into a cleared ViewModel.
        DeviceManager.getDeviceManager().removeDroneDevicesListener(
            keyCameraEncryptProgressReportNtfy, swarmListener
        )
    }

    fun unRegisterListener() {
        // When no drone is present, keyManager is null and only the device-manager listener is
        // removed below.
        val keyManager = AlbumDeviceManager.getDrone()?.keyManager
        val key = KeyTools.createKey(CameraKey.keyCameraEncryptProgressReportNtfy)
        IxtetoLog.i(
            "AlbumEncryptionTag",
            " EncryptionVM unRegisterListener onValueChange initListener newValue "
        )
        keyManager?.cancelListen(key, mListerner)
        DeviceManager.getDeviceManager().removeDroneDevicesListener(
            keyCameraEncryptProgressReportNtfy, swarmListener
        )

    }
    /**
     *   描述：获取加密开关状态
     */
    fun getEncryptSwitchState(onError: (Throwable) -> Unit) {
        IxtetoLog.i(
            "AlbumEncryptionTag",
            "getEncryptSwitchState"
        )
        val keyManager = AlbumDeviceManager.getDrone()?.keyManager
        val key = KeyTools.createKey(CameraKey.keyCameraTypeEncryptEnable)
        keyManager?.let {
            // A failure thrown by the suspending read is caught by this handler and passed to
            // onError; on success the value goes to _getSwitchStateLD instead of a callback.
            viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
                onError(throwable)
            }) {
                _getSwitchStateLD.value = KeyManagerCoroutineWrapper.getValue<Boolean>(it, key)
            }
        }

    }

    /**
     *   描述：设置加密方式
     */
    fun setEncryptType(
        params: CameraEncryptSetBean,
        onSuccess: (CameraDeEncryptRspBean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        IxtetoLog.i(
            "AlbumEncryptionTag",
            "setEncryptType"
        )
        val keyManager = AlbumDeviceManager.getDrone()?.keyManager
        val key = KeyTools.createKey(CameraKey.keyCameraTypeEncryptionKey)
        keyManager?.let {
            viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
                onError(throwable)
            }) {
                // The response of the action is handed to onSuccess only after performAction
                // returns, so onSuccess and onError are never both called for one request.
                onSuccess(
                    KeyManagerCoroutineWrapper.performAction<CameraEncryptSetBean, CameraDeEncryptRspBean>(
                        it, key, params
                    ) as CameraDeEncryptRspBean
                )
            }
        }
    }

    fun getCameraVideoPictureStorageType(
        params: CameraVideoPhotoStorageBean,
        onSuccess: (CameraVideoPhotoStorageListBean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val keyManager = AlbumDeviceManager.getDrone()?.keyManager
        val key = KeyTools.createKey(CameraKey.keyCameraVideoPictureStorageTypeGet)
        keyManager?.let {
            viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
                onError(throwable)
            }) {
                // Sends params as the action argument and passes the returned storage list
                // straight to onSuccess.
                val result =
                    KeyManagerCoroutineWrapper.performAction<CameraVideoPhotoStorageBean, CameraVideoPhotoStorageListBean>(
                        it, key, params
                    )
                onSuccess(result)
            }
        }
    }

    /**
     *   描述：获取剩余加解密错误次数
     */
    fun getDataEncryptionWrongTimes(onSuccess: (Int) -> Unit, onError: (Throwable) -> Unit) {
        IxtetoLog.i(
            "AlbumEncryptionTag",
            "getDataEncryptionWrongTimes"
        )
        val keyManager = AlbumDeviceManager.getDrone()?.keyManager
        // The key is typed Int, so the read below yields the remaining count directly without a
        // cast.
        val key: IxtetoKey<Int> = KeyTools.createKey(CameraKey.keyCameraPasswordWrongTimes)
        keyManager?.let {
            viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
                onError(throwable)
            }) {
                val value = KeyManagerCoroutineWrapper.getValue<Int>(it, key)
                onSuccess(value)
            }
        }

    }

    fun formatSDCard(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        // The target comes from DeviceUtils.singleControlDrone rather than AlbumDeviceManager, so
        // this format can address a different drone than formatMMC; when it is null, neither
        // callback fires.
        val device = DeviceUtils.singleControlDrone()
        device?.let {
            // Format success and failure are reported by CameraSettingService through the
            // callbacks passed in, not through this ViewModel's scope.
            CameraSettingService.instance.generaSetting.formatSDCard(device, onSuccess, onError)
        }
    }

    fun formatMMC(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        // When no album drone is present, nothing is formatted and neither callback is called.
        val device = AlbumDeviceManager.getDrone()
        device?.let {
            CameraSettingService.instance.generaSetting.formatMMC(device, onSuccess, onError)
        }
    }
}
