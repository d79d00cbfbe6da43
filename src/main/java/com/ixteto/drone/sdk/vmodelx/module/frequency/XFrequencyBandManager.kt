/*
 * Keeps the aircraft's radio frequency bands within what the current country code allows, using a
 * compliance table indexed by country. The table is read from a local config file on an IO
 * coroutine and then replaced by a newer remote version when one arrives. Either way it is indexed
 * into curBandModeMap, and the local entries with bandType 0 become supportList. When the main
 * service turns valid, a main-looper Handler runs checkFrequencyBand. That method queries the
 * aircraft through the key manager, narrows supportList to bands the hardware reports, and then
 * either notifies listeners or pushes supportList back with fixFrequencyBand, retrying every 3
 * seconds on failure. init must run before the public getters and setters return real data, and
 * destory unregisters the drone listener and cancels queued messages and running coroutines.
 */
package com.ixteto.drone.sdk.vmodelx.module.frequency

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.ixteto.drone.sdk.http.Headers
import com.ixteto.drone.sdk.http.OkHttpManager
import com.ixteto.drone.sdk.http.ResponseCallBack
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.device.DroneType
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.enums.FrequencyBand
import com.ixteto.drone.sdk.vmodelx.enums.SignalStrengthLevel
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IFrequencyBandManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeManager
import com.ixteto.drone.sdk.vmodelx.manager.data.FreqBand
import com.ixteto.drone.sdk.vmodelx.manager.data.FrequencyResult
import com.ixteto.drone.sdk.vmodelx.manager.frequency.BandFailureResultException
import com.ixteto.drone.sdk.vmodelx.manager.frequency.OnFrequencyBandListener
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AirLinkKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean.FrequencyGetBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean.FrequencyInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean.FrequencySetBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.ModemModeEnum
import com.ixteto.drone.sdk.vmodelx.utils.FrequencyDelegate
import com.ixteto.drone.sdk.vmodelx.utils.NetworkUtil
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Open so a subclass can hook in through initDragonFish, onDragonFishConnected,
 * onCheckFrequencyBand, initBandModeList, getLocalFrequencyBand and getCurrentSupportFrequencyBand
 * while reusing the check and notify cycle.
 */
@SuppressLint("StaticFieldLeak")
open class XFrequencyBandManager : IFrequencyBandManager {

    /**飞机连接状态*/
    protected var connectState :Boolean = false

    //检查设备频段是否合规
    private val MSG_START_CHECK = 256

    //修复设备的频段
    private val MSG_FIX_FREQUENCY = 257

    //初始化频段模式列表
    private val MSG_INIT_FRE_BAND_MAP = 258
    /**
     * One Gson instance parses both the local and the remote compliance table and re-serializes
     * the remote one before it is cached.
     */
    protected val gson = Gson()

    /**
     * 合规频段配置表
     */
    private var frequencyResult : FrequencyResult? = null

    /**
     * 合规频段配置map，用于指定国家查询支持的合规频段
     */
    protected val curBandModeMap: ConcurrentMap<String, List<FreqBand>> = ConcurrentHashMap()

    /**
     * 设备当前支持频段集合（包含所有本地和飞机的所有频段组成）
     */
    protected val supportList = CopyOnWriteArrayList<FrequencyInfoBean>()


    /**
     * 用于和设备最新的频段信息对比，相同则不通知监听器
     * */
    private val preSupportList = CopyOnWriteArrayList<FrequencyInfoBean>()

    /**
     * 是否使用公安频段
     */
    protected var isPublic : Boolean? = false

    /**
     * 公安列表
     */
    protected val policeList: MutableList<FreqBand> = mutableListOf()

    /**
     * 频段信息监听器
     */
    private val listeners = CopyOnWriteArrayList<OnFrequencyBandListener>()

    /**
     * 配置表是否已初始化
     * */
    protected var hasInit = false

    /**
     * Last band seen on or sent to the aircraft, written by updateCurrentFrequencyBand after each
     * successful get or set. currFrequencyBand reads it without any I/O.
     */
    protected val currentFrequencyBand = AtomicReference<FrequencyBand>(FrequencyBand.MODE_UNKNOWN)

