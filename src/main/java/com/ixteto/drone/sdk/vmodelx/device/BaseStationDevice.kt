/*
 * Represents the base station as a device reached over two loopback UDP channels, one for normal
 * keys and one for upgrades. Each channel is a ProtoProtocol that is built and opened on first
 * use, and each has its own lazily created KeyManager on top of it. initialize() builds and opens
 * both channels ahead of time. Calling setConnectState(true) sends a device-info action through
 * the key manager. Its reply fills the version, model type and serial number that the getters
 * return. Until both serial and version are known, the request repeats once a second on the main
 * thread while the device stays connected, up to RETRY_MAX_COUNTS more times.
 */
package com.ixteto.drone.sdk.vmodelx.device

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.linkage.common.Type
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.ProtoProtocol
import com.ixteto.drone.sdk.pbprotocol.interaction.config.Config
import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseStationDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.EmptyDataManager
import com.ixteto.drone.sdk.vmodelx.manager.KeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneVersionItemBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentIdEnum
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileConstants

class BaseStationDevice : IBaseStationDevice {

    /**
     * Each of the four channel objects stays null until its getter first runs; after that, every
     * call returns the same instance.
     */
    private var baseStationKeyManager: IKeyManager? = null
    private var baseStationProtoProtocol: ProtoProtocol? = null
    private var upgradeProtoProtocol: ProtoProtocol? = null
    private var upgradeKeyManager: IKeyManager? = null
    /**
     * mVersion and mType keep their last non-empty value, while mSn is reassigned from every
     * non-empty reply.
     */
    private var mVersion: String? = null
    private var mSn: String? = null
    private var mType:String? =null

    fun initialize() {
        getBaseStationProtoProtocol()
        getUpgradeProtoProtocol()
        SDKLog.i(TAG, "initialize")
    }

    override fun type(): Type {
        return Type.DEV_BASE_STATION
    }

    private fun getBaseStationProtoProtocol(): ProtoProtocol {
        // open() runs on the new instance before it is stored, so a cached channel has always been
        // opened once.
        return baseStationProtoProtocol ?: ProtoProtocol(type(), getDeviceNumber(), getBaseStationConfig()).apply {
            baseStationProtoProtocol = this.also { open() }
        }
    }

    private fun getBaseStationConfig(): Config {
        return Config(
            "UDP",
            "127.0.0.1",
            18186,
            18176,
            8192
        )
    }

    fun getUpgradeProtoProtocol(): ProtoProtocol {
        // Uses the same build, open and cache steps as the base-station channel, but with the
        // upgrade Config.
        return upgradeProtoProtocol ?: ProtoProtocol(type(), getDeviceNumber(), getUpgradeConfig()).apply {
            upgradeProtoProtocol = this.also { open() }
        }
    }

    private fun getUpgradeConfig(): Config {
        return Config(
            "UDP",
            "127.0.0.1",
            18021,
            17016,
            8192
        )
    }

    /**
     * Synchronized on this device, so two threads cannot both see null and build two key managers;
     * the manager uses an EmptyDataManager as its data manager.
     */
    @Synchronized
    override fun getKeyManager(): IKeyManager {
        return baseStationKeyManager ?: KeyManager(getBaseStationProtoProtocol(),
            EmptyDataManager()
        ).also {
            baseStationKeyManager = it
        }
    }

    /**
     * Shares the same monitor as getKeyManager, so creating either manager is serialised with
     * creating the other.
     */
    @Synchronized
    override fun getUpgradeKeyManager(): IKeyManager {
        return upgradeKeyManager ?: KeyManager(getUpgradeProtoProtocol(),
            EmptyDataManager()
        ).also {
            upgradeKeyManager = it
        }
    }

    /**
     * Both number getters return the fixed DEVICE_ID, which is also the number the ProtoProtocol
     * channels are built with.
     */
    override fun deviceNumber(): Int {
        return DEVICE_ID
    }

    override fun getDeviceNumber(): Int {
        return DEVICE_ID
    }

    override fun getFileServicePort(): Int {
        return 13086
    }

    /**
     * Both URLs combine the loopback host, the port from getFileServicePort() and a FileConstants
     * path, so changing that port moves both URLs.
     */
    override fun getProgressQueryUrl(): String? {
        return "http://127.0.0.1:" + getFileServicePort() + FileConstants.FILE_PROGRESS_PATH
    }

    override fun getOtaUploadUrl(): String? {
        return "http://127.0.0.1:" + getFileServicePort() + FileConstants.FILE_UPLOAD_PATH
    }

    override fun getSn(): String? {
        return mSn
    }

    override fun getVersion(): String? {
        return mVersion
    }

    override fun getBsType(): String? {
        return mType
    }

