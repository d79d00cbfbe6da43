/*
 * Collects the remote controller's serial number, software version, model type and whether it
 * supports differential upgrades, and keeps them in fields that the getters read. initialize
 * starts three independent lookups: a background read of serial-number files, a device-info key
 * action retried every 500 ms, and a diff-ability key action retried every 5 s. Retries are posted
 * on a main-looper handler. Both the file read and the device-info callbacks write the serial
 * number, so which value is kept depends on arrival order and on component type.
 */
package com.ixteto.drone.sdk.vmodelx.manager.upgrade

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.UpgradeServiceKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneVersionItemBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentIdEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeDiffAbility
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileUtils
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoteInfoWrapper {
    /**
     * Null until the diff check finishes. It becomes true on a positive reply, or false once
     * retries run out.
     */
    private var supportDiffAbility: Boolean? = null

    companion object {
        private const val TAG: String = "SystemUpgrade"
        private const val CLASS_NAME: String = "[RemoteInfoWrapper]"
    }

    /**
     * True while a device-info request chain is running. reGetInfo checks it so that it does not
     * start a second chain.
     */
    private var isGetting = false

    private val mRemoteVersion = AtomicReference<String?>(null)
    /**
     * Written from the IO coroutine in initRemoteLocalSN and from key callbacks.
     */
    private val mRemoteSN = AtomicReference<String?>(null)

    private var mRemoteType: String? = null

    /**
     * Set only when a SYSTEM_PACK item carries a model string. needRetry keeps the device-info
     * chain going until this is true.
     */
    private var isGetRcTypeSuccess = false

    /**
     * Both retry loops post their delayed attempts on this main-looper handler.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * The three lookups start without waiting for one another, so the file read and the
     * device-info reply may finish in either order.
     */
    fun initialize() {
        SDKLog.i(TAG, "$CLASS_NAME[initialize")
        initRemoteLocalSN()
        initRemoteInfo()
        initDiffAbility()
    }

    fun getSN(): String? {
        return this.mRemoteSN.get()
    }

    fun getType(): String {
        // Falls back to "RC79" until a SYSTEM_PACK item has supplied a model.
        return mRemoteType ?: "RC79"
    }

    fun getVersion(): String? {
        return this.mRemoteVersion.get()
    }

    fun isSupportDiff(): Boolean? {
        return this.supportDiffAbility
    }


    /**
     * Sends a single request with retryCount 0, so no retries follow. Nothing is sent while a
     * chain is already running.
     */
    fun reGetInfo(){
        if (!isGetting) {
            initRemoteInfo(0)
        }
    }


    //初始化遥控器上的sn
    private
    fun initRemoteLocalSN() {
        // File reads run on the IO dispatcher in a scope created for this call, so the caller is
        // not blocked.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Four paths are tried in order. A later path is read only while the result so far
                // is empty.
                var sn: String =
                    FileUtils.readFileToString("/mnt/vendor/persist/data/.SnFile")

                if (TextUtils.isEmpty(sn)) {
                    sn = FileUtils.readFileToString("/amt/.SnFile")
                }

                if (TextUtils.isEmpty(sn)) {
                    sn = FileUtils.readFileToString("/data/.SnFile")
                }
                if (TextUtils.isEmpty(sn)) {
                    sn = FileUtils.readFileToString("/efs/.SnFile")
                }


                // Strips newlines and surrounding whitespace, for example "ABC\n " becomes "ABC".
                sn = sn.replace("\n", "").trim()

                if (!TextUtils.isEmpty(sn)) {
                    // Sets the value only if still empty, so a serial already stored from the
                    // device-info reply is kept.
                    if (mRemoteSN.get() == null) {
                        mRemoteSN.set(sn)
                    }
                }
                SDKLog.i(TAG, "$CLASS_NAME[initRemoteLocalSN]=$sn")
            } catch (e: Exception) {
                e.printStackTrace()
                SDKLog.e(TAG, "$CLASS_NAME[initRemoteLocalSN]=${e.message}")
            }
        }
    }

    private
    /**
     * With the default of 3 there are up to four requests, 500 ms apart.
     */
    fun initRemoteInfo(
        retryCount: Int = 3
    ) {
        isGetting = true


        val keyManager = DeviceManager.getDeviceManager()
            .getLocalRemoteDevice().keyManager
        val key = KeyTools.createKey(RemoteControllerKey.KeyRcDeviceInfo);

        keyManager.performAction(
            key,
            null,
            object :
                CommonCallbacks.CompletionCallbackWithParam<List<DroneVersionItemBean>> {
                override fun onSuccess(droneVersionItemList: List<DroneVersionItemBean>?) {
                    SDKLog.i(
                        TAG,
                        "$CLASS_NAME [detectRemoteVersionInfo success]=$droneVersionItemList"
                    )
                    // A null list skips parsing but still goes through the retry check below.
                    droneVersionItemList?.let {
                        parseRemoteInfo(it)
                    }

                    // Example: starting at 3 with data still missing, retries run with 2, 1 and 0.
                    // The call at 0 clears isGetting even if data is still missing.
                    if (needRetry() && retryCount > 0){
                        handler.postDelayed(
                            {
                                initRemoteInfo(retryCount - 1)
                            }, 500
                        )
                    }else{
                        isGetting = false
                    }

                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e(
                        TAG,
                        "$CLASS_NAME [detectRemoteVersionInfo onFailure]=$error, $msg"
                    )


                    // A failure is retried on the same schedule and with the same missing-data
                    // test as a success.
                    if (needRetry() && retryCount > 0){
                        handler.postDelayed(
                            {
                                initRemoteInfo(retryCount - 1)
                            }, 500
                        )
                    }else{
                        isGetting = false
                    }

                }

            }, 0
        )
    }


    /**
     * Items are handled in list order, so a later item of a type that overwrites wins over an
     * earlier one.
     */
    private fun parseRemoteInfo(droneVersionItemList: List<DroneVersionItemBean>) {

        for (droneVersionItemBean in droneVersionItemList) {


            when (droneVersionItemBean.componentID) {
                // The SKYLINK serial only fills an empty value and never replaces one.
                DroneComponentIdEnum.COMPONENT_ID_SYS_MANAGER_SKYLINK_RC -> run {
                    val remoteSn = droneVersionItemBean.componentSN
                    if (!TextUtils.isEmpty(remoteSn) && mRemoteSN.get() == null) {
                        SDKLog.i(TAG, "[parseRemoteInfo 3] $remoteSn")
                        mRemoteSN.set(remoteSn.toString().trim())
                    }
                }


                // A non-empty serial and version from this component always overwrite, including a
                // serial read from a file.
                DroneComponentIdEnum.COMPONENT_ID_SYS_MANAGER_660_RC -> {
                    if (!TextUtils.isEmpty(droneVersionItemBean.componentSN)) {
                        mRemoteSN.set(droneVersionItemBean.componentSN.toString().trim());
                    }

                    if (!TextUtils.isEmpty(droneVersionItemBean.softwareVersion)) {//版本信息
                        mRemoteVersion.set(
                            droneVersionItemBean.softwareVersion.toString().trim()
                        );

                    }
                    SDKLog.i(
                        TAG,
                        "[RemoteInfoWrapper][parseRemoteInfo 2][mRemoteSN=${mRemoteSN.get()}, mRemoteVersion=${mRemoteVersion.get()}, mRemoteType=$mRemoteType]"
                    )

                }

                // Both this branch and the 660 branch set the version. Whichever item comes later
                // in the list decides it.
                DroneComponentIdEnum.SYSTEM_PACK -> {
                    if (!TextUtils.isEmpty(droneVersionItemBean.softwareVersion)) {//版本信息
                        mRemoteVersion.set(
                            droneVersionItemBean.softwareVersion.toString().trim()
                        )

                    }

                    if (!TextUtils.isEmpty(droneVersionItemBean.strComponentModel)) {//机型信息
                        // Also sets isGetRcTypeSuccess, which needRetry requires before it stops
                        // retrying.
                        mRemoteType =
                            droneVersionItemBean.strComponentModel.toString().trim();
                        isGetRcTypeSuccess = true
                    }

                    SDKLog.i(
                        TAG,
                        "[RemoteInfoWrapper][parseRemoteInfo 1][mRemoteType=${mRemoteType}, mRemoteVersion=${mRemoteVersion.get()}]"
                    )
                }

                else -> {}
            }
        }
    }


    /**
     * Returns true if any of the serial, the version or the SYSTEM_PACK model is still missing.
     */
    private fun needRetry(): Boolean {
        return (mRemoteSN.get() == null || mRemoteVersion.get() == null || !isGetRcTypeSuccess);
    }


    //初始化升级包升级支持差分
    fun initDiffAbility(retryCount: Int = 4) {
        // With the default of 4 there are up to five requests 5 s apart, about 20 s in total.
        SDKLog.i(TAG, "[RemoteInfoWrapper] performUpgradeDiffAbility retryCount=$retryCount")

        val upgradeKeyManager = DeviceManager.getDeviceManager()
            .getLocalRemoteDevice().upgradeKeyManager;

        // Without an upgrade key manager nothing is sent, and supportDiffAbility stays null.
        if (upgradeKeyManager != null) {
            val key =
                KeyTools.createKey(UpgradeServiceKey.KeyUpgradeDiffAbilityCheckMsg)
            upgradeKeyManager.performAction(
                key,
                null,
                object : CommonCallbacks.CompletionCallbackWithParam<UpgradeDiffAbility?> {
                    override fun onSuccess(t: UpgradeDiffAbility?) {
                        SDKLog.i(
                            TAG,
                            "[RemoteInfoWrapper] performUpgradeDiffAbility onSuccess  $t, retryCount=$retryCount"
                        )

                        // Only a reply with diffUpgrade true ends the loop early. A null or false
                        // reply is retried like a failure.
                        if (t != null && t.diffUpgrade) {
                            supportDiffAbility = true
                            return;
                        }


                        // After the last attempt a negative reply becomes false.
                        if (retryCount <= 0) {
                            supportDiffAbility = false
                            return
                        }


                        handler.postDelayed({
                            initDiffAbility(retryCount - 1)
                        }, 5000)
                    }

                    override fun onFailure(error: IIxtetoCode, msg: String?) {
                        // Intermediate failures are not logged, only the final one, which sets the
                        // ability to false.
                        if (retryCount <= 0) {
                            SDKLog.e(
                                TAG,
                                "[RemoteInfoWrapper] performUpgradeDiffAbility onFailure retryCount=$retryCount"
                            )
                            supportDiffAbility = false
                            return;
                        }

                        handler.postDelayed({
                            initDiffAbility(retryCount - 1)
                        }, 5000)
                    }

                }, 0);
        }
    }


}
