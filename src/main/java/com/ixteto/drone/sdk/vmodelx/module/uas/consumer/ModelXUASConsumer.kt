/*
 * Keeps one drone's Remote ID broadcast set up to match an area strategy and a local on/off
 * switch. updateRidStatus starts a coroutine on a private Default-dispatcher scope. That coroutine
 * sends, in order, the drone ID, pilot ID, data block and status switch, then asks whether the
 * data block was imported. Each step goes through performAction, which turns a key manager
 * callback into a suspend call. A key listener copies the drone's reported Remote ID status into
 * curRidStatus and, for non-DragonFish types, writes it back. Failed writes and failed updates
 * retry every 2 s on the main looper while the drone is connected, until destroy clears them.
 */
package com.ixteto.drone.sdk.vmodelx.module.uas.consumer

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.DroneType
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IUASRemoteIDManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteIDKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateLFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.RemoteIdStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.bean.DroneIdBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.bean.OperatorIdBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.bean.RidStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.enums.MarketEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.enums.RegionEnum
import com.ixteto.drone.sdk.vmodelx.manager.uas.AreaStrategy
import com.ixteto.drone.sdk.vmodelx.module.uas.IUASStrategy
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * isEnableRID is a local switch. Sending only happens when both it and strategy.isEnableRid() are
 * true.
 */