    /**
     * Written by setConnectState and read before each request and each retry, so setting it to
     * false stops a pending retry chain at its next step.
     */
    var isConnect = false

    override fun setConnectState(connect: Boolean) {
        SDKLog.i(TAG, "setConnect= $connect")
        isConnect = connect

        // Every call with true starts a new request chain, even if an earlier chain is still
        // retrying; a call with false only clears the flag.
        if (connect) {
            getBaseStationInfo()
        }
    }

    /**
     * retryCount is the number of retries left. If a request keeps failing, it is sent with counts
     * 8 down to 0, giving nine attempts about a second apart, and the chain ends with an error log
     * at 0.
     */
    private fun getBaseStationInfo(retryCount: Int = RETRY_MAX_COUNTS) {
        SDKLog.i(
            TAG,
            "[getBaseStationInfo start][isConnect=${isConnect}][retryCount=${retryCount}]"
        )

        if (!isConnect) {
            return
        }

        // Shared by both callback paths: it posts the next attempt to the main looper after 1000
        // ms, with the count lowered by one.
        val retryFlow = {
            if (retryCount <= 0 || !isConnect) {
                SDKLog.e(TAG, "[getBaseStationInfo] null")
            } else {
                mHandler.postDelayed(
                    { getBaseStationInfo(retryCount - 1) },
                    1000
                )
            }
        }

        getKeyManager().performAction(
            KeyTools.createKey(RemoteControllerKey.KeyRcDeviceInfo),
            null,
            object : CommonCallbacks.CompletionCallbackWithParam<List<DroneVersionItemBean>?> {
                override fun onSuccess(t: List<DroneVersionItemBean>?) {
                    t?.forEach {
                        SDKLog.i(TAG, "[getBaseStationInfo onSuccess] $it")
                    }

                    // parseDeviceInfo returns true while the serial or version is still empty, and
                    // then a retry is scheduled; otherwise the chain ends here.
                    val isFinish = parseDeviceInfo(t)
                    if (isFinish) {
                        SDKLog.e(TAG, "\$[getBaseStationInfo] retry, info not full.")
                        retryFlow()
                    }
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e(
                        TAG, "[getBaseStationInfo onFailure]" +
                                "[error=${error},${msg}] retryCount ${retryCount}"
                    )
                    retryFlow()
                }
            }
        )
    }

    /**
     * Takes version and model type from the SYSTEM_PACK item and collects one serial each from the
     * COMPONENT_ID_SYS_MANAGER_SKYLINK_RC item and the COMPONENT_MCU item; other components are
     * ignored. A null or empty list returns true without touching any field.
     */
    private fun parseDeviceInfo(droneVersionItemList: List<DroneVersionItemBean>?):Boolean{
        if(droneVersionItemList == null || droneVersionItemList.isEmpty()){
            return true
        }

        var sn1 = ""
        var sn2 = ""
        droneVersionItemList.forEach { versionItem ->
            when(versionItem.componentID){
                DroneComponentIdEnum.SYSTEM_PACK ->{
                    if (!TextUtils.isEmpty(versionItem.softwareVersion)) {
                        mVersion = versionItem.softwareVersion
                    }
                    if(!TextUtils.isEmpty(versionItem.strComponentModel)){
                        mType = versionItem.strComponentModel
                    }
                }
                DroneComponentIdEnum.COMPONENT_ID_SYS_MANAGER_SKYLINK_RC ->{
                    if(!TextUtils.isEmpty(versionItem.componentSN)){
                        sn1 = versionItem.componentSN.toString()
                    }
                }
                DroneComponentIdEnum.COMPONENT_MCU ->{
                    if(!TextUtils.isEmpty(versionItem.componentSN)){
                        sn2 = versionItem.componentSN.toString()
                    }
                }
                else -> {}
            }
        }

        // The COMPONENT_ID_SYS_MANAGER_SKYLINK_RC serial wins, and the MCU serial is used only
        // when the first is empty, e.g. ("", "B2") gives B2. If both are empty, mSn becomes an
        // empty string, not null.
        mSn = if(!TextUtils.isEmpty(sn1)){sn1}else{sn2}

        SDKLog.i(TAG, "[parseDeviceInfo 1][mType=${mType}, mVersion=${mVersion}, mSn=$mSn]." +
                " sn1/sn2=($sn1,$sn2)")

        // True means incomplete: a missing serial or version makes the caller retry, while a
        // missing model type does not.
        return TextUtils.isEmpty(mSn) || TextUtils.isEmpty(mVersion)
    }
    /**
     * Bound to the main looper, so every delayed retry of getBaseStationInfo runs on the main
     * thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    companion object {
        private const val TAG = "BaseStationDevice"
        const val DEVICE_ID = 23
        // Number of retries allowed after the first attempt.
        const val RETRY_MAX_COUNTS = 8
    }
}
