/*
 * Holds a drone's obstacle-avoidance settings for the UI. It reads and writes them through two
 * routes. The master on/off switch goes through SettingService's flightControlService for an
 * explicit drone, and a confirmed read or write is mirrored into avoidObstaclesModeLd. The
 * distance, location-limit, landing-protection, data-report and avoidance-action settings go
 * through the key manager from getKeyManager, inside coroutines on viewModelScope. Those calls
 * turn each SDK result into onSuccess or onError. A missing key manager fails at once with
 * SdkDeviceNonExistException, and no coroutine is started.
 */
package com.ixteto.common.sdk.business

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixteto.common.base.BaseViewModel
import com.ixteto.common.bean.VisionStateInfo
import com.ixteto.common.extension.asLiveData
import com.ixteto.common.sdk.exception.SdkDeviceNonExistException
import com.ixteto.common.sdk.service.SettingService
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.ObstacleAvoidActionEnum
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SettingObstacleAvoidanceVM : BaseViewModel() {


    private var curVisionState: VisionStateInfo = VisionStateInfo()

    /**
     * Backing state for the obstacle-avoidance switch, written only by the success callbacks of
     * setObstacleAvoidance and getObstacleAvoidance. Assigning value is a main-thread LiveData
     * call, so those callbacks must arrive on the main thread.
     */
    private val _avoidObstaclesModeLd = MutableLiveData<Boolean>()
    val avoidObstaclesModeLd: LiveData<Boolean> = _avoidObstaclesModeLd.asLiveData()

    /**
     * 设置感知避障模块开关
     */
    fun setObstacleAvoidance(
        drone: IIxtetoDroneDevice,
        open: Boolean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        IxtetoLog.i(
            "ObstacleAvoidanceTag",
            "setObstacleAvoidance ${DeviceUtils.droneDeviceName(drone)} $open"
        )
        SettingService.instance.flightControlService.setObstacleAvoidance(
            drone,
            open,
            {
                // The LiveData changes only after the device confirms the write, and before
                // onSuccess runs, so observers and the caller see the same state. On failure it
                // keeps its previous value.
                _avoidObstaclesModeLd.value = open
                onSuccess()
            },
            {
                IxtetoLog.e(
                    "ObstacleAvoidanceTag",
                    "setObstacleAvoidance onFailure code:${it.message}"
                )
                onError(it)
            }
        )
    }

    /**
     * 获取感知避障模块开关
     */
    fun getObstacleAvoidance(droneDevice: IIxtetoDroneDevice, success: ((Boolean) -> Unit),
                             failure: (Throwable) -> Unit) {
        IxtetoLog.i("ObstacleAvoidanceTag", "getObstacleAvoidance ${DeviceUtils.droneDeviceName(droneDevice)}")
        // A successful read also refreshes avoidObstaclesModeLd, so observers stay in sync even
        // when the caller ignores the value passed to success.
        SettingService.instance.flightControlService.getObstacleAvoidance(
            droneDevice, {
                _avoidObstaclesModeLd.value = it
                success.invoke(it)
            }, {
                IxtetoLog.e("ObstacleAvoidanceTag", "getObstacleAvoidance onFailure code:${it.message}")
                // The SDK error is re-wrapped as a plain Throwable carrying only its message, so
                // callers cannot branch on the original exception type.
                failure.invoke(Throwable("onFailure code:${it.message}"))
            }
        )
    }

    /**
     * 避障开关是否开启
     */
    fun obstacleAvoidance(): Boolean {
        // The result is an OR over connected drones only. For example, with three drones where two
        // are connected and one of those reports true, the result is true. With no connected
        // drones, or with only a disconnected drone reporting true, it stays false. The loop
        // queries every connected drone and does not stop at the first true.
        var open = false
        DeviceUtils.allControlDrones().forEach {
            if (it.isConnected) {
                val result =
                    SettingService.instance.flightControlService.obstacleAvoidance(it)
                if (result) {
                    open = true
                }
            }
        }
        return open
    }


    /**
     * 获取水平避障刹停距离
     */
    fun getHorizontalBrakeDistance(onSuccess: (Float) -> Unit, onError: (Throwable) -> Unit) {
        // The elvis branch returns from the whole function. onError therefore runs synchronously
        // on the caller's thread, and nothing is launched when the key manager is null.
        val keyManager = getKeyManager() ?: let {
            onError(SdkDeviceNonExistException())
            return
        }
        // The handler sends any exception thrown inside the launched block to onError instead of
        // crashing. The coroutine is tied to viewModelScope, so clearing the ViewModel cancels it.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            // Only a null value counts as failure here. Any non-null float, including 0f, goes to
            // onSuccess.
            keyManager.vision.m2LevelSet.getBrakeDistanceF { success, error ->
                if (null != success) {
                    onSuccess(success)
                } else {
                    onError(Throwable("获取水平避障刹停距离失败：$error"))
                }
            }
        }
    }

    /**
     * 设置水平避障刹停距离，协程
     */
    fun setHorizontalBrakeDistance(distance: Float, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        val keyManager = getKeyManager() ?: let {
            onError(SdkDeviceNonExistException())
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            // The result is a nullable Boolean, and only a non-null true counts as success. Both
            // null and false go to onError, with the SDK error text in the message.
            keyManager.vision.m2LevelSet.setBrakeDistance(distance) { success, error ->
                if (success != null && success) {
                    onSuccess.invoke()
                } else {
                    onError("水平避障刹停距离设置失败:$error".toThrowable())
                }
            }
        }
    }

    /**
     * 获取水平避障预警距离
     */
    fun getHorizontalWarningDistance(onSuccess: (Float) -> Unit, onError: (Throwable) -> Unit) {
        val keyManager = getKeyManager() ?: let {
            onError(SdkDeviceNonExistException())
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            // As with the brake distance, a null value is the only failure case, and the error
            // detail is kept in the message.
            keyManager.vision.m2LevelSet.getWarningDistanceF { success, error ->
                if (null != success) {
                    onSuccess(success)
                } else {
                    onError(Throwable("水平避障预警距离获取失败：$error"))
                }
            }
        }

    }

    /**
     * 水平避障预警距离设置, 协程
     */
    fun setHorizontalWarningDistance(distance: Float, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        val keyManager = getKeyManager() ?: let {
            onError(SdkDeviceNonExistException())
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            // Same success rule as the other setters: only an explicit true calls onSuccess.
            keyManager.vision.m2LevelSet.setWarningDistance(distance, { result, error ->
                if (result != null && result) {
                    onSuccess.invoke()
                } else {
                    onError("水平避障预警距离设置失败:$error".toThrowable())
                }
            })
        }
    }

    /**
     * 设置天空端感知刹停距离
     */
    fun setTopBrakeDistance(distance: Float, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        val keyManager = getKeyManager() ?: let {
            onError(SdkDeviceNonExistException())
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            // The top, bottom and horizontal distances are separate SDK keys. Writing one does not
            // change the others.
            keyManager.vision.m2LevelSet.setTopBrakeDistance(distance, { result, error ->
                if (result != null && result) {
                    onSuccess.invoke()
                } else {
                    onError("天空端避障刹停设置失败:$error".toThrowable())
                }
            })
        }
    }

    /**
     * 设置天空端感知预警距离
     */
    fun setTopWarningDistance(distance: Float, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        val keyManager = getKeyManager() ?: let {
            onError(SdkDeviceNonExistException())
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            keyManager.vision.m2LevelSet.setTopWarningDistance(distance, { result, error ->
                if (result != null && result) {
                    onSuccess.invoke()
                } else {
                    onError("天空端避障预警设置失败:$error".toThrowable())
                }
            })
        }
    }

    /**
     * 设置地面端感知刹停距离
     */
    fun setBottomBrakeDistance(distance: Float, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        val keyManager = getKeyManager() ?: let {
            onError(SdkDeviceNonExistException())
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            keyManager.vision.m2LevelSet.setBottomBrakeDistance(distance, { result, error ->
                if (result != null && result) {
                    onSuccess.invoke()
                } else {
                    onError("地面端避障刹停设置失败:$error".toThrowable())
                }
            })
        }
    }

    /**
     * 设置地面端感知预警距离
     */
    fun setBottomWarningDistance(distance: Float, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        val keyManager = getKeyManager() ?: let {
            onError(SdkDeviceNonExistException())
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            keyManager.vision.m2LevelSet.setBottomWarningDistance(distance, { result, error ->
                if (result != null && result) {
                    onSuccess.invoke()
                } else {
                    onError("地面端避障预警设置失败:$error".toThrowable())
                }
            })
        }
    }

    /**
     * 获取位置状态
     */
    fun getLocationStatus(onSuccess: (Boolean) -> Unit, onError: (Throwable) -> Unit) {
        val keyManager = getKeyManager() ?: let {
            onError(SdkDeviceNonExistException())
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            // Unlike the setters, a false value here is a valid status and goes to onSuccess. Only
            // null is treated as failure.
            keyManager.vision.m2LevelSet.getLimitLocStatus { success, error ->
                if (success != null) {
                    onSuccess.invoke(success)
                } else {
                    onError("获取位置状态失败:$error".toThrowable())
                }
            }
        }
    }

    /**
     * 设置位置状态
     */
    fun setLocationStatus(open: Boolean, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        val keyManager = getKeyManager() ?: let {
            onError(SdkDeviceNonExistException())
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            // Only a non-null true result counts as success. Null or false goes to onError with
            // the SDK error text.
            keyManager.vision.m2LevelSet.setLimitLocStatus(open, { result, error ->
                if (result != null && result) {
                    onSuccess.invoke()
                } else {
                    onError("设置位置状态失败:$error".toThrowable())
                }
            })
        }
    }


    /**
     * 切换避障开关
     */
    fun switchAvoidObstaclesMode(onError: () -> Unit) {
        // Toggles by reading the drone's current switch state and writing its negation. For
        // example, a reading of true sends false. When singleControlDrone yields nothing, the
        // method does nothing and onError is not called. The success callback is empty, so
        // avoidObstaclesModeLd is not updated by a toggle, unlike setObstacleAvoidance.
        DeviceUtils.singleControlDrone()?.let { droneDevice ->
            val open = !SettingService.instance.flightControlService.obstacleAvoidance(droneDevice)
            SettingService.instance.flightControlService.setObstacleAvoidance(
                droneDevice,
                open,
                {},
                {
                    onError.invoke()
                }
            )
        }
    }

    fun getAvoidObstaclesMode() {
        DeviceUtils.singleControlDrone()?.let { droneDevice ->
            SettingService.instance.flightControlService.getObstacleAvoidance(droneDevice, {

            }, {

            })
        }
    }

    fun setLandProtect(open: Boolean, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        val keyManager = getKeyManager() ?: let {
            onError(SdkDeviceNonExistException())
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            // The SDK error value is ignored, so the failure message is always the same fixed
            // text.
            keyManager.vision.m2LevelSet.setLandProtected(open) { result, _ ->
                if (result != null && result) {
                    onSuccess.invoke()
                } else {
                    onError("设置降落保护失败".toThrowable())
                }
            }
        }
    }

    fun getLandProtect(onSuccess: (Boolean) -> Unit, onError: (Throwable) -> Unit) {
        val keyManager = getKeyManager() ?: let {
            onError(SdkDeviceNonExistException())
            // The log line is written after onError has already been delivered to the caller.
            IxtetoLog.i("LandProtectionTag", "获取降落保护keyManager为空")
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            // A null result is the only failure. Both true and false are passed to onSuccess.
            keyManager.vision.m2LevelSet.getLandProtected { result, error ->
                if (result != null) {
                    IxtetoLog.i("LandProtectionTag", "landProtect result $result")
                    onSuccess.invoke(result)
                } else {
                    IxtetoLog.e("LandProtectionTag", "landProtect938 $error")
                    onError("设置降落保护失败".toThrowable())
                }
            }
        }
    }

    /**
     * 设置数据上报状态
     */
    fun setDataReportNum(num: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        val keyManager = getKeyManager() ?: let {
            onError(SdkDeviceNonExistException())
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            // This setting sits under informSet rather than m2LevelSet and takes its value as a
            // String. The string is passed to the SDK unchanged.
            keyManager.vision.informSet.setEOAOPenFeedBack(num) { result, error ->
                if (result != null && result) {
                    onSuccess.invoke()
                } else {
                    onError("设置数据上报状态失败:$error".toThrowable())
                }
            }
        }
    }

    fun getDataReportNum(onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        val keyManager = getKeyManager() ?: let {
            onError(SdkDeviceNonExistException())
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            // Any non-null string, including an empty one, counts as success. The failure message
            // does not include the SDK error.
            keyManager.vision.informSet.getEOAOPenFeedBack { result, error ->
                if (result != null) {
                    onSuccess.invoke(result)
                } else {
                    onError("获取数据上报状态".toThrowable())
                }
            }
        }
    }

    /**
     * 获取避障行为, 协程
     */
    fun getAvoidanceBehavior(onSuccess: (ObstacleAvoidActionEnum) -> Unit, onError: (Throwable) -> Unit) {
        val keyManager = getKeyManager() ?: let {
            onError(SdkDeviceNonExistException())
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            // A null action is the only failure case. The SDK error value is carried inside
            // BusinessNullException.
            keyManager.vision.m2LevelSet.getObstacleAvoidAction { result, error ->
                if (result != null) {
                    onSuccess(result)
                } else {
                    onError(BusinessNullException(error))
                }
            }
        }
    }

    /**
     * 避障行为设置，协程
     */
    fun setAvoidanceBehavior(action: ObstacleAvoidActionEnum, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        val keyManager = getKeyManager() ?: let {
            onError(SdkDeviceNonExistException())
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            keyManager.vision.m2LevelSet.setObstacleAvoidAction(action) { result, error ->
                if (result != null && result) {
                    // Success returns from the callback lambda through its label. Without this
                    // return, a successful write would also fall through and report an error.
                    onSuccess()
                    return@setObstacleAvoidAction
                }
                // Reached when the result is null or false. The SDK error is wrapped in
                // BusinessNullException.
                onError(BusinessNullException(error))
            }
        }
    }


}
