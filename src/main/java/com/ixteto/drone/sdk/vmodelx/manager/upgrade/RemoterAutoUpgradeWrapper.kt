/*
 * Tracks a remote controller upgrade and delivers its progress, final result and pre-check reports
 * to one RemoterAutoUpgradeListener on the main thread. On registration, an UpgradeProgressWrapper
 * pushes progress and results from the upgrade key manager into mProgressListener. Each progress
 * report restarts a five-minute watchdog. If the watchdog fires, the upgrade state is polled every
 * 30 seconds until a settled state appears, retries run out, or a report or unregister clears
 * isNeedContinueRetry. unRegisterUpgradeListener drops all pending work.
 */
package com.ixteto.drone.sdk.vmodelx.manager.upgrade

import android.os.Handler
import android.os.Looper

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.UpgradeServiceKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.AutoUpgradePreCheckNtfBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.ResponseResultEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeErrorTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeStateEnum

/**
 * 遥控器升级结果和进度监听
 */
class RemoterAutoUpgradeWrapper {

    /**
     * Bound to the main looper, so listener callbacks, the watchdog and every retry run on the
     * main thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Created on first registration and set back to null on unregister, so the next registration
     * builds a new one.
     */
    private var upgradeProgressWrapper: UpgradeProgressWrapper? = null
    private var upgradeListener: RemoterAutoUpgradeListener? = null


    /**
     * 主动上报的进度监听
     */
    private val mProgressListener = object : UpgradeProgressWrapper.UpgradeProgressListener {
        // A report shows the controller is alive, so polling is stopped and the watchdog is pushed
        // back; for example, reports at 0:00 and 4:00 move the state query from 5:00 to 9:00.
        override fun onProgress(progress: Int) {
            SDKLog.i(TAG, "$CLASS_NAME upgrade progress=$progress")
            isNeedContinueRetry = false
            mHandler.post{ upgradeListener?.onUpgradeProgress(progress) }
            //作用：如果遥控器长时间没有上报升级结果，则5分钟后去主动查询一下遥控器的状态；
            // 如果遥控器上报了进度或结果，则重新计时
            mHandler.removeCallbacks(upgradeSateQueryTask)
            mHandler.postDelayed(upgradeSateQueryTask, 5 * 60 * 1000)
        }

        // Only the first pushed result since the last registration is forwarded; later ones are
        // logged and dropped. Results built by upgradeSateQueryTask do not set resultBean, so a
        // pushed result that arrives after them is still forwarded.
        override fun onResult(result: UpgradeResultBean) {
            SDKLog.i(TAG, "$CLASS_NAME upgrade result=$result")
            isNeedContinueRetry = false
            mHandler.removeCallbacks(upgradeSateQueryTask)
            if (resultBean == null){
                resultBean = result
                mHandler.post{ upgradeListener?.onUpgradeResult(result) }
            }

        }
    }
    /**
     * Holds the first pushed result; registerUpgradeListener resets it so each registration can
     * deliver one.
     */
    private var resultBean: UpgradeResultBean? = null


    /**
     * 自动升级预检报告监听
     */
    private val preCheckoutResultCallback = object : CommonCallbacks.KeyListener<AutoUpgradePreCheckNtfBean> {
        // Relays each pre-check notification to the listener on the main thread and changes no
        // other state.
        override fun onValueChange(oldValue: AutoUpgradePreCheckNtfBean?, newValue: AutoUpgradePreCheckNtfBean) {
            SDKLog.i(TAG, "$CLASS_NAME pre checkout result=$newValue")
            mHandler.post { upgradeListener?.onPreCheckReport(newValue) }
        }
    }

    /**
     * 注册升级回调监听，开始监听升级进度，升级结果的上报
     */
    fun registerUpgradeListener(listener: RemoterAutoUpgradeListener) {
        SDKLog.i(TAG, "$CLASS_NAME registerUpgradeListener")
        upgradeListener = listener
        // Cleared so this registration can receive a result even if an earlier session already got
        // one.
        resultBean = null
        if (upgradeProgressWrapper == null) {
            upgradeProgressWrapper = UpgradeProgressWrapper()
        }
        // keyManager is read from DeviceManager on each access, so this subscribes on the current
        // local remote device.
        upgradeProgressWrapper?.startListen(keyManager, mProgressListener)
    }

    /**
     * 取消升级回调监听
     */
    fun unRegisterUpgradeListener() {
        SDKLog.i(TAG, "$CLASS_NAME unRegisterUpgradeListener")
        this.upgradeListener = null
        isNeedContinueRetry = false
        // Passing null removes every pending post, including queued listener deliveries, the
        // watchdog and any scheduled retry.
        mHandler.removeCallbacksAndMessages(null)
        upgradeProgressWrapper?.stopListen()
        upgradeProgressWrapper = null
    }

    /**
     * Gates the polling loop: the query task sets it true, and a report, a result or unregistering
     * sets it false, which ends the loop at its next check.
     */
    var isNeedContinueRetry = true



