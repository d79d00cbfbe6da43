/*
 * Represents a remote controller and builds its communication stack lazily: three UDP
 * ProtoProtocol channels on the loopback address (main, upgrade and AT). Each channel has its own
 * KeyManager, and all of them share one RemoteDataManager. Asking for the main protocol also
 * creates and opens the upgrade protocol, so the upgrade channel exists whenever the main key
 * manager does. For a local controller, startRemoterSync initializes the info wrapper and then
 * starts a coroutine that reads the serial number, enables data upload and pushes the phone's UTC
 * time and time zone through the main key manager. onDeviceDelete undoes the listening, the cached
 * key values and the protocols.
 */
package com.ixteto.drone.sdk.vmodelx.device

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.linkage.common.Type
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.ProtoProtocol
import com.ixteto.drone.sdk.pbprotocol.interaction.config.Config
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoRemoteDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IDeviceDataManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.KeyManager
import com.ixteto.drone.sdk.vmodelx.manager.RemoteDataManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.SystemTimeInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.upgrade.RemoteInfoWrapper
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean
import com.ixteto.drone.sdk.vmodelx.remotestate.RemoteCacheData
import com.ixteto.drone.sdk.vmodelx.utils.CalendarUtil
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * id starts as the constructor value and is replaced by setDeviceNumber. local decides whether
 * sync, the key-manager id update and reboot take effect.
 */
class RemoteDevice(id: Int, var local: Boolean): IIxtetoRemoteDevice {
    companion object {
        const val TAG = "RemoteDevice"
        const val CLASS_NAME = "[RemoteDevice]"
    }

    var id: Int = id
    /**
     * Stays 3 until setSdkSourceId replaces it, and only getSdkSourceId reads it.
     */
    private var sdkSourceId = 3
    private var keyManager: IKeyManager? = null
    private var upgradeKeyManager: IKeyManager? = null

    private var aTKeyManager: IKeyManager? = null
    private var protoProtocol: ProtoProtocol? = null
    private var upgradeProtoProtocol: ProtoProtocol? = null
    private var aTProtoProtocol: ProtoProtocol? = null

    /**
     * 遥控器缓存数据
     */
    private val remoteCacheData = RemoteCacheData()

    /**
     * Replaced wholesale by setDeviceInfoBean, and the getter hands out this same instance.
     */
    private var deviceInfoBean = DeviceInfoBean()

    private var remoteDataManager: IDeviceDataManager? = null

    private val remoteInfo = RemoteInfoWrapper()

    /**
     * Bound to the main looper, so the delayed serial-number answer in getRemoteSn runs on the
     * main thread.
     */
    private val handler  = Handler(Looper.getMainLooper())


    override fun type(): Type {
        return Type.DEV_REMOTER
    }

    /**
     * Synchronized so that concurrent first calls share one KeyManager. Building it goes through
     * getProtoProtocol, which also creates and opens the upgrade channel.
     */
    @Synchronized
    override fun getKeyManager(): IKeyManager {
        if (keyManager == null) {
            keyManager = KeyManager(getProtoProtocol(), getDeviceDataManager())
        }
        return keyManager!!
    }
    
    @Synchronized
    override fun getUpgradeKeyManager(): IKeyManager {
        if (upgradeKeyManager == null) {
            upgradeKeyManager = KeyManager(getUpgradeProtoProtocol(), getDeviceDataManager())
        }
        return upgradeKeyManager!!
    }

    /**
     * Releases the upgrade protocol and clears both references, so the next getUpgradeKeyManager
     * or getProtoProtocol builds and opens a new upgrade channel.
     */
    private fun releaseUpgradeKeyManager() {
        upgradeProtoProtocol?.release()
        upgradeKeyManager = null
        upgradeProtoProtocol = null
    }

    /**
     * Same transport, host and last argument as getConfig; only the two ports differ.
     */
    private fun getUpgradeConfig(): Config {
        return Config(
            "UDP",
            "127.0.0.1",
            18122,
            Config.UPGRADE_REMOTE_SEND_PORT,
            8192)
    }

    /**
     * Unlike the main and AT protocols, this one is opened here right after it is constructed.
     */
    private fun getUpgradeProtoProtocol(): ProtoProtocol {
        if (upgradeProtoProtocol == null) {
            SDKLog.i(TAG, "getUpgradeProtoProtocol")
            upgradeProtoProtocol = ProtoProtocol(type(), getDeviceNumber(), getUpgradeConfig())
            upgradeProtoProtocol?.open()
        }
        return upgradeProtoProtocol!!
    }

