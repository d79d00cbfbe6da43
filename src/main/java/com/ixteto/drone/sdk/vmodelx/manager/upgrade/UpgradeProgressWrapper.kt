/*
 * Subscribes to the upgrade progress and upgrade result keys of a given key manager and forwards
 * each value change to one UpgradeProgressListener. startListen stores the listener and key
 * manager, then registers both key listeners. stopListen clears the listener and cancels both
 * subscriptions on the stored key manager, passing the same listener objects that were registered.
 */
package com.ixteto.drone.sdk.vmodelx.manager.upgrade

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.UpgradeServiceKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeResultBean

/**
 *遥控器升级进度和结果监听
 */
class UpgradeProgressWrapper {

    private var mKeyManager: IKeyManager? = null
    private var mListener: UpgradeProgressListener? = null
    /**
     * Values that arrive after stopListen are dropped by the null-safe call, because mListener is
     * cleared first.
     */
    private var mUpgradeProgressListener = object : CommonCallbacks.KeyListener<Int> {
        override fun onValueChange(oldValue: Int?, newValue: Int) {
            SDKLog.i(TAG, "$CLASS_NAME upgrade progress=$newValue")
            mListener?.onProgress(newValue)
        }
    }
    private var mUpgradeResultListener = object : CommonCallbacks.KeyListener<UpgradeResultBean> {
        override fun onValueChange(oldValue: UpgradeResultBean?, newValue: UpgradeResultBean) {
            SDKLog.i(TAG, "$CLASS_NAME upgrade result=$newValue")
            mListener?.onResult(newValue)
        }
    }

    fun startListen(keyManager: IKeyManager, listener: UpgradeProgressListener) {
        mListener = listener
        // Kept so stopListen can cancel on the same manager; it is not cleared afterward.
        mKeyManager = keyManager
        registerUpgradeListener(keyManager)
    }

    fun stopListen() {
        mListener = null
        // Cancels nothing if startListen was never called.
        mKeyManager?.let { unregisterUpgradeListener(it) }
    }

    /**
     * 注册升级回调监听，监听升级进度及结果上报
     */
    private fun registerUpgradeListener(keyManager: IKeyManager) {
        SDKLog.i(TAG, "$CLASS_NAME registerUpgradeListener")
        keyManager.listen(KeyTools.createKey(UpgradeServiceKey.KeyUpgradeProgress), mUpgradeProgressListener)
        keyManager.listen(KeyTools.createKey(UpgradeServiceKey.KeyUpgradeResult), mUpgradeResultListener)
    }

    /**
     * 取消升级回调监听
     */
    private fun unregisterUpgradeListener(keyManager: IKeyManager) {
        SDKLog.i(TAG, "$CLASS_NAME unregisterUpgradeListener")
        keyManager.cancelListen(KeyTools.createKey(UpgradeServiceKey.KeyUpgradeProgress), mUpgradeProgressListener)
        keyManager.cancelListen(KeyTools.createKey(UpgradeServiceKey.KeyUpgradeResult), mUpgradeResultListener)
    }

    /**
     * onProgress receives the raw progress key values and onResult each pushed result bean;
     * nothing is deduplicated here.
     */
    interface UpgradeProgressListener {
        fun onProgress(progress: Int)
        fun onResult(result: UpgradeResultBean)
    }

    companion object{
        private const val TAG = "SystemUpgrade"
        private const val CLASS_NAME = "[UpgradeProgressWrapper]"
    }
}
