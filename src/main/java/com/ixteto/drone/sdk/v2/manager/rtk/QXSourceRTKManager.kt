/*
 * Runs a network RTK differential stream for an RTKCenter through the QianxunRTKManager singleton.
 * Call setNetWorkConfig before startNetworkRtk; otherwise the key fields are null and start fails
 * with PARAMS_INVALID. startNetworkRtk checks those fields and the drone link, then registers a
 * callback. That callback sends diff data to rtkCenter.uploadDiffData and reports either auth
 * success or error codes. setGppaByteArray feeds GPGGA data to the same singleton, and the
 * isStarted and isSuccess flags decide whether stop and destroy tear anything down.
 */
package com.ixteto.drone.sdk.v2.manager.rtk

import android.text.TextUtils
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.v2.interfaces.INetWorkRTKSourceManager
import com.ixteto.drone.sdk.v2.manager.RTKCenter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkGpggaInfoBean
import com.ixteto.drone.sdk.vmodelx.rtk.qianxun.QianxunRTKManager

class QXSourceRTKManager(private val rtkCenter: RTKCenter):INetWorkRTKSourceManager {

    private var qxRtkConfig: QXRTKConfig? = null

    /**
     * Set true only by onAuthedSuccess; stop and onDestroy act when it or isStarted is true.
     */
    private var isSuccess = false

    /**
     * Set once start passes its checks, before auth finishes; only stop clears it.
     */
    private var isStarted = false

    companion object {
        private const val TAG = "RTKCenter-QXSourceRTKManager"
    }

    override fun setNetWorkConfig(rtkConfig: NetWorkRTKConfig?) {
        // A null rtkConfig clears the stored config, so a later start fails its parameter check.
        qxRtkConfig = rtkConfig?.qxRtkConfig
    }

    override fun startNetworkRtk(
        onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        val key = qxRtkConfig?.key
        val secret =  qxRtkConfig?.secret
        val deviceType =  qxRtkConfig?.deviceType
        val deviceId =  qxRtkConfig?.deviceId
        // TextUtils.isEmpty treats null and "" alike, so a missing config or any blank field ends
        // here.
        if(TextUtils.isEmpty(key) || TextUtils.isEmpty(secret)
            || TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(deviceId)){
            SDKLog.e(TAG,"[startNetworkRtk]->failed:某些参数为空")
            onFailure(IxtetoStatusCode.PARAMS_INVALID,"某些参数为空")
            isSuccess = false
            return
        }

        if(!rtkCenter.isConnected){
            SDKLog.e(TAG,"[startNetworkRtk]->failed:drone disconnected")
            onFailure(IxtetoStatusCode.DEVICE_DISCONNECTED,null)
            isSuccess = false
            return
        }

        // Set before auth so that stop can still tear down a session whose auth never succeeds.
        isStarted = true
        QianxunRTKManager.instance.setAuthInfo(object : QianxunRTKManager.Callback {
            override fun onQianxunDiffData(data: ByteArray) {
                rtkCenter.uploadDiffData(data)
            }

            override fun onErrorCodeCallback(code: Int) {
                SDKLog.e(TAG, "[startNetworkRtk]->failed:[code:$code]")
                // Later errors report UNKNOWN with the numeric code in the message; isStarted
                // stays true, so stop still runs.
                onFailure(IxtetoStatusCode.UNKNOWN,"failed:[code:$code]")
                isSuccess = false
            }

            override fun onAuthedSuccess() {
                SDKLog.i(TAG,"[startNetworkRtk]->onAuthedSuccess")
                onSuccess()
                isSuccess = true
            }

        })
    }

    override fun stopNetworkRtk(
        onSuccess: (() -> Unit)?,
        onFailure: ((IIxtetoCode, String?) -> Unit)?
    ) {
        // Before any start this does nothing and calls neither callback.
        if(isSuccess || isStarted){
            isStarted = false
            QianxunRTKManager.instance.destory()
            SDKLog.i(TAG,"[stopNetworkRtk]->success")
            onSuccess?.invoke()
        }
    }

    override fun onDestroy() {
        if(isSuccess || isStarted){
            stopNetworkRtk({},null)
        }
        // Cleared after stopping, so a restart needs setNetWorkConfig again.
        qxRtkConfig = null
    }

    /**
     * Nothing here checks isStarted; the bytes go straight to the singleton.
     */
    internal fun setGppaByteArray(bean: RtkGpggaInfoBean){
        QianxunRTKManager.instance.setGPGGA(bean.gpggaData.toByteArray())
    }
}