    /**
     * Builds the key manager on the AT protocol, which getATProtoProtocol creates without opening,
     * and shares the device's single RemoteDataManager.
     */
    override fun getATKeyManager(): IKeyManager {
        if (aTKeyManager == null) {
            aTKeyManager = KeyManager(getATProtoProtocol(), getDeviceDataManager())
        }
        return aTKeyManager as KeyManager
    }

    /**
     * One RemoteDataManager per device, shared by all three key managers and by keepValueToKey.
     */
    internal fun getDeviceDataManager(): RemoteDataManager {
        if (remoteDataManager == null) {
            remoteDataManager = RemoteDataManager(this)
        }
        return remoteDataManager as RemoteDataManager
    }

    override fun deviceNumber(): Int {
        return id
    }

    override fun getDeviceNumber(): Int {
        return id
    }

    /**
     * Only a local device forwards the new id to the main key manager. That call creates the key
     * manager, along with the main and upgrade protocols, if they do not exist yet.
     */
    override fun setDeviceNumber(deviceId: Int) {
        this.id = deviceId
        if (local){
            //本地设备，更新key manager id
            getKeyManager().setDeviceId(id)
        }
        SDKLog.i(TAG, "$CLASS_NAME number:$deviceId")
    }


    override fun setSdkSourceId(sourceId: Int) {
        sdkSourceId = sourceId
    }

    override fun getSdkSourceId(): Int {
        return sdkSourceId
    }

    override fun getConfig(): Config {
        return Config(
            "UDP",
            "127.0.0.1",
            Config.REMOTE_PORT,
            Config.REMOTE_SEND_PORT,
            8192)
    }

    private fun getAtConfig(): Config {
        return Config(
            "UDP",
            "127.0.0.1",
            18020,
            18240,
            8192)
    }

    /**
     * The upgrade protocol is ensured on every call, even when the main one already exists, so an
     * upgrade channel released by releaseUpgradeKeyManager is rebuilt here.
     */
    override fun getProtoProtocol(): ProtoProtocol {
        if (protoProtocol == null) {
            SDKLog.i(TAG, "getProtoProtocol")
            protoProtocol = ProtoProtocol(type(), getDeviceNumber(), getConfig())
        }
        getUpgradeProtoProtocol()
        return protoProtocol!!
    }
    
    fun getATProtoProtocol(): ProtoProtocol {
        if (aTProtoProtocol == null) {
            SDKLog.i(TAG, "getATProtoProtocol")
            aTProtoProtocol = ProtoProtocol(type(), getDeviceNumber(), getAtConfig())
        }
        return aTProtoProtocol!!
    }
    
    override fun getSnImmediately(): String? {
        return remoteInfo.getSN()
    }

    /**
     * If the serial number is null or empty, asks the wrapper to fetch it again and answers after
     * 3000 ms with whatever is held then, or "" if it is still null. Otherwise it answers at once
     * on the caller's thread.
     */
    override fun getRemoteSn(onSuccess: (String) -> Unit) {
        if(TextUtils.isEmpty(remoteInfo.getSN())){
            remoteInfo.reGetInfo()
            //防止未获取到SN的情况，延迟3s再读取一次
            handler.postDelayed({
                onSuccess(remoteInfo.getSN() ?: "")
            }, 3000)
        } else {
            onSuccess(remoteInfo.getSN() ?: "")
        }

    }
    /**
     * Registration uses keyManager only if it already exists. When it is still null, no listener
     * is registered here, although startRemoterReport in the coroutine creates it about 1 s later.
     */
    override fun startRemoterSync() {
        if (local) {
                remoteInfo.initialize()
                startLocalRemoterSync()
                keyManager?.let {
                    getDeviceDataManager().registerListenData(it)
                }

        }
    }

    private fun startLocalRemoterSync() {
        // Sequence on the Default dispatcher: wait 1 s, log the serial number, enable upload, wait
        // another 1 s, then sync the time, so the time goes out about 2 s after the start.
        CoroutineScope(Dispatchers.Default).launch {
            // 遥控器延迟1S 后须要同步遥控器状态
            delay(1000)
            getRemoteSn{sn -> SDKLog.i(TAG, "sn=${sn}")}
            //开启遥控器数据上报
            startRemoterReport()
            //遥控器延迟1S 后须要同步时间
            delay(1000)
            syncRemoterTime()
        }
    }

