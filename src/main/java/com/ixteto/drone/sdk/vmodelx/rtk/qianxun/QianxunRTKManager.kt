/*
 * Wraps the Qianxun RTCM SDK in one shared instance that authenticates, starts capability 1 and
 * passes correction data on. setAuthInfo or init sets up the SDK with this object as its callback
 * and asks for authentication through sendCmd. The answer arrives in onAuth, which activates
 * capabilities and calls start(1); onStart then launches a loop that sends the latest GGA sentence
 * stored by setGPGGA. Bytes from onData go to the registered Callback. The flags are shared by
 * callers, SDK callbacks, coroutines and the sender thread; failures clean up and re-run init
 * after a delay, and destory resets every flag.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.qianxun

import android.content.Intent
import android.os.SystemClock
import android.util.Log

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.qxwz.sdk.configs.AccountInfo
import com.qxwz.sdk.configs.OssConfig
import com.qxwz.sdk.configs.SDKConfig
import com.qxwz.sdk.core.ActivateResult
import com.qxwz.sdk.core.CapInfo
import com.qxwz.sdk.core.IRtcmSDKActivateCallback
import com.qxwz.sdk.core.IRtcmSDKCallback
import com.qxwz.sdk.core.RtcmSDKManager
import com.qxwz.sdk.types.KeyType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QianxunRTKManager : IRtcmSDKCallback {

    companion object {
        const val TAG = "RTKManager"

        val instance: QianxunRTKManager
            get() = Holder.instance
    }

    /**
     * The nested object is initialized only when instance is first read, and JVM class
     * initialization creates exactly one QianxunRTKManager.
     */
    private object Holder {
        val instance = QianxunRTKManager()
    }

    /**
     * Both flags guard init. isQianXunAuthing is set at the end of init and cleared when onAuth
     * arrives. isQianXunAuthed is set on code 201 and cleared by a failure, a retry or destory.
     */
    private var isQianXunAuthing = false
    private var isQianXunAuthed = false

    @Volatile
    private var isStart = false
    /**
     * isFlag turns true once the first GGA sentence arrives. It gates sending and also decides
     * whether a failed start triggers re-authentication.
     */
    @Volatile
    private var isFlag = false
    @Volatile
    private var GPGGA: String? = null
    private val netTag = "RTK_Net"

    /**
     * This is the broadcast action sent when start returns -208.
     */
    val NEED_CAP_INACTIVE = "CAP_INACTIVE"

    private var callback: Callback? = null

    /**
     * The callback is stored before init so that authentication results reach it. If
     * authentication is already running or done, only the listener is replaced.
     */
    fun setAuthInfo(callback: Callback?) {
        this.callback = callback
        init()
    }

    fun init() {
        if (isQianXunAuthing) {
            Log.i(netTag, "qianxun authing .........")
            return
        }
        if (isQianXunAuthed) {
            Log.i(netTag, "qianxun is already authed !!")
            return
        }
        val ossConfig = OssConfig.builder()
                .setHeartbeatInterval(30)
                .setRetryInterval(20)
                .build()
        val config = SDKConfig.builder()
                .setAccountInfo(AccountInfo.builder().setKeyType(KeyType.QXWZ_SDK_KEY_TYPE_EXTERNAL).build())
                .setRtcmSDKCallback(this)
                .setOssConfig(ossConfig)
                .build()

        // Only the sendCmd(0) answer with code 316 calls auth(), whose result comes back through
        // onAuth. The sendCmd(1) answer with code 310 only logs the account.
        RtcmSDKManager.getInstance(SDKManager.get().sContext).init(config)
        RtcmSDKManager.getInstance(SDKManager.get().sContext).sendCmd(1, byteArrayOf()) { code, data ->
            if (code.toInt() == 310) {
                val account = RtcmSDKManager.getInstance(SDKManager.get().sContext).account
                SDKLog.i(netTag, "account:$account")
            }
        }

        RtcmSDKManager.getInstance(SDKManager.get().sContext).sendCmd(0, byteArrayOf()) { code, data ->
            if (code.toInt() == 316) {
                RtcmSDKManager.getInstance(SDKManager.get().sContext).auth()
            }
        }
        // This is set after the commands are issued, so calling init again before onAuth returns
        // early.
        isQianXunAuthing = true
    }



    /**
     * Requests capability 1 and starts it only when the first result is for capId 1 with result
     * 102.
     */
    fun activate() {
        RtcmSDKManager.getInstance(SDKManager.get().sContext).activate(intArrayOf(1)) { code, list ->
            if (list.size > 0) {
                val activeResult = list[0] as ActivateResult
                Log.i(netTag, "activate:" + activeResult.result + " capID " + activeResult.capId)
                if (1 == activeResult.capId && 102 == activeResult.result) {
                    val result = RtcmSDKManager.getInstance(SDKManager.get().sContext).start(1)
                    Log.i(netTag, "activate start result $result")
                }
            }
        }
    }

    /**
     * Sends the latest GGA sentence once a second while started.
     */
    private fun startRequestRTKData() {

        // isStart is checked on every pass, so setting it to false ends the thread within about a
        // second. The same GGA sentence is resent until setGPGGA replaces it.
        val thread = object : Thread() {
            override fun run() {
                while (isStart) {
                    if (isFlag && GPGGA != null) {
                        RtcmSDKManager.getInstance(SDKManager.get().sContext).sendGga(GPGGA)
                    }
                    SystemClock.sleep(1000)
                }
            }
        }
        thread.start()
    }

    fun destory() {
        Log.i(netTag, "-----destory----")
        // The flags are cleared before cleanup so the sender loop stops and a later init is not
        // blocked.
        isStart = false
        isFlag = false
        isQianXunAuthing = false
        isQianXunAuthed =false
        RtcmSDKManager.getInstance(SDKManager.get().sContext).cleanup()
    }

    fun setGPGGA(bytes: ByteArray) {
        // String(bytes) decodes with the platform default charset.
        GPGGA = String(bytes)
        Log.i(netTag, "receiver rtk data: $GPGGA len:" + bytes.size)
        isFlag = true
    }

    override fun onAuth(code: Int, caps: MutableList<CapInfo>) {

        // This is cleared first so that the retry paths below can get past the guard in init.
        isQianXunAuthing = false

        Log.i(netTag, "onAuth: code $code")
        if (code == 201) {
            isQianXunAuthed = true
            // The activate callback chain runs on its own, while start(1) below is called at once
            // without waiting for it.
            CoroutineScope(Dispatchers.IO).launch {
                //auth->activate->updateCapsConfig->sendcmd4 (314 add cap succ)->sendcmd0  318 validate capbility succd
                RtcmSDKManager.getInstance(SDKManager.get().sContext).activate(intArrayOf(4, 1, 0), object : IRtcmSDKActivateCallback {
                    override fun onResult(errorCode: Int, result: MutableList<ActivateResult>?) {
                        if (errorCode == 102) {
                            RtcmSDKManager.getInstance(SDKManager.get().sContext).updateCapsConfig()
                            RtcmSDKManager.getInstance(SDKManager.get().sContext).sendCmd(4, byteArrayOf()) { code, data ->
                                if (code.toInt() == 314) {
                                    RtcmSDKManager.getInstance(SDKManager.get().sContext).sendCmd(0, byteArrayOf()) { code, data ->
                                        if (code.toInt() == 318) {
                                            // onAuthedSuccess can therefore arrive from this chain
                                            // and also from a non-negative start result below.
                                            callback?.onAuthedSuccess()
                                        }
                                    }
                                }
                            }
                        }
                    }
                })

                Log.i(netTag, "start --- QXWZ_SDK_STAT_AUTH_SUCC ")
                val result = RtcmSDKManager.getInstance(SDKManager.get().sContext).start(1)
                Log.i(netTag, "start result $result isFlag:$isFlag")
                if (result == -208) {
                    //send broadcast
                    val intent = Intent(NEED_CAP_INACTIVE)
                    SDKManager.get().sContext?.applicationContext?.sendBroadcast(intent)
                }

                // Any negative result is reported at once. After 3 s, cleanup and init run again
                // only if a GGA sentence has been received; with isFlag still false, no retry
                // happens.
                if (result < 0) {
                    //重新鉴权
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(3000)
                        if (isFlag) {
                            //cleanup -> re init
                            isQianXunAuthed = false

                            Log.i(netTag, "RTK 重新鉴权 ")
                            RtcmSDKManager.getInstance(SDKManager.get().sContext).cleanup()
                            init()
                        }
                    }
                    callback?.onErrorCodeCallback(result)

                } else {
                    callback?.onAuthedSuccess()
                }
            }
        } else {
            // Every code other than 201 retries unconditionally after 2 s. isQianXunAuthing is
            // already false here, so init goes ahead.
            isQianXunAuthed = false
            CoroutineScope(Dispatchers.IO).launch {
                delay(2000)
                Log.i(netTag, "auto error  code : $code  init rtk again!!")
                RtcmSDKManager.getInstance(SDKManager.get().sContext).cleanup()
                init()
            }

            callback?.onErrorCodeCallback(code)
        }
    }


    override fun onStart(code: Int, capId: Int) {
        Log.i(netTag, "onStart: code $code")
        // Only 101 counts as success. The isStart check keeps repeated onStart calls from
        // launching a second sender thread.
        if (code == 101) {
            Log.i(netTag, "onStart, start successfully.")

            if (!isStart) {
                isStart = true
                startRequestRTKData()
            }
        } else {
            // Clearing isStart ends a running sender loop.
            isStart = false
            callback?.onErrorCodeCallback(code)
        }
    }

    override fun onStatus(code: Int) {
        Log.i(netTag, "onStatus: code $code")
    }

    override fun onData(dataType: Int, data: ByteArray) {
        Log.i(netTag, "data.length:" + data.size)
        // dataType is not checked; every chunk is forwarded to the callback.
        callback?.onQianxunDiffData(data)
    }

    override fun onCapStatus(capStatus: Int, capId: Int) {
        RtcmSDKManager.getInstance(SDKManager.get().sContext).account
    }


    /**
     * onErrorCodeCallback has an empty default body, so implementers may skip it. It receives
     * onAuth codes, negative start results and onStart failure codes.
     */
    interface Callback{
        fun onQianxunDiffData(data: ByteArray)
        fun onErrorCodeCallback(code: Int) {}
        fun onAuthedSuccess()
    }

}