    /**
     * 如果遥控器长时间没有上报进度或结果，则主动查询遥控器的升级状态；
     * 状态不确定时每隔30秒查询一次，最多重试90次后返回未知结果
     */
    private val upgradeSateQueryTask = Runnable {
        // Re-enabled here because an earlier progress report has set it false.
        isNeedContinueRetry = true
        //主要处理几种情况
        //1 如果查询结果是FINISH，则立即返回成功
        //2 如果查询结果是IDLE，则返回未知结果
        //3 其他情况（包括无法查询）也返回未知结果
        upgradeStateQueryForLast { state ->
            SDKLog.i(TAG, "$CLASS_NAME [upgradeSateQueryTask]=$state")
            // Reached only with a state other than EXECUTING, or with null once retries ran out,
            // because upgradeStateQueryForLast holds back EXECUTING and null while retries remain.
            if (state == UpgradeStateEnum.FINISH) {
                val bean = UpgradeResultBean()
                bean.errCode = UpgradeErrorTypeEnum.UPGRADE_ERR_NONE
                bean.result = ResponseResultEnum.SUCCESS
                bean.errDesc = "query FINISH"
                mHandler.post { upgradeListener?.onUpgradeResult(bean) }
            } else if (state == UpgradeStateEnum.IDLE) {
                val bean = UpgradeResultBean().apply {
                    errCode = UpgradeErrorTypeEnum.CODE_UNKNOWN
                    result = ResponseResultEnum.UNKNOWN
                    errDesc = "query IDLE"
                }
                mHandler.post { upgradeListener?.onUpgradeResult(bean) }
            } else {
                val bean = UpgradeResultBean().apply {
                    errCode = UpgradeErrorTypeEnum.CODE_UNKNOWN
                    result = ResponseResultEnum.UNKNOWN
                    errDesc = "query UNKNOWN"
                }
                mHandler.post { upgradeListener?.onUpgradeResult(bean) }

            }

        }

    }

    /**
     * Polls KeyUpgradeStateQuery. A non-null state other than EXECUTING goes straight to callback,
     * while EXECUTING, null or a failed query schedules the next attempt 30 seconds later with
     * retryCount minus one. With the default of 90, there are up to 91 queries, and callback(null)
     * follows the query at retryCount 0, about 45 minutes after the first.
     */
    private fun upgradeStateQueryForLast(retryCount: Int = 90, callback: ((UpgradeStateEnum?) -> Unit)) {

        SDKLog.i(TAG, "$CLASS_NAME upgradeStateQueryForLast retryCount=$retryCount, isNeedContinueRetry=$isNeedContinueRetry")
        // Ends a retry that was scheduled before a report or unregister cleared the flag.
        if (!isNeedContinueRetry) {
            return
        }
        keyManager.performAction(
            KeyTools.createKey(UpgradeServiceKey.KeyUpgradeStateQuery),
            null,
            (object : CommonCallbacks.CompletionCallbackWithParam<UpgradeStateEnum> {
                override fun onSuccess(t: UpgradeStateEnum?) {
                    SDKLog.i(TAG, "$CLASS_NAME upgradeStateQueryForLast onSuccess isNeedContinueRetry=$isNeedContinueRetry $t")
                    // Checked again because the flag may have been cleared while the query was in
                    // flight.
                    if(isNeedContinueRetry){
                        if (t != null && t != UpgradeStateEnum.EXECUTING) {
                            callback.invoke(t)
                        } else {
                            if (retryCount <= 0) {
                                callback.invoke(null)
                            } else {
                                mHandler.postDelayed(
                                    {
                                        upgradeStateQueryForLast(retryCount - 1, callback)
                                    }, 30 * 1000
                                )
                            }
                        }
                    }

                }

                // Failures use the same retry budget as EXECUTING or null replies.
                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e(TAG, "$CLASS_NAME upgradeStateQueryForLast onFailure isNeedContinueRetry=$isNeedContinueRetry $error $msg retryCount=$retryCount")
                    if(isNeedContinueRetry){
                        if (retryCount <= 0) {
                            callback.invoke(null)
                        } else {
                            mHandler.postDelayed(
                                {
                                    upgradeStateQueryForLast(retryCount - 1, callback)
                                }, 30 * 1000
                            )
                        }
                    }


                }
            }),0
        )
    }


    /**
     * 遥控器升级的监听
     */
    interface RemoterAutoUpgradeListener {
        fun onUpgradeProgress(progress: Int)
        fun onUpgradeResult(resultBean: UpgradeResultBean)
        /**
         * The empty default body lets implementers ignore pre-check reports.
         */
        fun onPreCheckReport(reportBean: AutoUpgradePreCheckNtfBean) {}
    }

    /**
     * Read on every access instead of cached.
     */
    private val keyManager: IKeyManager
            get() = DeviceManager.get().localRemoteDevice.upgradeKeyManager


    companion object{
        private const val TAG = "SystemUpgrade"
        private const val CLASS_NAME = "[RemoterAutoUpgradeWrapper]"
    }
}
