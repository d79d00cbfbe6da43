/*
 * Watches the component-check key on the upgrade key manager of each known drone, the local
 * remoter and the base station, and tells one DeviceRecoveryListener which device needs recovery
 * whenever that key reports a non-empty list. Construction registers these watchers at once and
 * subscribes to drone create and destroy events, so drones that appear later get a watcher and
 * removed ones lose it. The map from device number to key listener is the shared state that lets
 * unregistering find the callback to cancel. The start*ComponentRecover methods send the recover
 * action through realRecover, which follows progress on success and maps the failure message to an
 * error code on failure, reporting every outcome through the listener. Callbacks that arrive
 * before registerListener(listener) is called are dropped.
 */
package com.ixteto.drone.sdk.vmodelx.manager.upgrade

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.UpgradeServiceKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneVersionItemBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.ResponseResultEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeErrorTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeErrorTypeEnum.*
import com.ixteto.drone.sdk.vmodelx.utils.UpgradeUtils
import com.ixteto.drone.sdk.vmodelx.utils.UpgradeUtils.UpgradeMsgError.*
import java.util.HashMap

/**
 *@Description  设备恢复
 */
class  DeviceRecoveryWrapper: IIxtetoDroneListener {

    /**
     * The check key used for every listen call; the unregister paths build a new key of the same
     * type to pass to cancelListen.
     */
    private val key: IxtetoKey<List<DroneVersionItemBean>> = KeyTools.createKey(UpgradeServiceKey.keyUpgradeComponentCheck)

    /**
     * In the code here, the handler is only used to clear its queue in unRegisterListener.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Holds one entry per device number; registering the same number again overwrites the stored
     * listener.
     */
    private var droneComponentListenerMap: MutableMap<Int, DroneKeyListener> = HashMap<Int, DroneKeyListener>()

    /**
     * Null until registerListener(listener) is called; every notification uses a safe call, so
     * events are skipped while it is null.
     */
    private var mListener: DeviceRecoveryListener? = null

    /**
     * Shared by all per-device listeners, so the value-change log prints at most once per 4000 ms
     * across all devices together.
     */
    var lastTime = 0L

    /**
     * Devices already known are registered first; the drone listener added next covers drones
     * created afterwards.
     */
    init {
        registerListener()
        DeviceManager.get().addDroneListener(this)
    }

    override fun onDroneCreate(drone: IIxtetoDroneDevice) {
        // Skips drones that already have an entry, such as those found by the init-time scan, so a
        // create event does not add a second listener.
        if (droneComponentListenerMap[drone.deviceNumber()] == null) {
            val deviceNumber = drone.deviceNumber
            getDroneUpgradeKeyManager(deviceNumber)?.let {
                registerUpgradeListenerById(deviceNumber,it,"onDroneCreate")
            }
        }
    }

    override fun onDroneDestroy(drone: IIxtetoDroneDevice) {
        // If no entry exists for this number, nothing is cancelled and the remove does nothing.
        unregisterUpgradeListenerById(drone.deviceNumber())
    }

    fun registerListener(listener: DeviceRecoveryListener) {
        this.mListener = listener
    }