    private fun startRemoterReport() {
        val key = KeyTools.createKey(RemoteControllerKey.KeyEnableRemoteUpload)
        // Sends true for KeyEnableRemoteUpload over the main channel; the outcome is only logged.
        getKeyManager().performAction(key, true, object :
            CommonCallbacks.CompletionCallbackWithParam<Void> {
            override fun onSuccess(t: Void?) {
                SDKLog.i(TAG, "[RemoteDevice][openRemoteUpload] success")
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "[RemoteDevice][openRemoteUpload] fail ,error:$error errorMsg:$msg")
            }

        }
        )
    }

    /**
     * Does nothing when SDKConfig reports that the SDK runs on the drone. Otherwise it sends
     * CalendarUtil's current UTC millis and time zone, passing 3 as the last argument to
     * performAction.
     */
    internal fun syncRemoterTime() {
        if (SDKConfig.isRunOnDrone()){
            SDKLog.i(TAG, "[RemoteDevice][setTimeZone] nothing to do for run on Drone")
            return
        }
        val key = KeyTools.createKey(RemoteControllerKey.KeyRcSystemTime)
        val bean = SystemTimeInfoBean(
            CalendarUtil.utcTimeMillis, CalendarUtil.timeZone)
        SDKLog.i(TAG, "[RemoteDevice][syncRemoterTime start] ${bean}  ${CalendarUtil.currentTime}")
        getKeyManager().performAction(key, bean, object :
            CommonCallbacks.CompletionCallbackWithParam<Void> {
            override fun onSuccess(t: Void?) {
                SDKLog.i(TAG, "[RemoteDevice][KeyRcSystemTime] success :$bean")
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "[RemoteDevice] [KeyRcSystemTime] fail ,error:$error errorMsg:$msg")
            }
        }, 3
        )
    }

    override fun setDeviceInfoBean(bean: DeviceInfoBean) {
        deviceInfoBean = bean
    }

    override fun getDeviceInfoBean(): DeviceInfoBean {
        return deviceInfoBean
    }

    /**
     * Only resets key data, and only if the data manager was already built; protocols and
     * listeners stay in place.
     */
    override fun clearCache() {
        remoteDataManager?.resetAllKeyData()
    }

    override fun onDeviceDelete() {
        // Listening is removed and cached key values are reset before the protocols are released.
        // The main and AT fields still hold the released instances, so later getters return them
        // rather than new ones.
        remoteDataManager?.let { it.unRegisterListenData(getKeyManager()) }
        remoteDataManager?.resetAllKeyData()
        aTProtoProtocol?.removeConnectListener()
        aTProtoProtocol?.release()
        protoProtocol?.removeConnectListener()
        protoProtocol?.release()
        releaseUpgradeKeyManager()
    }

    /**
     * A non-local device returns false without trying. A local one runs reboot, blocks until it
     * exits and returns true only for exit code 0; IOException or interruption yields false.
     */
    override fun rebootDevice(): Boolean{
        if (!local) {
            return false
        }

        return try {
            val process = Runtime.getRuntime().exec("reboot")
            val exitCode = process.waitFor()
            exitCode == 0
        } catch (e: IOException) {
            e.printStackTrace()
            false
        } catch (e: InterruptedException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 做为DataManager 分发事件传入数据写入datamanager中对应属性
     * @param keyName 属性对应属性名称
     * @param data 属性值
     */
    internal fun keepValueToKey(keyName: String, data: Any) {
        // Creates the data manager on first use, then stores the value through its data processor
        // with 0 as the third argument.
        getDeviceDataManager().getDataProcessor().setData(keyName, data, 0)
    }

    /**
     * The same RemoteCacheData is returned for the device's whole life, since the field is a val.
     */
    override fun getDeviceStateData(): RemoteCacheData {
        return remoteCacheData
    }

    /**
     * These three read straight from the info wrapper, which startRemoterSync initializes only for
     * a local device.
     */
    override fun getRcType(): String? {
        return remoteInfo.getType()
    }

    override fun getVersion(): String? {
        return remoteInfo.getVersion()
    }

    override fun isSupportDiff(): Boolean? {
        return remoteInfo.isSupportDiff()
    }

}
