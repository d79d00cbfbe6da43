/*
 * Drives a drone's air link into a requested speed mode by pairing a set action on the high-speed
 * control key with a read of the current mode from the get key, both sent through the device's key
 * manager. Each public change method calls itself again with retryCount minus one until the mode
 * is confirmed or the count reaches zero, so retryCount caps the number of rounds. Waits and
 * retries are posted to one handler on the main looper, so success callbacks after a set and every
 * retry round run on the main thread. No state is kept between calls apart from that handler.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.os.Handler
import android.os.Looper
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AirLinkKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.HighSpeedEnum

object SpeedModeManager {
    /**
     * Wait in milliseconds between rounds for the normal, high upload, super high upload and high
     * download modes; exclusive mode waits 5000 ms instead.
     */
    private const val DELAY_RETRY = 1000L
    private const val TAG = "SpeedModeManager"
    /**
     * Passed as bizType only when the requested mode is EXCLUSIVE; every other mode sends null.
     */
    private const val BIZ_TYPE = "ota"
    /**
     * Bound to the main looper, so posted callbacks and retries run on the main thread whatever
     * thread the key manager answers on.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each round sets NORMAL, reads the mode back and, if it is not NORMAL, sets it once more; a
     * successful second set is reported as true without another read, and only a failed one
     * schedules the next round after DELAY_RETRY.
     */
    fun changeToNormalSpeed(
        device: IIxtetoDroneDevice,
        retryCount: Int,
        callBack: ((ret: Boolean) -> Unit)
    ) {
        SDKLog.i(TAG, "changeToNormalSpeed retryCount=$retryCount")
        // An exhausted count reports true here, as in the high upload, super high upload and high
        // download paths; only exclusive mode reports false. With retryCount 0 on entry nothing is
        // sent to the device.
        if (retryCount <= 0) {
            callBack.invoke(true)
            return
        }
        setSpeedMode(device, HighSpeedEnum.NORMAL) {
            isNormalSpeed(device) {
                if (it) {
                    callBack.invoke(true)
                } else {
                    setSpeedMode(device, HighSpeedEnum.NORMAL) {
                        if (it) {
                            callBack.invoke(true)
                        } else {
                            handler.postDelayed({
                                changeToNormalSpeed(device, retryCount - 1, callBack)
                            }, DELAY_RETRY)
                        }
                    }
                }

            }
        }
    }

    /**
     * Unlike the other modes the read comes first, so a device already in EXCLUSIVE succeeds
     * without any set; otherwise the next round's read decides the outcome. With retryCount 3 and
     * the mode never taking, it does three reads and three sets, then the fourth call sees 0 and
     * reports false.
     */
    fun changeToExclusiveSpeed(
        device: IIxtetoDroneDevice,
        retryCount: Int,
        callBack: ((ret: Boolean) -> Unit)
    ) {
        SDKLog.i(TAG, "changeToExclusiveSpeed retryCount=$retryCount")
        if (retryCount <= 0) {
            callBack.invoke(false)
            return
        }
        isExclusiveSpeed(device) {
            if (it) {
                callBack.invoke(true)
            } else {
                setSpeedMode(device, HighSpeedEnum.EXCLUSIVE) {
                    //无论返回如何,都延迟5s去查询结果
                    handler.postDelayed({
                        changeToExclusiveSpeed(device, retryCount - 1, callBack)
                    }, 5000L)
                }
            }
        }
    }

    /**
     * Success means the read finds HIGH_UPLOAD, HIGH_DOWNLOAD or SUPER_HIGH_UPLOAD. When every set
     * succeeds but the read keeps failing, one round takes about 3 s plus device time: 1 s after
     * each of the two sets and DELAY_RETRY before the next round.
     */
    fun changeToHighUpload(
        device: IIxtetoDroneDevice,
        retryCount: Int,
        callBack: ((ret: Boolean) -> Unit)
    ) {
        SDKLog.i(TAG, "changeToHighUpload retryCount=$retryCount")
        if (retryCount <= 0) {
            callBack.invoke(true)
            return
        }
        setSpeedMode(device, HighSpeedEnum.HIGH_UPLOAD){
            isHighUploadSpeed(device){
                if (it) {
                    callBack.invoke(true)
                } else {
                    //无论返回如何,都延迟重试
                    setSpeedMode(device, HighSpeedEnum.HIGH_UPLOAD) {
                        handler.postDelayed({
                            changeToHighUpload(device, retryCount - 1, callBack)
                        }, DELAY_RETRY)
                    }
                }
            }
        }
    }

    fun changeToSuperHighUpload(
        device: IIxtetoDroneDevice,
        retryCount: Int,
        callBack: ((ret: Boolean) -> Unit)
    ) {
        SDKLog.i(TAG, "changeToHighUpload retryCount = $retryCount")
        if (retryCount <= 0) {
            callBack.invoke(true)
            return
        }
        setSpeedMode(device, HighSpeedEnum.SUPER_HIGH_UPLOAD){
            isSuperHighUploadSpeed(device){
                if (it) {
                    callBack.invoke(true)
                } else {
                    setSpeedMode(device, HighSpeedEnum.SUPER_HIGH_UPLOAD) {
                        if (it) {
                            callBack.invoke(true)
                        } else {
                            handler.postDelayed({
                                changeToSuperHighUpload(device, retryCount - 1, callBack)
                            }, DELAY_RETRY)
                        }
                    }
                }
            }
        }
    }

    /**
     * HIGH_UPLOAD counts as reached as well as HIGH_DOWNLOAD, but SUPER_HIGH_UPLOAD does not; a
     * mismatch leads to one more set and then the next round.
     */
    fun changeToHighDownload(
        device: IIxtetoDroneDevice,
        retryCount: Int,
        callBack: ((ret: Boolean) -> Unit)
    ) {
        SDKLog.i(TAG, "changeToHighDownload retryCount=$retryCount")
        if (retryCount <= 0) {
            callBack.invoke(true)
            return
        }
        setSpeedMode(device,HighSpeedEnum.HIGH_DOWNLOAD){
            isHighDownloadSpeed(device){
                if(it){
                    callBack.invoke(true)
                } else {
                    //无论返回如何,都延迟重试
                    setSpeedMode(device, HighSpeedEnum.HIGH_DOWNLOAD){
                        handler.postDelayed({
                            changeToHighDownload(device, retryCount - 1, callBack)
                        }, DELAY_RETRY)
                    }
                }
            }
        }
    }
    /**
     * 切换模式
     */
    private fun setSpeedMode(
        device: IIxtetoDroneDevice,
        speedMode: HighSpeedEnum,
        callBack: ((ret: Boolean) -> Unit),
    ) {
        // Sends speedMode as the action parameter and passes retryCount 0, leaving repeat attempts
        // to the calling change method's rounds.
        device.keyManager.performAction(
            KeyTools.createKey(AirLinkKey.keyAirlinkControlHighSpeed),
            speedMode, object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                override fun onSuccess(t: Void?) {
                    SDKLog.i(TAG, "setSpeedMode $speedMode success ")
                    //非NORMAL模式切换成功后延迟1s再回调
                    val delay = if(speedMode==HighSpeedEnum.NORMAL) 0L else 1000L
                    // Even a zero delay goes through the handler, so success is always delivered
                    // on the main thread.
                    handler.postDelayed({callBack.invoke(true)},delay)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.i(TAG, "setSpeedMode $speedMode error=$error")
                    // Failure is reported straight away on the thread the key manager calls back
                    // on, without the handler.
                    callBack.invoke(false)
                }
            }, retryCount = 0, bizType = if (speedMode==HighSpeedEnum.EXCLUSIVE) BIZ_TYPE else null
        )
    }

    /**
     * 获取当前空口档位
     */
    private fun isHighDownloadSpeed(device: IIxtetoDroneDevice, callBack: ((ret: Boolean) -> Unit)) {
        // Like the other read helpers, this sends a null parameter to the get key and maps the
        // returned mode to a Boolean, so a failed read or a null mode gives false.
        device.keyManager.performAction(
            KeyTools.createKey(AirLinkKey.keyAirlinkGetHighSpeed),
            null,
            object : CommonCallbacks.CompletionCallbackWithParam<HighSpeedEnum> {
                override fun onSuccess(t: HighSpeedEnum?) {
                    SDKLog.i(TAG, "isHighDownloadSpeed t=$t")
                    // HIGH_UPLOAD also passes, so a device left in high upload satisfies a request
                    // for high download.
                    callBack.invoke(t == HighSpeedEnum.HIGH_UPLOAD || t == HighSpeedEnum.HIGH_DOWNLOAD)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.i(TAG, "isHighDownloadSpeed error=$error")
                    callBack.invoke(false)
                }
            },
            retryCount = 0
        )
    }

    private fun isHighUploadSpeed(device: IIxtetoDroneDevice, callBack: ((ret: Boolean) -> Unit)) {
        device.keyManager.performAction(
            KeyTools.createKey(AirLinkKey.keyAirlinkGetHighSpeed),
            null,
            object : CommonCallbacks.CompletionCallbackWithParam<HighSpeedEnum> {
                override fun onSuccess(t: HighSpeedEnum?) {
                    SDKLog.i(TAG, "isHighUploadSpeed t=$t")
                    // The widest check: any of the three high-speed modes passes, so reading
                    // SUPER_HIGH_UPLOAD still ends changeToHighUpload with true.
                    callBack.invoke(t== HighSpeedEnum.HIGH_UPLOAD || t == HighSpeedEnum.HIGH_DOWNLOAD || t==HighSpeedEnum.SUPER_HIGH_UPLOAD)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.i(TAG, "isHighUploadSpeed error=$error")
                    callBack.invoke(false)
                }
            },
            retryCount = 0
        )
    }

    private fun isSuperHighUploadSpeed(
        device: IIxtetoDroneDevice,
        callBack: ((ret: Boolean) -> Unit)
    ) {
        device.keyManager.performAction(
            KeyTools.createKey(AirLinkKey.keyAirlinkGetHighSpeed),
            null,
            object : CommonCallbacks.CompletionCallbackWithParam<HighSpeedEnum> {
                override fun onSuccess(t: HighSpeedEnum?) {
                    SDKLog.i(TAG, "isHighUploadSpeed t=$t")
                    // Only an exact SUPER_HIGH_UPLOAD match passes.
                    callBack.invoke(t== HighSpeedEnum.SUPER_HIGH_UPLOAD)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.i(TAG, "isHighUploadSpeed error=$error")
                    callBack.invoke(false)
                }
            },
            retryCount = 0
        )
    }

    private fun isNormalSpeed(device: IIxtetoDroneDevice, callBack: ((ret: Boolean) -> Unit)) {
        device.keyManager.performAction(
            KeyTools.createKey(AirLinkKey.keyAirlinkGetHighSpeed),
            null,
            object : CommonCallbacks.CompletionCallbackWithParam<HighSpeedEnum> {
                override fun onSuccess(t: HighSpeedEnum?) {
                    SDKLog.i(TAG, "isNormalSpeed t=$t")
                    // Strict match, so any high-speed or exclusive mode makes changeToNormalSpeed
                    // try a second set.
                    callBack.invoke(t == HighSpeedEnum.NORMAL)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.i(TAG, "isNormalSpeed error=$error")
                    callBack.invoke(false)
                }
            },
            retryCount = 0
        )
    }

    private fun isExclusiveSpeed(device: IIxtetoDroneDevice, callBack: ((ret: Boolean) -> Unit)) {
        // The only read that passes retryCount 5 to the key manager; the other reads pass 0.
        device.keyManager.performAction(
            KeyTools.createKey(AirLinkKey.keyAirlinkGetHighSpeed),
            null,
            object : CommonCallbacks.CompletionCallbackWithParam<HighSpeedEnum> {
                override fun onSuccess(t: HighSpeedEnum?) {
                    SDKLog.i(TAG, "isExclusiveSpeed t=$t")
                    callBack.invoke(t == HighSpeedEnum.EXCLUSIVE)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.i(TAG, "isExclusiveSpeed error=$error")
                    callBack.invoke(false)
                }
            },
            retryCount = 5
        )
    }


}
