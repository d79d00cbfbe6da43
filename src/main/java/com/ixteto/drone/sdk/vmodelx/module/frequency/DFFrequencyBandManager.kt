/*
 * Keeps the set of radio bands a drone link may use in line with the app's current region, and
 * switches the drone's active band to match. A check starts in onCheckFrequencyBand, which stores
 * the drone's hardware band list, its last configured list and its country code. On a background
 * scope it then takes a per-serial, per-country band configuration from the network, or from a
 * cached file, or from the built-in tables. Whichever source wins goes through
 * checkBandModeCfgToFix, which rebuilds supportList. When the result differs from what the drone
 * holds, or the region changed, it pushes the new configuration and band before reporting the
 * list. Mesh priority changes and area-code changes start the check again, and the public get/set
 * calls refuse to work before init has run.
 */
package com.ixteto.drone.sdk.vmodelx.module.frequency

import android.content.Context
import com.ixteto.drone.sdk.http.Headers
import com.ixteto.drone.sdk.http.OkHttpManager
import com.ixteto.drone.sdk.http.ResponseCallBack
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.enums.FrequencyBand
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeChangeListener
import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeData
import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeManager
import com.ixteto.drone.sdk.vmodelx.manager.data.FreqBand
import com.ixteto.drone.sdk.vmodelx.manager.data.OverBandModeCfg
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AirLinkKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.dragonfish.DFMeshKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean.FrequencyGetBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean.FrequencyInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.AirLinkBandModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFMeshDeviceInfoListNtfyBean
import com.ixteto.drone.sdk.vmodelx.module.flyzone.repository.FlyZoneRetrofitRepository
import com.ixteto.drone.sdk.vmodelx.utils.AndroidOsUtil
import com.ixteto.drone.sdk.vmodelx.utils.FrequencyDelegate
import com.ixteto.drone.sdk.vmodelx.utils.NetworkUtil
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DFFrequencyBandManager : XFrequencyBandManager() {

    companion object {
        private const val TAG = "DFFrequencyBandManager"
    }

    // 版本号主版本为V99时为true
    private var isSupportFactoryTested = false

    /**
     * The local remote's priority, taken from the mesh device list; fixBandModeCfg only writes
     * band configuration to the drone while this is 0.
     */
    private var priority = 0

    /**
     * Hardware-supported bands reported by the drone; when isSupportFactoryTested is set this list
     * becomes supportList without any regional filtering.
     */
    private val hDFreqList = CopyOnWriteArrayList<FrequencyInfoBean>()
    /**
     * Bands the drone was last configured with; compared with the rebuilt supportList to decide
     * whether a new configuration must be pushed.
     */
    private val freqList = CopyOnWriteArrayList<FrequencyInfoBean>()
    /**
     * countryCode is the code the drone reported, while curCountryCode is the app's area code; a
     * fix is skipped only when the two are equal.
     */
    private var countryCode = ""
    private var curCountryCode = ""

    private val keyMeshDeviceListInfoNtfy: IxtetoKey<DFMeshDeviceInfoListNtfyBean> =
        KeyTools.createKey(DFMeshKey.keyMeshDeviceListInfoNtfy)
    private val meshDeviceInfoListener = object :
        CommonCallbacks.KeyListener<DFMeshDeviceInfoListNtfyBean> {
        override fun onValueChange(
            oldValue: DFMeshDeviceInfoListNtfyBean?,
            newValue: DFMeshDeviceInfoListNtfyBean
        ) {
            // Matches the mesh entry whose deviceID is the local remote's serial; if none matches,
            // the notification is ignored.
            val sn = DeviceManager.get().localRemoteDevice.snImmediately
            val info = newValue.deviceInfoList.firstOrNull {
                it.deviceID == sn
            } ?: return

            // Only a real change of priority reschedules a full check, 2 s later, so repeated
            // notifications with the same value cost nothing.
            if (priority != info.priority) {
                SDKLog.i(TAG, "onValueChange: priority changed: $priority -> ${info.priority}")
                priority = info.priority
                //设置支持列表，初始化
                startCheckFrequencyBand(delay = 2000L)
            }
        }
    }

    //获取当前飞机频段
    override fun getCurrFrequencyBand(callback: (FrequencyBand) -> Unit) {
        // Before init the callback runs synchronously on the caller's thread; every later path
        // delivers it on mainScope.
        if(!hasInit){
            callback(FrequencyBand.MODE_UNKNOWN)
            SDKLog.i(TAG, "getCurrFrequencyBand->init() not called")
            return
        }
        ATKeyManager.getValue(KeyTools.createKey(AirLinkKey.keyALinkBandMode),
            object : CommonCallbacks.CompletionCallbackWithParam<AirLinkBandModeEnum> {
                override fun onFailure(error: IIxtetoCode, msg: String) {
                    SDKLog.e(TAG, "getCurrFrequencyBand -> error=$error msg=$msg")
                    mainScope.launch {  callback(FrequencyBand.MODE_UNKNOWN) }
                }

                override fun onSuccess(t: AirLinkBandModeEnum?) {
                    SDKLog.i(TAG, "getCurrFrequencyBand -> onSuccess mode=$t ")
                    // A null reply maps to the unknown band, and the result is cached in
                    // currentFrequencyBand so fixBandMode can compare against it.
                    val frequencyBand = FrequencyBand.fromAirLink(t ?: AirLinkBandModeEnum.BAND_MODE_UNKNOWN)
                    currentFrequencyBand.set(frequencyBand)
                    mainScope.launch { callback(frequencyBand) }
                }
            })
    }

    // 设置当前频段
    override fun setFrequencyBand(
        frequencyBand: FrequencyBand,
        onSuccess: () -> Unit,
        onFailed: (String) -> Unit
    ) {
        if(!hasInit){
            onFailed("init() not called")
            SDKLog.i(TAG, "setFrequencyBand->init() not called")
            return
        }
        // MODE_AUTO is always accepted. Any other band needs a supportList entry whose name equals
        // the band's tag. If none matches, onFailed is called and the method returns.
        val available =frequencyBand == FrequencyBand.MODE_AUTO || supportList.find { it.name == frequencyBand.tag } !=null
        if(available.not()){
            SDKLog.e(TAG, "setFrequencyBand -> band[$frequencyBand] not in supportList")
            onFailed("band[$frequencyBand] not in supportList")
            return
        }
        SDKLog.i(TAG, "setFrequencyBand: $frequencyBand")
        // The cached current band is updated before the caller is told, so a following fixBandMode
        // sees the new value; both outcomes are delivered on mainScope.
        ATKeyManager.setValue(KeyTools.createKey(AirLinkKey.keyALinkBandMode), frequencyBand.toAirLink(),
            object : CommonCallbacks.CompletionCallback{
                override fun onSuccess() {
                    SDKLog.i(TAG, "setFrequencyBand -> onSuccess")
                    currentFrequencyBand.set(frequencyBand)
                    mainScope.launch { onSuccess.invoke() }
                }

                override fun onFailure(code: IIxtetoCode, msg: String) {
                    SDKLog.e(TAG, "setFrequencyBand -> onFailure($code, msg=$msg)")
                    mainScope.launch { onFailed.invoke(msg) }
                }
            })
    }

    override fun destory() {
        super.destory()
        // Listening was registered on the first drone, so cancelling goes through the same device;
        // if no drone is present nothing is cancelled.
        DeviceManager.get().firstDroneDevice?.keyManager?.cancelListen(keyMeshDeviceListInfoNtfy, meshDeviceInfoListener)
    }

    /**
     * 获取本地频段
     */
    override fun getLocalFrequencyBand(): List<FreqBand> {
        val countryCode = AreaCodeManager.get().getAreaCode()?.areaCode
        SDKLog.i(TAG, "getLocalFrequencyBand()->countryCode:${countryCode}")
        // Looks up the region's bands only when the table is non-empty and an area code exists;
        // otherwise list starts as null.
        var list = if (curBandModeMap.size != 0 && !countryCode.isNullOrEmpty()) curBandModeMap[countryCode] else null
        // A true isPublic replaces any regional result with policeList, whatever the area code.
        if(isPublic == true){ list = policeList }
        // Fallback when nothing usable was found: the "OTHER" table entry plus one fixed extra
        // FreqBand; if "OTHER" is absent the result holds only that extra entry.
        if (list.isNullOrEmpty()) {
            // 获取默认频段
            val defaultList = curBandModeMap["OTHER"]?.toList()?: emptyList()
            val gudList = ArrayList<FreqBand>()
            gudList.addAll(defaultList)
            gudList.add(FreqBand(3, 0, 58500, 30, 57250))
            list = gudList
        }
        SDKLog.i(TAG, "getLocalFrequencyBand()->list:${list}")
        return list
    }

    /*
        检查用户选择频段
        hDFreqList 由飞机配置的频段
        freqList 读取的无人机上一次配置的freqlist
        supportList 与当前频段比较
    */

    override fun onCheckFrequencyBand(bean : FrequencyGetBean):Boolean{
        // The lists are refilled in place rather than replaced, since they are vals read by
        // coroutines on other scopes.
        hDFreqList.clear()
        bean.hdSupportFrequencyList.forEach { hDFreqList.add(it) }
        freqList.clear()
        bean.frequencyList.forEach { freqList.add(it) }
        countryCode = bean.cyCode

        // The check runs asynchronously and the method returns true at once, whatever the outcome.
        ioScope.launch {
            // A disconnected drone or an empty serial reschedules the whole check 2 s later
            // instead of querying with incomplete data.
            if (DeviceManager.get().firstDroneDevice?.isConnected != true) {
                SDKLog.e(TAG, "onCheckFrequencyBand -> drone disconnected")
                //延时2秒
                startCheckFrequencyBand(delay = 2000L)
                return@launch
            }
            val sn = DeviceManager.get().firstDroneDevice?.getDroneSn() ?: ""
            if(sn.isEmpty()){
                SDKLog.d(TAG, "onCheckFrequencyBand -> sn is empty, 2s retry ~~")
                //延时2秒
                startCheckFrequencyBand(delay = 2000L)
                return@launch
            }
            // Network reachability only picks the first source; the online path still falls back
            // to the cache on any failure.
            if (NetworkUtil.isConnectedToNetwork()) {
                // 有网络则从在线cfg配置列表中读取并刷新
                dealBandModeCfgNetwork( sn )
            } else {
                // 尝试加载本地文件
                SDKLog.i(TAG, "onCheckFrequencyBand -> no network, try local cache file")
                tryLocalCacheFile(sn)
            }
        }
        return true
    }

    /**
     * 读取在线cfg配置文件
     */

    private val cn = "https://app.vendor.example/personal_center/index.php/Utils/fetchComplicantFreqBandCfgBySn"
    private fun dealBandModeCfgNetwork(sn: String) {
        // The request uses the app's area code, not the code the drone reported, so the server
        // answers for the region the user is in.
        val code = curCountryCode
        SDKLog.i(TAG, "dealBandModeCfgNetwork -> sn=$sn code=$code")
        val params = mapOf(
            "device_sn" to sn,
            "country_code" to code,
        )
        // 请求接口，查询配置ddf
        val sign = FlyZoneRetrofitRepository.getSign(params)
        val tailUrl = "$cn?device_sn=$sn&country_code=$code&_sign=$sign"
        OkHttpManager.get().get(tailUrl, Headers(), object : ResponseCallBack<String>() {
            override fun onSuccess(result: String) {
                SDKLog.i(TAG, "dealBandModeCfgNetwork success dataVersion:${result}")
                val data = try {
                    gson.fromJson(result, OverBandModeCfg::class.java)
                } catch (e: Exception) {
                    SDKLog.e(TAG, "dealBandModeCfgNetwork -> parse result failed, retry after 30s")
                    null
                }
                // A parse failure yields null, so this single test covers both unreadable replies
                // and a server code other than 1; both fall back to the cache.
                if (data?.code != 1) {
                    // code != 1说明是失败
                    SDKLog.e(TAG, "dealBandModeCfgNetwork -> result is empty, try local cache file")
                    tryLocalCacheFile(sn)
                    return
                }
                // The parsed band list is applied first, and the raw response text is written to
                // the cache afterwards, off the callback thread.
                checkBandModeCfgToFix(data.data.bandList)

                // 存入缓存文件
                ioScope.launch {
                    SDKManager.get().sContext?.let {
                        FrequencyDelegate.cacheDFNewConfig(result, it)
                    }
                }
            }

            override fun onFailure(errorCode: Int, e: Throwable?) {
                SDKLog.e(TAG, "dealBandModeCfgNetwork -> errorCode = $errorCode, e=${e?.message}" + " no network, try local cache file")
                tryLocalCacheFile(sn)
            }
        })
    }

    /**
     * 尝试读取本地缓存文件，若无则重启定时器并刷新表单列表
     */
    private fun tryLocalCacheFile(sn: String) {
        // Without a context the method stops here, before the re-check below is scheduled.
        val context = SDKManager.get().sContext ?: return
        var data: OverBandModeCfg? = null
        val result = FrequencyDelegate.convertDFFileToJson(context)
        try {
            data = gson.fromJson(result, OverBandModeCfg::class.java)
        } catch (e: Exception) {
            SDKLog.e(TAG, "tryLocalCacheFile -> parse result failed")
        }
        // The cache is used only if it succeeded, matches this serial and the current area code,
        // and has bands; e.g. a file saved for another country is ignored after an area change.
        // Either way a new check follows 30 s later.
        if (data?.code == 1 && data.data.deviceSn == sn && data.data.countryCode == curCountryCode && data.data.bandList.isNotEmpty()) {
            checkBandModeCfgToFix(data.data.bandList)
        } else {
            // 缓存无效时使用原始的频段配置
            SDKLog.e(TAG, "tryLocalCacheFile -> result is empty, retry after 30s")
            dealBandModeCfgNoNetwork()
        }
        //重启定时器
        startCheckFrequencyBand(delay = 30000L)
    }

    /**
     * 无网络，或本地文件读取失败时，使用原始的频段配置列表进行对比刷新
     */
    private fun dealBandModeCfgNoNetwork() {

        // Order of fallbacks: regional tables if the app's area differs from the drone's, then the
        // hardware list in factory mode, then the last configured list, then regional tables
        // again.
        val countryCode = AreaCodeManager.get().getAreaCode()?.areaCode
        SDKLog.i(TAG, "dealBandModeCfgNoNetwork -> curCode=$countryCode code=${this.countryCode}")
        if (countryCode != this.countryCode && !countryCode.isNullOrEmpty()) {
            // 以区域码为准
            defaultScope.launch {
                checkBandModeCfgToFix(getLocalFrequencyBand())
            }
            return
        }
        if (isSupportFactoryTested) {
            supportList.clear()
            supportList.addAll(hDFreqList)
            // These two branches only refresh listeners; nothing is written to the drone.
            notifyAllListeners()
            return
        }
        if (freqList.isNotEmpty()) {
            supportList.clear()
            supportList.addAll(freqList)
            notifyAllListeners()
            return
        }
        // 最后采用初始化的列表
        SDKLog.i(TAG, "dealBandModeCfgNoNetwork -> data.freqList is empty")
        defaultScope.launch {
            checkBandModeCfgToFix(getLocalFrequencyBand())
        }

    }

    //更新支持频段 定制频段
    private fun checkBandModeCfgToFix(bandList: List<FreqBand>) {
        SDKLog.d(TAG, "checkBandModeCfgToFix -> bandList=$bandList")
        // supportInfoList：修正前的支持频段
        val supportInfoList = ArrayList<FrequencyInfoBean>()
        // Snapshot of the previous supportList, taken before clearing, so the second comparison
        // can tell whether the rebuild changed anything.
        supportList.forEach { supportInfoList.add(it) }
        // 以固件的高清频段为准
        supportList.clear()
        // In factory mode the hardware list is used unfiltered; otherwise getSupportBandInfo
        // derives it from the hardware list and the given bands.
        supportList.addAll(if (isSupportFactoryTested) hDFreqList else getSupportBandInfo(hDFreqList, bandList))
        SDKLog.i(TAG, "checkBandModeCfgToFix -> supportList=${supportList}")
        val checkCurBandInfo = checkCurBandInfo(freqList, supportList)//无差异
        val checkCurBandInfoV2 = checkCurBandInfo(supportInfoList, supportList)//无差异
        SDKLog.i(TAG, "checkBandModeCfgToFix -> isEquals=$checkCurBandInfo, $checkCurBandInfoV2 countryCode: $curCountryCode -> $countryCode")
        // The push is skipped only if the drone's last list, the previous list and the new list
        // match as sets and the codes agree; a region change alone forces fixBandModeCfg and
        // fixBandMode.
        if (checkCurBandInfo && checkCurBandInfoV2 && curCountryCode == countryCode) {
            sendInitBandModeList(delay = 1000L)
        } else {
            // Configuration is pushed before the band choice, so fixBandMode picks from the
            // updated supportList.
            fixBandModeCfg()
            fixBandMode()
        }
    }

    /**
     * 列表比对
     */
    private fun checkCurBandInfo(curList: List<FrequencyInfoBean>, supportList: List<FrequencyInfoBean>): Boolean {
        // An empty side always counts as different, forcing a fix. Size plus set equality lets [A,
        // A, B] equal [A, B, B], since both have size 3 and the set {A, B}.
        return if (curList.isEmpty() || supportList.isEmpty()) false
        else if (curList.size != supportList.size) false else {
            curList.toSet() == supportList.toSet()
        }
    }

    internal fun fixBandMode() {
        SDKLog.i(TAG, "fixBandMode ->  supportList.size=${supportList.size}")
        // 5.8G entries are never chosen as the active band here.
        val list = supportList.filter {
            it.name != FrequencyBand.MODE_5_8G.tag
        }
        if (list.isEmpty()) {
            return
        }
        // One remaining band is selected directly; e.g. two or more remaining give MODE_AUTO.
        val fixMode = if (list.size == 1) FrequencyBand.find(list[0].name) else FrequencyBand.MODE_AUTO
        SDKLog.i(TAG, "fixBandMode -> fixMode =$fixMode current: ${currentFrequencyBand.get()}")
        // A write happens only on a difference; a failed write repeats every 3 s with no limit on
        // attempts.
        if (fixMode != currentFrequencyBand.get()) {
            setFrequencyBand(fixMode, {

            }, {
                //下次检测
                defaultScope.launch {
                    SDKLog.w(TAG, "fixBandMode -> 3s later retry msg = $it")
                    delay(3000)
                    fixBandMode()
                }
            })
        }
    }

    internal fun fixBandModeCfg() {
        SDKLog.i(TAG, "fixBandModeCfg -> ")
        // With no bands there is nothing to push, so only the list report is scheduled.
        if (supportList.size == 0) {//集合为空则不设置，直接刷新，使用当前的频段。
            SDKLog.i(TAG, "fixBandModeCfg -> 集合为空则不设置，直接刷新，使用当前的频段。code=${curCountryCode}")
            //将原始的supportlist转为支持频段，并且用支持频段重新赋值
            sendInitBandModeList(delay = 1000L)
            return
        }
        // 仅主机且无人机不在飞行状态时进行频段设置交互
        if (priority == 0 && DeviceManager.get().firstDroneDevice?.deviceStateData?.flightControlData?.flightMode?.isFlying() != true) {
            val band = supportList
            // The success path reports the new list after 500 ms; a failure retries the whole push
            // after 3 s.
            setFrequencyBand(band, 0, {
                sendInitBandModeList(delay = 500L)
            }, {
                //下次检测
                defaultScope.launch {
                    SDKLog.i(
                        TAG,
                        "fixBandModeCfg -> error: $it, 3s later retry"
                    )
                    delay(3000)
                    fixBandModeCfg()
                }
            })
        } else {
            SDKLog.e(TAG, "fixBandModeCfg -> role[$priority] isn't master or uav is flying")
            sendInitBandModeList(delay = 1000L)
        }
    }

    /**
     * [sendInitBandModeList]从定时器主动获取频率列表的请求接口
     */
    override fun initBandModeList(){
        SDKLog.i(TAG, "initBandModeList -> 配置频段上报")
        // A null reply means the query failed, so the report is rescheduled 3 s later instead of
        // clearing the lists.
        getCurrOriginalFrequencyBand {
            it?.run {
                hDFreqList.clear()
                it.hdSupportFrequencyList.forEach {
                    hDFreqList.add(it)
                }
                freqList.clear()
                it.frequencyList.forEach {
                    freqList.add(it)
                }
                countryCode = it.cyCode
                supportList.clear()
                // Unlike checkBandModeCfgToFix, this takes the drone's lists as they are, with no
                // regional filtering.
                supportList.addAll(if (isSupportFactoryTested) hDFreqList else freqList)
                notifyAllListeners()
            } ?: run {
                //如果接口请求失败，则重新延迟请求
                sendInitBandModeList( delay = 3000L)
            }
        }
    }

    /**
     * 5.8G entries are left out, and MODE_AUTO is put first only when at least two bands remain;
     * e.g. three entries including 5.8G give AUTO plus the other two.
     */
    override fun getCurrentSupportFrequencyBand(): List<FrequencyBand> {
        val list = mutableListOf<FrequencyBand>()
        supportList.forEach { fb ->
            if(fb.name != FrequencyBand.MODE_5_8G.tag) list.add(FrequencyBand.find(fb.name))
        }
        if(list.size > 1){list.add(0, FrequencyBand.MODE_AUTO)}
        return list
    }

    override fun initDragonFish(ctx: Context) {
        // 配置定制频段使用
        AndroidOsUtil.getVersionName(ctx)?.split(".")?.getOrNull(0)?.apply {
                if(getOrNull(0)?.equals('v', ignoreCase = true) == true){
                    val substring = substring(1)
                    isSupportFactoryTested =  (substring).equals("99")
                }
        }

        // Seeds the area code before the listener is added, so the first real change can be
        // detected by comparison.
        curCountryCode = AreaCodeManager.get().getAreaCode()?.areaCode ?: ""
        AreaCodeManager.get().addAreaCodeChangeListener(object : AreaCodeChangeListener {
            override fun onUpdate(from: AreaCodeData?, to: AreaCodeData) {
                // Only an actual code change updates curCountryCode and starts a check after 100
                // ms; repeated updates with the same code are ignored.
                if (this@DFFrequencyBandManager.curCountryCode != to.areaCode) {
                    val oldCountryCode = this@DFFrequencyBandManager.curCountryCode
                    this@DFFrequencyBandManager.curCountryCode = to.areaCode ?: ""
                    SDKLog.w(TAG, "Country code changed: $oldCountryCode -> ${to.areaCode}")
                    startCheckFrequencyBand(100)
                }

            }
        })
        // If a drone is already connected at init, listening starts now, since
        // onDragonFishConnected would not fire for it.
        if(connectState){
            DeviceManager.get().firstDroneDevice?.keyManager?.listen(keyMeshDeviceListInfoNtfy, meshDeviceInfoListener)
        }
    }

    override fun onDragonFishConnected(connected: Boolean, drone: IIxtetoDroneDevice) {
        // Listening follows the connection state, registered on connect and removed on disconnect
        // for the same drone.
        if(connected){ drone.keyManager.listen(keyMeshDeviceListInfoNtfy, meshDeviceInfoListener) }
        else{ drone.keyManager.cancelListen(keyMeshDeviceListInfoNtfy, meshDeviceInfoListener) }
    }
}