    fun unRegisterListener(){
        this.mListener = null
        // Key listeners stay registered; only unregisterAllUpgradeListener cancels them.
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun registerListener() {
        val allDroneDevices = DeviceManager.get().droneDevices
        allDroneDevices.forEach { drone ->
            val deviceNumber = drone.deviceNumber
            // Drones without an upgrade key manager are logged and skipped.
            getDroneUpgradeKeyManager(drone.deviceNumber)?.let {
                registerUpgradeListenerById(deviceNumber,it,"drone registerListener")
            } ?: SDKLog.e(TAG, "$CLASS_NAME registerListener drone $deviceNumber not found")
        }

        //Remoter 监听
        DeviceManager.get().localRemoteDevice.let {
            val deviceNumber = it.deviceNumber
            // The remoter's key manager is non-null, so the remoter is always registered.
            val keyManager = getRemoterUpgradeKeyManager(deviceNumber)
            registerUpgradeListenerById(deviceNumber,keyManager,"remoter registerListener")
        }

        //BaseStation 监听
        DeviceManager.get().baseStationDevice?.let {
            val deviceNumber = it.deviceNumber()
            val keyManager = getBaseStationUpgradeKeyManager(deviceNumber)
            // The base station is optional; registration is skipped when it or its key manager is
            // absent.
            keyManager?.let { registerUpgradeListenerById(deviceNumber,it,"baseStationDevice registerListener") }
        }
    }

    private fun registerUpgradeListenerById(deviceId:Int, keyManager:IKeyManager,tag:String){
        val droneKeyListener: DroneKeyListener = object : DroneKeyListener(deviceId) {
            override fun onValueChange(deviceId: Int, newValue: List<DroneVersionItemBean>) {
                // abs makes the gap positive whatever the order. For example, with lastTime 0, a
                // change at 10000 ms logs and sets lastTime to 10000, and a change at 12000 ms
                // gives a gap of 2000, so it does not log.
                if (Math.abs(SystemClock.elapsedRealtime() - lastTime) > 4000) {
                    SDKLog.i(TAG, "$CLASS_NAME [$tag] [deviceId=$deviceId] onValueChange=${newValue.isNotEmpty()} $newValue")
                    lastTime = SystemClock.elapsedRealtime()
                }
                // A non-empty list means components need recovery; an empty list is only logged,
                // and only when the throttle allows.
                if (newValue.isNotEmpty()) {
                    SDKLog.i(TAG, "$CLASS_NAME [$tag] [deviceId=$deviceId] need recovery")
                    // Routing checks the remoter first, then the base station, and treats any
                    // other id as a drone, using DeviceManager's state at callback time.
                    if (deviceId == DeviceManager.get().localRemoteDevice.deviceNumber){
                        mListener?.onRemoterNeedRecover(deviceId)
                    } else if (deviceId == DeviceManager.get().baseStationDevice?.deviceNumber()) {
                        mListener?.onBaseStationNeedRecover(deviceId)
                    } else {
                        mListener?.onDroneNeedRecover(deviceId)
                    }
                }
            }
        }

        // The entry is stored before listen so it can be found for cancelling even if listen calls
        // back at once.
        droneComponentListenerMap.put(deviceId,droneKeyListener)
        SDKLog.i(TAG, "$CLASS_NAME [$tag] registerListener id= $deviceId")
        keyManager.listen(key, droneKeyListener)
    }

    private fun unregisterUpgradeListenerById(deviceId:Int){
        val key = KeyTools.createKey(UpgradeServiceKey.keyUpgradeComponentCheck)
        val listener = droneComponentListenerMap[deviceId]
        SDKLog.i(TAG, "$CLASS_NAME  unregisterUpgradeListenerById drone $deviceId  $listener")

        // The drone key manager is looked up again; if the drone is already gone, no cancel is
        // sent but the entry is still removed.
        listener?.let { getDroneUpgradeKeyManager(deviceId)?.cancelListen(key,listener) }
        droneComponentListenerMap.remove(deviceId)
    }

    /**
     * 反注册无人机设备监听
     */
    fun unregisterAllUpgradeListener(){
        val key = KeyTools.createKey(UpgradeServiceKey.keyUpgradeComponentCheck)
        // Only entries whose number resolves to a drone are cancelled; for the rest the safe call
        // skips the cancel, and the map keeps all entries.
        for ((key1, value) in droneComponentListenerMap) {
            getDroneUpgradeKeyManager(key1)?.cancelListen(key,value)
        }
        // Stops drone create and destroy callbacks from reaching this wrapper.
        DeviceManager.get().removeDroneListener(this)
    }

    /**
     * 恢复无人机
     */
    fun startDroneComponentRecover(deviceId: Int) {
        SDKLog.i(TAG, "$CLASS_NAME startDroneComponentRecover")
        // Each attempt gets its own UpgradeProgressWrapper. If the drone is missing, no action is
        // sent and the listener at once gets a result with CODE_UNKNOWN and UNKNOWN.
        getDroneUpgradeKeyManager(deviceId)?.let { realRecover(deviceId,it, UpgradeProgressWrapper()) }
            ?: run {
                SDKLog.e(TAG, "$CLASS_NAME startDroneComponentRecover device not found")
                val upgradeResultBean = UpgradeResultBean()
                upgradeResultBean.errCode = UpgradeErrorTypeEnum.CODE_UNKNOWN
                upgradeResultBean.result = ResponseResultEnum.UNKNOWN
                upgradeResultBean.errDesc = "device not found"
                mListener?.onRecoverResult(deviceId, upgradeResultBean)
            }
    }

    /**
     * 恢复遥控器
     */
    fun startRemoterComponentRecover(deviceId:Int) {
        SDKLog.i(TAG, "$CLASS_NAME startRemoterComponentRecover")
        val remoterUpgradeKeyManager = getRemoterUpgradeKeyManager(deviceId)
        // No not-found branch is needed because the remoter key manager is never null.
        realRecover(deviceId,remoterUpgradeKeyManager, UpgradeProgressWrapper())
    }

    /**
     * 恢复基站
     */
    fun startBaseStationComponentRecover(deviceId:Int) {
        SDKLog.i(TAG, "$CLASS_NAME startBaseStationComponentRecover")
        // A missing base station gets the same immediate CODE_UNKNOWN result as a missing drone.
        getBaseStationUpgradeKeyManager(deviceId)?.let { realRecover(deviceId,it, UpgradeProgressWrapper()) }
            ?: run {
                SDKLog.e(TAG, "$CLASS_NAME startBaseStationComponentRecover device not found")
                val upgradeResultBean = UpgradeResultBean()
                upgradeResultBean.errCode = UpgradeErrorTypeEnum.CODE_UNKNOWN
                upgradeResultBean.result = ResponseResultEnum.UNKNOWN
                upgradeResultBean.errDesc = "device not found"
                mListener?.onRecoverResult(deviceId, upgradeResultBean)
            }
    }

    /**
     * If upgradeProgressWrapper is null, a successful action produces no progress or result
     * callbacks.
     */
    private fun realRecover(deviceId:Int, keyManager: IKeyManager,upgradeProgressWrapper: UpgradeProgressWrapper?){
        val key = KeyTools.createKey(UpgradeServiceKey.keyUpgradeComponentRecover)
        keyManager.performAction(key, null, object : CommonCallbacks.CompletionCallbackWithParam<Void> {
            override fun onSuccess(t: Void?) {
                // Progress is forwarded as reported. On a result the listener is told first, then
                // stopListen is called on the wrapper.
                upgradeProgressWrapper?.startListen(keyManager, object : UpgradeProgressWrapper.UpgradeProgressListener {
                    override fun onProgress(progress: Int) {
                        mListener?.onRecoverProgress(deviceId, progress)
                    }

                    override fun onResult(result: UpgradeResultBean) {
                        mListener?.onRecoverResult(deviceId, result)
                        upgradeProgressWrapper.stopListen()
                    }
                })
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                val upgradeResultBean = UpgradeResultBean()
                // Maps the failure message to an error code. For example, a message classed as
                // UPGRADE_LOW_BATTERY becomes UPGRADE_ERR_LOBAT, and any unrecognised one becomes
                // CODE_UNKNOWN; result is set to ERROR in every case.
                val checkErrorState = UpgradeUtils.checkErrorState(msg)
                when (checkErrorState) {
                    UPGRADE_ALREADY_IN_UPGRADING -> {
                        upgradeResultBean.errCode = UPGRADE_ERR_BUSY
                    }
                    UPGRADE_LOW_BATTERY -> {
                        upgradeResultBean.errCode = UPGRADE_ERR_LOBAT
                    }
                    UPGRADE_DRONE_IS_FLYING -> {
                        upgradeResultBean.errCode = UPGRADE_ERR_FLY
                    }
                    UPGRADE_CAMERA_NEED_SDCARD -> {
                        upgradeResultBean.errCode = UPGRADE_ERR_NON_SDCARD
                    }
                    else -> {
                        upgradeResultBean.errCode = CODE_UNKNOWN
                    }
                }
                upgradeResultBean.result = ResponseResultEnum.ERROR
                // A null message gets a fixed fallback description.
                upgradeResultBean.errDesc = msg ?: "interface onFailure"
                mListener?.onRecoverResult(deviceId, upgradeResultBean)
            }
        },5)
    }
    
    /**
     * Returns null when DeviceManager has no drone with this id or that drone has no upgrade key
     * manager.
     */
    private fun getDroneUpgradeKeyManager(deviceId: Int):IKeyManager?{
        val droneDeviceById = DeviceManager.get().getDroneDeviceById(deviceId)
        val keyManager = droneDeviceById?.upgradeKeyManager
        SDKLog.i(TAG, "$CLASS_NAME, drone deviceId=$deviceId, keyManager=$keyManager")
        return keyManager
    }
    
    /**
     * deviceId is only logged; this always returns the local remoter's manager, whatever id is
     * passed.
     */
    private fun getRemoterUpgradeKeyManager(deviceId: Int):IKeyManager{
        val keyManager = DeviceManager.get().localRemoteDevice.upgradeKeyManager
        SDKLog.i(TAG, "$CLASS_NAME, remoter deviceId=$deviceId, keyManager=$keyManager")

        return keyManager
    }

    /**
     * deviceId is only logged; this returns the base station's manager, or null when there is
     * none.
     */
    private fun getBaseStationUpgradeKeyManager(deviceId: Int):IKeyManager?{
        val keyManager = DeviceManager.get().baseStationDevice?.upgradeKeyManager
        SDKLog.i(TAG, "$CLASS_NAME, BaseStation deviceId=$deviceId, keyManager=$keyManager")
        return keyManager
    }
    
    /**
     * The remoter and base-station callbacks have empty defaults, so an implementer must supply
     * only the drone, progress and result callbacks.
     */
    interface DeviceRecoveryListener {

        /**
         * 需要恢复的组件
         */
        fun onDroneNeedRecover(deviceId:Int)
        
        /**
         * 需要恢复的遥控器
         */
        fun onRemoterNeedRecover(deviceId:Int) {
        }
        
        /**
         * 需要恢复的基站
         */
        fun onBaseStationNeedRecover(deviceId:Int) {
        }

        /**
         * 进度更新
         */
        fun onRecoverProgress(deviceId:Int, progress: Int)

        /**
         * 恢复结果
         */
        fun onRecoverResult(deviceId:Int, result: UpgradeResultBean)

    }

    /**
     * Adapts the key callback so each listener carries its device id; the old value is dropped.
     */
    abstract class DroneKeyListener(val deviceId:Int):CommonCallbacks.KeyListener<List<DroneVersionItemBean>>{
        override fun onValueChange(oldValue: List<DroneVersionItemBean>?, newValue: List<DroneVersionItemBean>) {
            onValueChange(deviceId,newValue)
        }

        abstract fun onValueChange(deviceId:Int, newValue: List<DroneVersionItemBean>)

    }

    companion object {
        /**
         * Log tag shared with other upgrade logging; CLASS_NAME prefixes each message from this
         * wrapper.
         */
        private const val TAG: String = "SystemUpgrade"
        private const val CLASS_NAME: String = "[" + "DeviceRecoveryWrapper" + "]"

    }
}