internal class ModelXUASConsumer constructor(
    private val droneDevice: IIxtetoDroneDevice,
    private val strategy: IUASStrategy,
    private var isEnableRID: Boolean = true
) : IUASRemoteIDManager {

    /**
     * Holds the running updateRidStatus coroutine, so that each new call cancels the previous one
     * before starting its own.
     */
    private var job: Job? = null
    /**
     * The scope is never rebuilt. Once destroy cancels it, coroutines launched later are cancelled
     * at once and send nothing.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Starts as UNKNOWN, so the first notification with any other status counts as a change.
     */
    private val curRidStatus = AtomicReference<RemoteIdStatusEnum>(RemoteIdStatusEnum.UNKNOWN)
    /**
     * Stays false until queryDataBlockStatus runs. It is also set to false when the query returns
     * null.
     */
    private var dataBlackImportStatus = false

    private val keyManager: IKeyManager get() = droneDevice.keyManager

    /**
     * Computed on each access, so it follows the device's current droneType.
     */
    private val isDragonFish: Boolean get() = droneDevice.droneType.let { DroneType.isDragonFish(it) }
    internal val isConnect: Boolean get() = droneDevice.isConnected

    private val key: IxtetoKey<DroneSystemStateLFNtfyBean> = create(CommonKey.keyDroneSystemStatusLFNtfy)

    /**
     * Retry runnables are posted here. They run on the main thread and are cleared together in
     * destroy.
     */
    internal val handler = Handler(Looper.getMainLooper())

    private val listener: CommonCallbacks.KeyListener<DroneSystemStateLFNtfyBean> = object : CommonCallbacks.KeyListener<DroneSystemStateLFNtfyBean> {
        override fun onValueChange(oldValue: DroneSystemStateLFNtfyBean?, newValue: DroneSystemStateLFNtfyBean) {
            // A repeated notification with the same status is ignored, so a write happens only
            // when the status actually changes and both switches are on.
            if (strategy.isEnableRid() && isEnableRID && curRidStatus.get() != newValue.remoteIdStatus) {
                log("KeyRidStatus curStatus=${curRidStatus.get()} newStatus=${newValue.remoteIdStatus}")
                curRidStatus.set(newValue.remoteIdStatus)
                if (!isDragonFish) {
                    syncRidStatus()
                }
            }
        }
    }

    /**
     * Starts pushing the current configuration before subscribing, so status notifications arrive
     * after an update is already under way.
     */
    override fun init() {
        updateRidStatus()
        keyManager.listen(key, listener)
    }

    /**
     * Writes the cached status to keyRidStatus. On failure it tries again 2 s later if still
     * connected, with no limit on attempts. Each retry sends whatever status is cached at that
     * moment.
     */
    private fun syncRidStatus() {
        keyManager.setValue(KeyTools.createKey(RemoteIDKey.keyRidStatus), curRidStatus.get().value, object : CommonCallbacks.CompletionCallback {
            override fun onSuccess() {
                log("KeyRidStatus onSuccess")
            }

            override fun onFailure(code: IIxtetoCode, msg: String?) {
                log("KeyRidStatus error = $code $msg")
                handler.postDelayed({
                    if(isConnect){
                        log("KeyRidStatus retry 2000ms")
                        syncRidStatus()
                    }
                }, 2000)
            }
        })
    }

    /**
     * Pending retries are removed first, so none of them can start a new write or update after
     * teardown. Any exception is logged instead of thrown.
     */
    override fun destroy() {
        log("-------destroy------")
        try {
            handler.removeCallbacksAndMessages(null)
            keyManager.cancelListen(key, listener)
            scope.cancel()
        } catch (E: Exception) {
            log("destroy error = ${Log.getStackTraceString(E)}")
        }
    }

    /**
     * The argument is not read. The update uses the strategy given at construction, so a new area
     * only takes effect if that object already returns it.
     */
    override fun setUASRemoteIDAreaStrategy(strategy: AreaStrategy) {
        updateRidStatus()
    }


    override fun setUASRegistrationNumber(
        sn: String,
        number: String,
        dataBlock: String,
        callback: CommonCallbacks.CompletionCallback?
    ) {
        SDKLog.i(
            "UASRemoteID",
            "setUASRegistrationNumber number = $number , dataBlock = $dataBlock  , strategy : ${strategy.getAreaStrategy()} , sn :${droneDevice.droneSn}"
        )
        // Any throw from the steps below, such as a disconnect or a failed action, ends up here
        // and reaches the caller as ROS_INTERFACE_CALL_ERROR. This coroutine is not stored in job,
        // so updateRidStatus does not cancel it.
        scope.launch(Dispatchers.Default + object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                log("setUASRegistrationNumber error : ${Log.getStackTraceString(exception)}")
                callback?.onFailure(IxtetoStatusCode.ROS_INTERFACE_CALL_ERROR)
            }
        }) {
            // With RID switched off nothing is sent, and the caller is told so.
            if (!isEnableRID) {
                callback?.onFailure(IxtetoStatusCode.CAN_NOT_ACTION)
                return@launch
            }
            // The steps run one after another. onSuccess is called only after the import query has
            // returned.
            setDroneId(number)
            setDataBlock(dataBlock)
            queryDataBlockStatus()
            callback?.onSuccess()
        }
    }

    override fun setUASPilotID(id: String, callback: CommonCallbacks.CompletionCallback?) {
        log("setUASPilotID id = $id  , strategy : ${strategy.getAreaStrategy()}")
        scope.launch(Dispatchers.Default + object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                log("setUASPilotID error : ${Log.getStackTraceString(exception)}")
                callback?.onFailure(IxtetoStatusCode.ROS_INTERFACE_CALL_ERROR)
            }
        }) {
            if (!isEnableRID) {
                return@launch
            }
            setPilotId(id)
            // Sends the status switch again, so its flags are recomputed with the new pilot ID in
            // place.
            setRidEnable(strategy.isEnableRid())
            callback?.onSuccess()
        }
    }

    /**
     * Returns the value cached by the last query. The drone argument is not used.
     */
    override fun getDataBlockStatus(drone: IIxtetoDroneDevice): Boolean {
        return dataBlackImportStatus
    }

    /**
     * Reads the status reported by the device passed in, not curRidStatus and not this consumer's
     * own device.
     */
    override fun getUASRemoteIDWorkStatus(droneDevice: IIxtetoDroneDevice): RemoteIdStatusEnum {
        return droneDevice.deviceStateData.flightControlData.remoteIdStatus
    }


    /**
     * Turning the switch off leads updateRidStatus into its branch that only sends a disabling
     * status switch.
     */
    override fun setUASRemoteIDEnable(enable: Boolean) {
        isEnableRID = enable
        updateRidStatus()
    }

    override fun isUASRemoteIDEnable(): Boolean {
        return isEnableRID
    }


    private suspend fun queryDataBlockStatus() {
        val isImport = performAction(RemoteIDKey.keyRidQueryImportStatus)
        dataBlackImportStatus = isImport ?: false
        log("queryDataBlockStatus : $isImport")
    }

    /**
     * Cancels any running update, then sends the full configuration again. Every failure except
     * cancellation schedules a fresh call 2 s later.
     */
    internal fun updateRidStatus() {
        log("update rid status , cur strategy : ${strategy.getAreaStrategy()} , is enable RID : $isEnableRID")
        job?.cancel()
        job = scope.launch(Dispatchers.Default + object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // A cancelled job must not schedule a retry, or each new update would spawn an
                // extra retry loop. performAction's cancel handler throws, and that throw arrives
                // wrapped, with the CancellationException as its cause.
                if (exception is CancellationException || exception.cause is CancellationException) {
                    return
                }
                // At this point the exception came from a real failure, such as a disconnect, an
                // empty serial number or an action error.
                log("update rid status error : ${Log.getStackTraceString(exception)}")
                // Retry after 2 s while the drone is still connected
                if (isConnect) {
                    handler.postDelayed({
                        if (isConnect) {
                            log("try to update rid status....")
                            updateRidStatus()
                        }
                    }, 2000)
                }
            }
        }) {
            // If either switch is off, none of the IDs are sent. Only a status switch with enable
            // 0 goes out.
            if (strategy.isEnableRid() && isEnableRID) {
                // Under the Japan strategy the ID comes from the strategy's registration number.
                // Elsewhere it is the serial number, and getDroneId throws when that is empty,
                // which triggers a retry.
                val droneId = if (strategy.getAreaStrategy() == AreaStrategy.JAPAN_STRATEGY) {
                    strategy.getUasRegistrationNumber(droneDevice)
                } else {
                    getDroneId()
                }

                // A null value is sent as an empty string rather than skipping the step.
                setDroneId(droneId ?: "")
                setPilotId(strategy.getUasPilotID() ?: "")
                setDataBlock(strategy.getDataBlock(droneDevice) ?: "")
                setRidEnable(strategy.isEnableRid())
                queryDataBlockStatus()
                log("update rid status success !!!")
            } else {
                setRidEnable(false)
            }
        }
    }

    private suspend fun setRidEnable(isEnable: Boolean) {
        if (!isConnect) {
            throw IllegalStateException("setRidEnable -> drone is not connect")
        }
        // The second field is 1 only when isEnable is true, the local switch is on, and
        // strategy.isVerify is false. For example, isEnable true, isEnableRID true and isVerify
        // true gives 1 and 0. The remaining fields come straight from the strategy.
        val param = RidStatusBean(
            if (isEnable) 1 else 0,
            (if (isEnable && isEnableRID && !strategy.isVerify(droneDevice)) 1 else 0),
            strategy.getBroadcastMode(),
            strategy.getBroadcastFrequency(),
            strategy.getBroadcastChannel(),
            strategy.getBroadMessageRate(),
            strategy.needRCPosition()
        )
        log("set rid status : $param")
        performAction(RemoteIDKey.keyRidSetStatusSwitch, param)
        log("set rid status success ")
    }

    private suspend fun setDroneId(droneId: String) {
        if (!isConnect) {
            throw IllegalStateException("setDroneId -> drone is not connect")
        }
        // Market and region follow the same mapping. Any strategy outside these four maps to
        // UNKNOWN.
        val market: MarketEnum = when (strategy.getAreaStrategy()) {
            AreaStrategy.US_STRATEGY -> MarketEnum.AMERICA
            AreaStrategy.CN_STRATEGY -> MarketEnum.CHINA
            AreaStrategy.EUROPE_STRATEGY -> MarketEnum.EUROPEAN
            AreaStrategy.JAPAN_STRATEGY -> MarketEnum.JAPAN
            else -> MarketEnum.UNKNOWN
        }
        val region: RegionEnum = when (strategy.getAreaStrategy()) {
            AreaStrategy.US_STRATEGY -> RegionEnum.AMERICA
            AreaStrategy.CN_STRATEGY -> RegionEnum.CHINA
            AreaStrategy.EUROPE_STRATEGY -> RegionEnum.EUROPEAN
            AreaStrategy.JAPAN_STRATEGY -> RegionEnum.JAPAN
            else -> RegionEnum.UNKNOWN
        }

        val droneIdBean = DroneIdBean(market, region, droneId)
        log("set drone id : $droneIdBean")
        performAction(RemoteIDKey.keyRidSetDroneId, droneIdBean)
        log("set drone id success ")

    }

    private suspend fun setPilotId(pilotId: String) {
        if (!isConnect) {
            throw IllegalStateException("setPilotId -> drone is not connect")
        }
        val areaStrategy = strategy.getAreaStrategy()
        // Example: "-abc" under the Europe strategy splits to "" and sends an empty operator ID.
        // Outside Europe the ID is sent unchanged.
        var operatorId: String = pilotId
        // In Europe only the part before the first '-' is sent as operator ID
        if (areaStrategy == AreaStrategy.EUROPE_STRATEGY) {
            if (pilotId.contains("-")) {
                operatorId = pilotId.split("-")[0]
            }
        }
        val region: RegionEnum = when (areaStrategy) {
            AreaStrategy.US_STRATEGY -> RegionEnum.AMERICA
            AreaStrategy.CN_STRATEGY -> RegionEnum.CHINA
            AreaStrategy.EUROPE_STRATEGY -> RegionEnum.EUROPEAN
            AreaStrategy.JAPAN_STRATEGY -> RegionEnum.JAPAN
            else -> RegionEnum.UNKNOWN
        }
        val operatorIdBean = OperatorIdBean(region, operatorId)
        log("set pilot id : $operatorIdBean")
        performAction(RemoteIDKey.keyRidSetOperatorId, operatorIdBean)
        log("set pilot id success ")

    }

    private suspend fun setDataBlock(dataBlock: String) {
        if (!isConnect) {
            throw IllegalStateException("setPilotId -> drone is not connect")
        }
        log("set data block : $dataBlock")
        // The data block string is sent as the parameter of keyRidSetDelete.
        performAction(RemoteIDKey.keyRidSetDelete, dataBlock)
        log("set data block success ")
    }

    /**
     * Throws when the serial number is null or empty. The throw ends the whole update coroutine.
     */
    private suspend fun getDroneId(): String {
        val droneSn = droneDevice.droneSn
        return droneSn.takeIf { droneSn -> !droneSn.isNullOrEmpty() } ?: throw IllegalStateException("get drone sn is null !!!")
    }


    /**
     * Suspends until the key manager reports back. onSuccess resumes with the result, and
     * onFailure resumes with an IllegalStateException carrying msg. The isActive checks stop a
     * late callback from resuming a continuation that was already cancelled or completed. Running
     * with no parameter passes null.
     */
    private suspend fun <ParamType, ResultType> performAction(
        key: IxtetoActionKeyInfo<ParamType, ResultType>,
        param: ParamType? = null,
    ): ResultType = suspendCancellableCoroutine { cont ->

        if (!isConnect) {
            // Thrown inside the suspend block, so the caller sees it as a failure of this call.
            throw IllegalStateException("performAction -> drone is not connect")
        }

        log("performAction key = ${key.keyName} , param : $param")

        keyManager.performAction(KeyTools.createKey(key), param, object : CommonCallbacks.CompletionCallbackWithParam<ResultType> {

            override fun onSuccess(t: ResultType) {
                log("performAction success key  :${key.keyName}")
                if (cont.isActive) {
                    cont.resume(t)
                }
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                log("performAction error ,key : ${key.keyName} , code : $error , msg : $msg")
                if (cont.isActive) {
                    cont.resumeWithException(IllegalStateException(msg))
                }
            }
        })
        // Registered after the request has been sent. Cancelling ends only the wait, not the
        // request the key manager already received.
        cont.invokeOnCancellation {
            log("performAction cancel : ${key.keyName}")
            throw CancellationException("performAction cancel : ${key.keyName}")
        }
    }


    /**
     * Prefixes each message with the drone's serial number and device number, so logs from several
     * drones can be told apart.
     */
    internal fun log(msg: String) {
        SDKLog.i("UASRemoteID", "[${droneDevice.droneSn}][${droneDevice.deviceNumber}]:$msg")
    }
}