    /**
     * Key-manager calls and listener notifications run here, so callers' callbacks arrive on the
     * main thread. SupervisorJob stops one failing child from cancelling the others, and destory
     * cancels only children, so the scope itself stays usable.
     */
    protected val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, exception ->
        SDKLog.e(TAG, "mainScope occur an exception:${exception.message}")
    })

    /**
     * Used only to read and parse the local config file in init.
     */
    protected val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, exception ->
        SDKLog.e(TAG, "ioScope occur an exception:${exception.message}")
    })

    /**
     * Hosts the remote config request and its 30-second offline retry loop.
     */
    protected val defaultScope =
        CoroutineScope(Dispatchers.Default + SupervisorJob() + CoroutineExceptionHandler { _, exception ->
            SDKLog.e(TAG, "defaultScope occur an exception:${exception.message}")
        })

    /**
     * All three message codes are handled on the main looper. Each sender removes a pending
     * message of the same code before posting, so at most one of each is queued. Returning true
     * marks the message as consumed.
     */
    @SuppressLint("HandlerLeak")
    protected val handler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            MSG_START_CHECK -> {
                checkFrequencyBand()
            }
            MSG_FIX_FREQUENCY -> {
                fixFrequencyBand()
            }
            MSG_INIT_FRE_BAND_MAP -> {
                initBandModeList()
            }
        }
        true
    }

    /**
     * Registered in init and removed in destory; it keeps connectState current and starts or stops
     * the compliance check.
     */
    private val droneListener = object : IIxtetoDroneListener {

        override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
            super.onDroneChangedListener(connected, drone)
            SDKLog.i(TAG, "onDroneChangedListener->isConnected:" + drone.isConnected + ";isCenter:" + drone.isCenter + ";connected:" + connected)
            // connectState gates getIntersectionList: while it is false, the supported-band and
            // set-band calls get a null list without querying the aircraft.
            connectState = connected
            onDragonFishConnected(connected, drone)
        }

        override fun onMainServiceValid(valid: Boolean, drone: IIxtetoDroneDevice) {
            super.onMainServiceValid(valid, drone)
            // Only a drone that is both connected and center is acted on. A valid service
            // schedules a check after 100 ms. An invalid one drops every queued handler message,
            // including pending fixFrequencyBand retries and init-band-mode requests.
            if (drone.isConnected && drone.isCenter) {
                SDKLog.i(TAG, "onMainServiceValid->isConnected:" + drone.isConnected + ";isCenter:" + drone.isCenter + ";valid:" + valid)
                if (valid) {
                    startCheckFrequencyBand(100)
                } else {
                    stopCheckRrequencyBand()
                }
            }
        }
    }

    companion object {

        const val SERVER_HOST = "https://app.drone-vendor.example/personal_center/index.php/Utils"

        private const val TAG = "XFrequencyBandManager"
    }

    /**
     * Switches the local band source between policeList (true) and the country table (false).
     * After 800 ms on the main looper, a parsed config is rebuilt, listeners are notified and a
     * check runs at once; otherwise init is attempted with the SDK context.
     */
    internal fun setConfig(isPublic: Boolean = true) {
        this.isPublic = isPublic
        SDKLog.i(TAG, "setConfig-->isPublic:$isPublic")
        handler.postDelayed(
            {
                // This branch calls checkFrequencyBand directly, so it does not go through the
                // main-remote-control test that startCheckFrequencyBand applies.
                if (hasInit) {
                    initFreBandMap()
                    notifyAllListeners()
                    checkFrequencyBand()
                } else {
                    // If the SDK context is null, nothing is initialized and hasInit stays false.
                    SDKManager.get().sContext?.let { init(it) }
                }
            },
            800
        )
    }

    /**
     * Records the first drone's connection state, registers the drone listener, runs the subclass
     * hook and rebuilds policeList before the asynchronous config parse. The IO coroutine parses
     * the local table, builds the map and then asks the server for a newer version.
     */
    internal fun init(context: Context) {
        SDKLog.d(TAG, "init()~")
        val droneDevice = SDKManager.get().getDeviceManager().firstDroneDevice
        connectState = droneDevice?.isConnected ?: false
        SDKManager.get().getDeviceManager().addDroneListener(droneListener)
        initDragonFish(context)
        initPoliceList()
        ioScope.launch {
            // 从本地配置文件解析频段配置信息
            val configString: String? = FrequencyDelegate.convertFileToJson(context)
            // An empty local config ends the coroutine here, so hasInit stays false and no remote
            // request is made.
            if (TextUtils.isEmpty(configString)) {
                SDKLog.e(TAG, "The JSON file converted from the configuration file is empty")
                return@launch
            }
            try {
                //获取配置表
                frequencyResult = gson.fromJson(configString, FrequencyResult::class.java)
                // hasInit turns true before initFreBandMap, and from then on the public getters
                // and setters stop short-circuiting.
                hasInit = true
                // 初始化列表结构数据
                initFreBandMap()
            } catch (e: Exception) {
                // A parse failure leaves hasInit false, but execution still falls through to the
                // remote request below.
                hasInit = false
                SDKLog.e(TAG, "init method occur an exception:${e.message}")
            }
            // 请求合规配置信息
            requestFrequencyConfig(context)
        }
    }

    /**
     * 初始化dragonfish自己特定数据集合
     * */
    protected open fun initDragonFish(ctx: Context) {}

    /**
     * Result is the bands both allowed locally and reported by the hardware, with MODE_AUTO first
     * when there is more than one. Example: two matching bands a and b give [MODE_AUTO, a, b], one
     * gives [a]. No match, no connection or a failed aircraft query gives an empty list, and so
     * does calling before init.
     */
    override fun getSupportFrequencyBand(callback: (List<FrequencyBand>) -> Unit) {
        if (!hasInit) {
            callback.invoke(listOf())
            SDKLog.i(TAG, "getSupportFrequencyBand->init() not called")
            return
        }
        getIntersectionList  { intersectionList ->
            if (intersectionList.isNullOrEmpty()) {
                callback.invoke(emptyList())
                SDKLog.i(TAG, "getSupportFrequencyBand->result:null")
            } else {
                val supportFrequencyBandList = mutableListOf<FrequencyBand>()
                if (intersectionList.size > 1) {
                    supportFrequencyBandList.add(FrequencyBand.MODE_AUTO)
                }
                for (bean in intersectionList) {
                    supportFrequencyBandList.add(FrequencyBand.find(bean.name))
                }
                callback.invoke(supportFrequencyBandList)
                SDKLog.i(TAG, "getSupportFrequencyBand->result:" + supportFrequencyBandList.size)
            }
        }
    }

    /**
     * Reads the aircraft's active frequencyList and reports element 0 of the built list. So two
     * active bands a and b build [MODE_AUTO, a, b] and report MODE_AUTO, while a single band
     * reports that band. An empty or failed reply reports MODE_UNKNOWN.
     */
    override fun getCurrFrequencyBand(callback: (FrequencyBand) -> Unit) {
        if (!hasInit) {
            callback.invoke(FrequencyBand.MODE_UNKNOWN)
            SDKLog.i(TAG, "getCurrFrequencyBand->init() not called")
            return
        }
        getCurrOriginalFrequencyBand { channelList ->
            if (channelList?.frequencyList.isNullOrEmpty()) {
                callback.invoke(FrequencyBand.MODE_UNKNOWN)
                SDKLog.i(TAG, "getCurrFrequencyBand->result:null")
            } else {
                val curFrequencyBandList = mutableListOf<FrequencyBand>()
                val curFrequencyBean = channelList?.frequencyList
                if (curFrequencyBean?.size?:0 > 1) {
                    curFrequencyBandList.add(FrequencyBand.MODE_AUTO)
                }
                for (bean in curFrequencyBean!!) {
                    curFrequencyBandList.add(FrequencyBand.find(bean.name))
                }
                SDKLog.i(TAG, "getCurrFrequencyBand->result:$curFrequencyBandList")
                if (curFrequencyBandList.isEmpty()) {
                    callback.invoke(FrequencyBand.MODE_UNKNOWN)
                } else {
                    callback.invoke(curFrequencyBandList[0])
                }
            }
        }
    }

    /**
     * Cached value only, so it can lag the aircraft until the next get or set updates
     * currentFrequencyBand.
     */
    override val currFrequencyBand: FrequencyBand get() {
        return currentFrequencyBand.get()
    }

    /**
     * MODE_AUTO sends the whole intersection; any other band keeps only entries whose name equals
     * its tag. A band outside the intersection therefore fails without contacting the aircraft. On
     * success a check is scheduled 100 ms later to confirm the result and notify listeners.
     */
    override fun setFrequencyBand(
        frequencyBand: FrequencyBand,
        onSuccess: () -> Unit,
        onFailed: (String) -> Unit
    ) {
        if (!hasInit) {
            onFailed.invoke("init() not called")
            SDKLog.i(TAG, "setFrequencyBand->init() not called")
            return
        }
        getIntersectionList { allList ->
            if (allList.isNullOrEmpty()) {
                SDKLog.e(TAG, "setFrequencyBand->getIntersectionList>>result:null")
                onFailed.invoke("drone maybe disconnected")
            } else {
                SDKLog.i(TAG, "setFrequencyBand->frequencyBand:${frequencyBand.tag}")
                val list =
                    if (frequencyBand == FrequencyBand.MODE_AUTO) allList else allList.filter { frequencyBand.tag == it.name }
                if (list.isNullOrEmpty()) {
                    onFailed.invoke("The current frequency band is not supported by aircraft")
                    SDKLog.e(
                        TAG,
                        "setFrequencyBand->current band:${frequencyBand.name} not in the list:$allList"
                    )
                } else {
                    // Operation source 1 marks a caller-requested change; fixFrequencyBand sends
                    // 0.
                    setFrequencyBand(list, 1, {
                        onSuccess.invoke()
                        startCheckFrequencyBand(100)
                    }, {
                        // A null failure message is passed on as an empty string.
                        onFailed.invoke(it ?: "")
                    })
                }
            }
        }
    }

    /**
     * A new listener gets an immediate onChange with the current country code and the bands in
     * supportList. preSupportList is then reset to supportList, so the next notifyAllListeners
     * fires only if supportList changes after this point. Registering the same listener twice is
     * ignored.
     */
    override fun addListener(listener: OnFrequencyBandListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
            val support = getCurrentSupportFrequencyBand()
            SDKLog.d(TAG, "addListener()->supportList: $supportList")
            SDKLog.d(TAG, "addListener()->result list: $support")
            listener.onChange(countryCode, support)
            if (preSupportList.isNotEmpty()) {
                preSupportList.clear()
            }
            preSupportList.addAll(supportList)
        }
    }

    override fun removeListener(listener: OnFrequencyBandListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    /**
     * Unregisters the drone listener, drops every queued handler message and cancels running
     * coroutines in all three scopes. Only children are cancelled; the scopes stay alive.
     */
    override fun destory() {
        SDKManager.get().getDeviceManager().removeDroneListener(droneListener)
        handler.removeCallbacksAndMessages(null)
        mainScope.coroutineContext.cancelChildren()
        ioScope.coroutineContext.cancelChildren()
        defaultScope.coroutineContext.cancelChildren()
    }

    /**
     * Recomputed on every read from the local remote controller's rcSignalQuality.
     */
    override val signalStrengthLevel: SignalStrengthLevel get() {
        val rcSignalQuality = DeviceManager.get().localRemoteDevice.deviceStateData.rcStateNtfyBean.rcSignalQuality
        return SignalStrengthLevel.parseValue(rcSignalQuality)
    }

    /**
     * Returns true as soon as the coroutine is launched, not when the aircraft answers; the
     * outcome arrives only through onSuccess or onFailed. A key-manager failure throws
     * BandFailureResultException out of performSetAction. The coroutine's handler turns that into
     * onFailed with the exception message, so updateCurrentFrequencyBand and onSuccess are
     * skipped.
     */
    protected fun setFrequencyBand(
        frequencyList: List<FrequencyInfoBean>,
        operationSource: Int,
        onSuccess: () -> Unit,
        onFailed: (String?) -> Unit
    ): Boolean = mainScope.launch(
        CoroutineExceptionHandler { _, exception ->
            SDKLog.e(TAG, "setFrequencyBand failed:${exception.message}")
            onFailed(exception.message)
        }
    ) {
        val keyManager = ATKeyManager
        val countryCode = AreaCodeManager.get().getAreaCode()?.areaCode
        SDKLog.i(TAG, "setFrequencyBand->countryCode:${countryCode}")
        // Without an area code nothing is sent to the aircraft.
        if (TextUtils.isEmpty(countryCode)) {
            SDKLog.e(TAG, "setFrequencyBand failed,countryCode is null or empty.")
            onFailed("CountryCode is null or empty.")
            return@launch
        }
        // The flag sent to the aircraft is the same one checkFrequencyBand later compares against
        // the aircraft's defenseFlag.
        val frequencyFlag = if (isPublic == true) 1 else 0
        SDKLog.i(TAG, "setFrequencyBand->frequencyList:${frequencyList}")
        val param = FrequencySetBean(
            0,
            frequencyList,
            countryCode!!,
            operationSource,
            frequencyFlag //0:非公安频段 1:公安频段
        )
        val actionKey = KeyTools.createKey(AirLinkKey.KeyAirLinkFrequencySet)
        // Suspends until the key manager answers; the lines below run only on success.
        performSetAction(keyManager, actionKey, param)
        SDKLog.i(TAG, "setFrequencyBand success")
        updateCurrentFrequencyBand(frequencyList)
        onSuccess()
    }.run {
        true
    }

    /**
     * Resolution order: the table entry for the current area code, then policeList in its place
     * whenever isPublic is true, then the "OTHER" entry if the result is null or empty. If nothing
     * is found the result is an empty list. Example: with isPublic false and an area code missing
     * from the map, the "OTHER" entry is returned.
     */
    protected open fun getLocalFrequencyBand(): List<FreqBand> {
        val locCountryCode = AreaCodeManager.get().getAreaCode()?.areaCode
        SDKLog.i(TAG, "getLocalFrequencyBand()->countryCode:$locCountryCode")
        var localFrequencyBand : List<FreqBand>? = null
        if (curBandModeMap.size != 0 && !TextUtils.isEmpty(locCountryCode)) {
            val countryFrequency = curBandModeMap.get(locCountryCode)
            localFrequencyBand = countryFrequency
        }
        if (isPublic == true) {
            localFrequencyBand = policeList
        }
        if (localFrequencyBand.isNullOrEmpty()) {
            localFrequencyBand = curBandModeMap["OTHER"]
        }
        SDKLog.i(TAG, "getLocalFrequencyBand()->list:$localFrequencyBand")
        if (localFrequencyBand == null) {
            return emptyList()
        }
        return localFrequencyBand
    }

    /**
     * On a key-manager failure the exception handler passes null to the callback. On success the
     * callback runs before currentFrequencyBand is updated, so a callback reading
     * currFrequencyBand sees the previous value.
     */
    protected fun getCurrOriginalFrequencyBand(
        callback: (FrequencyGetBean?) -> Unit
    ) = mainScope.launch(CoroutineExceptionHandler { _, exception ->
        SDKLog.e(TAG, "getCurrOriginalFrequencyBand failed:${exception.message}")
        callback.invoke(null)
    }) {
        // 获取飞机当前频段信息
        val keyManager = ATKeyManager
        val actionKey = KeyTools.createKey(AirLinkKey.KeyAirFrequencyGet)
        val result = performGetAction(keyManager, actionKey)
        SDKLog.i(TAG, "getCurrOriginalFrequencyBand success")
        callback.invoke(result)
        result?.frequencyList?.let {
            updateCurrentFrequencyBand(it)
        }
    }.run { }

    /**
     * Subclass hook, called after connectState has been updated.
     */
    protected open fun onDragonFishConnected(connected: Boolean,drone:IIxtetoDroneDevice) {

    }

    /**
     * Only the main remote control runs compliance checks. Removing a pending check first means
     * repeated calls within the delay collapse into one run.
     */
    protected fun startCheckFrequencyBand(delay: Long) {
        if (!DeviceManager.getMultiDeviceOperator().isMainRC()) {
            SDKLog.e(TAG, "startCheckFrequencyBand->Current non primary remote control")
            return
        }
        handler.removeMessages(MSG_START_CHECK)
        handler.sendEmptyMessageDelayed(MSG_START_CHECK, delay)
    }

    /**
     * Clears all handler messages and callbacks, not just MSG_START_CHECK.
     */
    private fun stopCheckRrequencyBand() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 获取当前设备支持且合法的频段
     * */
    private fun getIntersectionList(
        callback: (List<FrequencyInfoBean>?) -> Unit) {
        // 本地可用频段
        val localFrequencyBand = getLocalFrequencyBand()
        // Both inputs are needed: no local table or no connection returns null at once, and the
        // aircraft is not queried.
        if (localFrequencyBand.isNullOrEmpty() || !connectState) {
            SDKLog.e(TAG, "getSupportFrequencyBandList->local data init failed or drone disconnected")
            callback.invoke(null)
            return
        }
        // 获取设备的合规频段配置
        getCurrOriginalFrequencyBand { channelList ->
            // 飞机硬件支持的频段与本地策略支持的频段的交集
            val unionList = mutableListOf<FrequencyInfoBean>()
            // A failed aircraft query reaches here as null and yields an empty list, not null.
            if (channelList != null) {
                for (hdItem in channelList.hdSupportFrequencyList) {
                    for (sysItem in localFrequencyBand) {
                        // A hardware band matches when its name equals the tag that bandFlag maps
                        // to and the local entry has bandType 0. The output keeps the local start,
                        // end and maxPower under the hardware name, so the aircraft is given local
                        // limits.
                        if (hdItem.name == FrequencyBand.find(sysItem.bandFlag).tag && sysItem.bandType == 0) {
                            unionList.add(
                                FrequencyInfoBean(
                                    sysItem.start,
                                    sysItem.end,
                                    sysItem.maxPower,
                                    name = hdItem.name
                                )
                            )
                        }
                    }
                }
            }
            callback.invoke(unionList)
        }
    }

    /**
     * Runs from the handler. It rebuilds supportList from the aircraft's hardware bands and the
     * local table, then decides compliance. Compliant means the band test for the current modem
     * mode passes, the aircraft's cyCode equals the current area code, and defenseFlag equals the
     * police flag. A compliant aircraft only triggers notification; anything else goes to
     * fixFrequencyBand.
     */
    private fun checkFrequencyBand() {
            SDKLog.i(TAG, ">>start checkFrequencyBand")
            val localFrequencyBand = getLocalFrequencyBand()
            if (localFrequencyBand.isNullOrEmpty()) {
                // Retries every 3 seconds for as long as no local table is available.
                startCheckFrequencyBand(3000)
                SDKLog.e(TAG, "checkFrequencyBand..Compliance frequency band not initialized")
                return
            }
            getCurrOriginalFrequencyBand {
                if (it != null) {
                    supportList.clear()
                    // supportList is replaced even when a subclass then stops the check, so
                    // listeners and fixFrequencyBand see the hardware-narrowed list.
                    supportList.addAll(getSupportBandInfo(it.hdSupportFrequencyList, localFrequencyBand))
                    //子类返回true时中断后续校验
                    if (onCheckFrequencyBand(it)) {
                        return@getCurrOriginalFrequencyBand
                    }
                    val isP2pBandMode = isSupportCheckBandMode()
                    SDKLog.d(TAG, "checkFrequencyBand->CP是否点对点模式：$isP2pBandMode;supportList:${supportList}")
                    // first means the active list has exactly supportList's members; second also
                    // accepts a single active band that is in supportList.
                    val isSupport = isCurBandListSupport(it.frequencyList)
                    val frequencyFlag = if (isPublic == true) 1 else 0
                    SDKLog.d(TAG, "checkFrequencyBand->isSupport：$isSupport")
                    // 点对点模式
                    if (isP2pBandMode) {
                        // In point-to-point mode one allowed band is enough. Example: supportList
                        // [a, b] with the aircraft on [a] gives (false, true), which passes here
                        // but triggers fixFrequencyBand in normal mode.
                        if (isSupport.second && countryCode == it.cyCode && it.defenseFlag == frequencyFlag) {
                            notifyAllListeners()
                        } else {
                            fixFrequencyBand()
                        }
                    } else { // 正常模式
                        if (isSupport.first && countryCode == it.cyCode && it.defenseFlag == frequencyFlag) {
                            notifyAllListeners()
                        } else {
                            fixFrequencyBand()
                        }
                    }
                } else {
                    // A null reply means the aircraft query failed, so the whole check is
                    // rescheduled rather than changing anything.
                    SDKLog.d(TAG, "checkFrequencyBand->The compliance configuration information of the aircraft is empty")
                    // 3秒后继续
                    startCheckFrequencyBand(3000)
                }
            }
    }

    /**
     * 返回true，中断往下执行
     * */
    protected open fun onCheckFrequencyBand(bean: FrequencyGetBean):Boolean {
        // The default lets the check continue. An override returning true skips the comparison,
        // notification and fixFrequencyBand, although supportList has already been refreshed.
        return false
    }

    /**
     * Read fresh from AreaCodeManager on each access and may be null, which makes every cyCode
     * comparison in checkFrequencyBand fail.
     */
    private val countryCode: String?
        get() = AreaCodeManager.get().getAreaCode()?.areaCode

    /**
     * Pushes the whole supportList with operation source 0. On success the aircraft is re-read to
     * refresh currentFrequencyBand, then listeners are notified. On failure MSG_FIX_FREQUENCY is
     * queued 3 seconds out, replacing any pending one. This repeats until it succeeds or
     * stopCheckRrequencyBand or destory clears the queue.
     */
    private fun fixFrequencyBand() {
                    SDKLog.i(TAG, "start fixFrequencyBand")
                    setFrequencyBand(supportList, 0, {
                        SDKLog.i(TAG, "fixFrequencyBand success")
                        getCurrOriginalFrequencyBand {}
                        notifyAllListeners()
                    }, {
                        SDKLog.i(TAG, "fixFrequencyBand failed:$it")
                        //3秒后继续
                        handler?.let { handler ->
                            handler.removeMessages(MSG_FIX_FREQUENCY)
                            handler.sendEmptyMessageDelayed(MSG_FIX_FREQUENCY, 3000)
                        }
                    })
    }

    /**
     * Runs on the main thread and calls listeners only when supportList differs from the snapshot
     * taken at the last notification or at addListener. Afterwards preSupportList is reset to
     * supportList.
     */
    protected fun notifyAllListeners() {
        mainScope.launch {
            SDKLog.i(TAG, "notifyAllListeners->supportList:$supportList")
            //做法是保存前次supportList，和现在的比较，两者一致不回调
            val isSupportNotify = isSupportBandListChanged()
            SDKLog.d(TAG, "notifyAllListeners->isSupportNotify:$isSupportNotify")
            if (isSupportNotify) {
                val frequencyBand = getCurrentSupportFrequencyBand()
                SDKLog.d(TAG, ">>notifyAllListeners->onChange:" + frequencyBand)
                listeners.forEach { listener ->
                    listener.onChange(countryCode, frequencyBand)
                }
                if (preSupportList.isNotEmpty()) {
                    preSupportList.clear()
                }
                preSupportList.addAll(supportList)
            }
        }
    }

    /**
     * An empty snapshot always reports a change, even when supportList is also empty. An empty
     * supportList against a non-empty snapshot reports none. Otherwise lists are compared by size
     * and then by ordered element equality. Example: snapshot [a, b] against current [b, a] counts
     * as changed.
     */
    private fun isSupportBandListChanged() :Boolean {
        return if (preSupportList.isEmpty()) {
            true
        } else if (supportList.isEmpty()) {
            false
        } else {
            if (preSupportList.size != supportList.size) {
                true
            } else {
                preSupportList != supportList
            }
        }
    }

    /**
     * Adds one entry for each matching pair of hardware band and local entry, ordered by the
     * hardware list first. The matching rule is the same as in getIntersectionList.
     */
    protected fun getSupportBandInfo(
        freqInfoList: List<FrequencyInfoBean>,
        freqBandList: List<FreqBand>
    ) : ArrayList<FrequencyInfoBean> {
        val unionList = arrayListOf<FrequencyInfoBean>()
        for (item in freqInfoList) {
            for (freq in freqBandList) {
                if (item.name == FrequencyBand.find(freq.bandFlag).tag && freq.bandType == 0) {
                    unionList.add(
                        FrequencyInfoBean(
                            freq.start,
                            freq.end,
                            freq.maxPower,
                            item.name
                        )
                    )
                }
            }
        }
        return unionList
    }

    /// 图传是否处于点对点模式
    private fun isSupportCheckBandMode() : Boolean{
        // True only for P2P_MASTER_SLAVE_MODE; every other modem mode uses the stricter exact-set
        // test in checkFrequencyBand.
        return DeviceManager.getDeviceManager().modemMode == ModemModeEnum.P2P_MASTER_SLAVE_MODE
    }

    // list列表是否相等|是否单个频段在支持列表中
    private fun isCurBandListSupport(curList: List<FrequencyInfoBean>?) : Pair<Boolean, Boolean> {
        // No active list counts as unsupported in both modes, which sends checkFrequencyBand to
        // fixFrequencyBand.
        if (curList == null) return Pair(false, false)
        // Examples with supportList [a, b]: the active list [b, a] gives (true, true), [a] gives
        // (false, true), [c] gives (false, false) and [a, c] gives (false, false).
        val sizeEqual = curList.size == supportList.size
        // 判断数量，是否都在list列表是否相等
        if (sizeEqual) {
            for (bean in curList!!) {
                if (!isInSupportList(bean)) return Pair(false, false)
            }
            return Pair(true, true)
        } else if (curList!!.size == 1) { // 是否单个频段
            return Pair(false, isInSupportList(curList[0]))
        }
        return Pair(false, false)
    }

    /**
     * Membership uses FrequencyInfoBean equality against entries built from the local table, so
     * the aircraft's values must equal those entries, not just share a name.
     */
    private fun isInSupportList(info: FrequencyInfoBean) : Boolean {
        var isIn = false
        for (bean in supportList) {
            if (bean == info) {
                isIn = true
            }
        }
        SDKLog.i(TAG, "isInSupportList -> isIn=$isIn")
        return isIn
    }

    /**
     * Rebuilt on every init. Three fixed entries are always added, and a fourth only when the
     * first drone is not MODEL_S. With no drone present droneType is null, so the fourth entry is
     * included.
     */
    private fun initPoliceList() {
        policeList.clear()
        policeList.add(FreqBand(1, 0,24835, 30, 24000))
        policeList.add(FreqBand(2, 0,52500, 30, 51500))
        policeList.add(FreqBand(3, 0,58500, 30, 57250))
        //Model-S不加入该频段
        val modelS = DeviceManager.getFirstDroneDevice()?.droneType == DroneType.MODEL_S
        SDKLog.d(TAG, "initPoliceList->isModelS:$modelS")
        if (!modelS) {
            policeList.add(FreqBand(4, 0,9280, 30, 9020))
        }
    }

    /**
     * 根据法规初始化频段集合
     */
    internal fun initFreBandMap() {
        // Rebuilds the country map from zoneList, where a later zone with the same countryCode
        // overwrites an earlier one. supportList is then reset from local bandType-0 entries
        // alone, without hardware data, until checkFrequencyBand narrows it. Listeners are
        // notified when that list differs from the last snapshot.
        curBandModeMap.clear()
        frequencyResult?.data?.zoneList?.forEach {
            curBandModeMap[it.countryCode] = it.bandList
        }
        SDKLog.i(TAG, "initFreBandMap:${curBandModeMap.size}")
        supportList.clear()
        val localList = getLocalFrequencyBand()
        val newList = mutableListOf<FreqBand>()
        localList.forEach {
            if (it.bandType == 0) {
                newList.add(it)
            }
        }
        newList.forEach {
            supportList.add(FrequencyInfoBean(it.start, it.end, it.maxPower, FrequencyBand.find(it.bandFlag).tag))
        }
        notifyAllListeners()
        SDKLog.d(TAG, "initFreBandMap()->supportList:$supportList")
    }

    /**
     * 合规配置信息
     */
    internal fun requestFrequencyConfig(context: Context) {
        // Offline, it waits 30 seconds and calls itself, which launches a new coroutine. This
        // repeats until the network is up or defaultScope's children are cancelled. Online, a
        // single GET is made, and a failure response is only logged.
        defaultScope.launch {
            if (NetworkUtil.isConnectedToNetwork()) {
                OkHttpManager.get(
                )
                    .get(
                        "$SERVER_HOST/fetchZoneComplicantFreqBandCfg",
                        Headers(),
                        object : ResponseCallBack<String>() {
                            override fun onSuccess(result: String) {
                                if (!TextUtils.isEmpty(result)) {
                                    val frequencyResult = gson.fromJson(result, FrequencyResult::class.java)
                                    SDKLog.i(TAG, "requestFrequencyConfig success dataVersion:${frequencyResult?.data?.dataVersion}")
                                    // Only a response with code 1 is applied. It replaces the
                                    // table only when its dataVersion differs from the one held.
                                    if (frequencyResult != null && frequencyResult.code == 1) {
                                        val isSameVersion =
                                            this@XFrequencyBandManager.frequencyResult?.data?.dataVersion == frequencyResult.data.dataVersion
                                        SDKLog.i(TAG, "requestFrequencyConfig success zoneList:" + frequencyResult.data.zoneList.size)
                                        if (!isSameVersion) {
                                            this@XFrequencyBandManager.frequencyResult = frequencyResult
                                            /**
                                             * 缓存配置表
                                             */
                                            val json = gson.toJson(this@XFrequencyBandManager.frequencyResult)
                                            // The re-serialized table is handed to
                                            // FrequencyDelegate before the map and supportList are
                                            // rebuilt from it.
                                            FrequencyDelegate.cacheNewConfig(json, context)
                                            // 初始化列表结构数据
                                            initFreBandMap()
                                        }
                                    }
                                }
                            }

                            override fun onFailure(errorCode: Int, t: Throwable?) {
                                SDKLog.e(TAG, "requestFrequencyConfig failed:[errorCode:${errorCode};msg:${t?.message}")
                            }
                        }
                    )
            } else {
                SDKLog.i(TAG, "The current network is unavailable, retry in 30 seconds.")
                delay(30 * 1000)
                requestFrequencyConfig(context)
            }
        }
    }

    /**
     * Resolved on each access from the local remote device, so it follows whichever device
     * DeviceManager holds at call time.
     */
    protected val ATKeyManager: IKeyManager
        protected get() = DeviceManager.getDeviceManager().localRemoteDevice.getATKeyManager()

    /**
     * Turns the key manager's callback into a suspending call with a null parameter. A failure
     * resumes with BandFailureResultException carrying the error code and message. Callbacks that
     * arrive after the continuation has completed or been cancelled are ignored, so a late or
     * repeated answer cannot resume it twice.
     */
    private suspend fun <Result> performGetAction(
        keyManager: IKeyManager,
        actionKey: IxtetoKey.ActionKey<*, Result>
    ): Result {
        return suspendCancellableCoroutine {
            keyManager.performAction(actionKey, null, object :
                CommonCallbacks.CompletionCallbackWithParam<Result> {
                override fun onSuccess(result: Result) {
                    SDKLog.i(TAG, "performGetAction " + actionKey.keyInfo.keyName + " ->  onSuccess")
                    if (it.isCompleted) {
                        return
                    }
                    it.resume(result)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e(
                        TAG,
                        "performGetAction " + actionKey.keyInfo.keyName + " -> onFailure,code = " + error + ", msg =  " + (msg
                            ?: "")
                    )
                    if (it.isCompleted) {
                        return
                    }
                    it.resumeWithException(BandFailureResultException(error, msg))
                }
            })
        }
    }

    /**
     * Same bridge as performGetAction, but it sends param with the action; callers in this class
     * use it only for the frequency-set key.
     */
    private suspend fun <Param, Result> performSetAction(
        keyManager: IKeyManager,
        actionKey: IxtetoKey.ActionKey<Param, Result>,
        param: Param?
    ): Result {
        return suspendCancellableCoroutine {
            keyManager.performAction(actionKey, param, object :
                CommonCallbacks.CompletionCallbackWithParam<Result> {
                override fun onSuccess(result: Result) {
                    SDKLog.i(TAG, "performSetAction " + actionKey.keyInfo.keyName + " ->  onSuccess")
                    if (it.isCompleted) {
                        return
                    }
                    it.resume(result)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e(
                        TAG,
                        "performSetAction " + actionKey.keyInfo.keyName + " -> onFailure,code = " + error + ", msg =  " + (msg
                            ?: "")
                    )
                    if (it.isCompleted) {
                        return
                    }
                    it.resumeWithException(BandFailureResultException(error, msg))
                }
            })
        }
    }

    /**
     * Example: [x] sets the band found for x's name, two or more entries set MODE_AUTO, and an
     * empty list sets MODE_UNKNOWN.
     */
    private fun updateCurrentFrequencyBand(frequencyList: List<FrequencyInfoBean>) {
        val frequencyBandTag = if (frequencyList.size == 1) {
            frequencyList[0].name
        } else if (frequencyList.size > 1) {
            FrequencyBand.MODE_AUTO.tag
        } else {
            FrequencyBand.MODE_UNKNOWN.tag
        }
        currentFrequencyBand.set(FrequencyBand.find(frequencyBandTag))
    }

    /**
     * Built from supportList without querying the aircraft, with MODE_AUTO first when supportList
     * has more than one entry. It reflects whatever supportList held at the last rebuild.
     */
    protected open fun getCurrentSupportFrequencyBand() : List<FrequencyBand> {
        val supportFrequencyBandList = mutableListOf<FrequencyBand>()
        if (supportList.size > 1) {
            supportFrequencyBandList.add(FrequencyBand.MODE_AUTO)
        }
        for (bean in supportList) {
            supportFrequencyBandList.add(FrequencyBand.find(bean.name))
        }
        return supportFrequencyBandList
    }

    /**
     * 初始化频段信息
     * */
    protected fun sendInitBandModeList(delay: Long) {
        handler.removeMessages(MSG_INIT_FRE_BAND_MAP)
        handler.sendEmptyMessageDelayed(MSG_INIT_FRE_BAND_MAP,delay)
    }

    /**
     * No-op by default; subclasses fill in the work triggered through sendInitBandModeList.
     */
    protected open fun initBandModeList() {

    }

}
