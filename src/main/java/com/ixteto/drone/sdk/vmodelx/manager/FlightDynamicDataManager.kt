/*
 * Tracks whether the first connected drone is airborne and, while the report switch is on, turns
 * its high-frequency system-state notifications into flight records that are uploaded through
 * FlightDataReport about every two seconds. Records that fail to upload are buffered in memory in
 * batches of thirty and then written to a local database. cacheReport later drains that database
 * under a mutex, in chunks of one hundred, retrying a failing chunk with long delays. droneConnect
 * fetches the drone's identity values asynchronously, may open an MQTT link, and subscribes the
 * listeners, while droneDisConnect clears the identity values and tears the MQTT link down.
 * Registered result callbacks are held by weak reference and told the outcome of every upload
 * attempt.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.content.Context
import android.os.SystemClock
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.linkage.LinkageManager
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.UtmissPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.listen
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateHFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum
import com.ixteto.drone.sdk.vmodelx.utils.OtaNetApiUtil
import com.ixteto.drone.sdk.vmodelx.utm.FlightDataReport
import com.ixteto.drone.sdk.vmodelx.utm.callback.UTMReportResultCallback
import com.ixteto.drone.sdk.vmodelx.utm.database.DBManager
import com.ixteto.drone.sdk.vmodelx.utm.database.entity.FlightDynamicDataModel
import com.ixteto.drone.sdk.vmodelx.utm.download.FlightDataCacheManager
import com.ixteto.drone.sdk.vmodelx.utm.slas.MqttClientHelper
import com.ixteto.drone.sdk.vmodelx.utm.utils.UtmUtils
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Singleton: the private constructor plus the lazily created Holder object make every caller share
 * one instance, and so one flight state, one buffer and one callback list.
 */
class FlightDynamicDataManager private constructor() {

    companion object {

        val instance: FlightDynamicDataManager
            get() = Holder.instance

        private object Holder {
            val instance = FlightDynamicDataManager()
        }

        //TAG
        var TAG: String = "FDDManager"
    }

    // slas config
    private var mqttClientHelper: MqttClientHelper? = null

    //飞行状态维护
    private var isFlying = false
    /**
     * Holds SystemClock.elapsedRealtime at takeoff, so flight time is not affected by wall-clock
     * changes; it is reset to 0 on landing.
     */
    private var startFlightTime = 0L

    //数据上报最新时间
    private var lastReportTime: Long = 0

    //服务区（默认中国）
    private val region = "CN"

    //缓存
    private var dataCache: MutableList<FlightDynamicDataModel> = mutableListOf()

    //缓存数量
    private val cacheSize = 30
    /**
     * Together with the drone serial and randomStr, this forms the OrderID in reportToServer, so
     * every record of one flight shares one order ID; both values are empty while not flying.
     */
    private var startFlightDate = ""

    //随机字符串
    private var randomStr = ""

    //是否开启飞行数据上报
    private var reportSwitch = false

    //一次上报条数
    private val numberReportPerTime = 100


    /**
     * Both are filled asynchronously from drone keys; an empty string means no value has arrived
     * yet, and record building then substitutes fixed defaults.
     */
    private var manufactureID = ""
    private var uasId = ""
    private var mContext: Context? = null
    private var enableSlas:Boolean = false


    //互斥锁
    private val mutex: Mutex = Mutex()


    /**
     * Weak references keep registrants from being held alive by this singleton; every access
     * synchronizes on the list itself.
     */
    private val utmReportResultCallbacks: ArrayList<WeakReference<UTMReportResultCallback?>> =
        ArrayList()

    //获取apk version name
    var versionName: String? = null

    //获取无人机剩余电量
    var remainingBatteryPower = 0.0


    /**
     * Database initialization and the first cache upload run in one coroutine, so initDB has
     * finished before cacheReport queries DBManager.
     */
    fun init(context: Context) {
        mContext = context
        CoroutineScope(Dispatchers.IO).launch {
            DBManager.initDB(context)
            cacheReport()
        }

    }

    /**
     * Unlike init(context), this neither stores a context nor calls DBManager.initDB; it only
     * starts a cache upload.
     */
    fun init() {
        CoroutineScope(Dispatchers.IO).launch {
            cacheReport()
        }
    }

    fun droneConnect() {
        SDKLog.i(TAG, "drone connect")
        // Clears identity values from any previous drone; the two getters below refill them
        // asynchronously, so early records may still use the defaults.
        uasId = ""
        manufactureID = ""
        getRealNameNum()
        getManufactureID()
        if(reportSwitch){
            // && binds tighter than ||, so the Enterprise.Ixteto app type always connects MQTT,
            // while Enterprise.Neutral connects only when enableSlas is set.
            if("Enterprise.Ixteto" == LinkageManager.get().mAppType
                || "Enterprise.Neutral" == LinkageManager.get().mAppType && enableSlas
            ){
                // The helper is only built when init(context) stored a context; otherwise
                // mqttClientHelper stays null and the following calls do nothing.
                mqttClientHelper = mContext?.let { MqttClientHelper(it) }
                mqttClientHelper?.connectToMqtt()
                val deviceType = DeviceManager.getFirstDroneDevice()?.droneType?.value?:"unknown"
                mqttClientHelper?.reportDeviceStatus(deviceType,true)
            }
        }
        //飞行状态维护
        DeviceManager.getFirstDroneDevice()?.getKeyManager()?.listen(
            KeyTools.createKey(CommonKey.keyDroneSystemStatusHFNtfy), object :
                CommonCallbacks.KeyListener<DroneSystemStateHFNtfyBean> {
                override fun onValueChange(
                    oldValue: DroneSystemStateHFNtfyBean?,
                    newValue: DroneSystemStateHFNtfyBean
                ) {
                    // Flight state is updated before reporting, so the first notification after
                    // takeoff already sees isFlying true and a fresh order date and random string.
                    maintainFlightStatus(newValue.flightMode)
                    if (reportSwitch) {
                        if (isFlying) {
                            // Throttles to one record per ~2 s with 50 ms slack for notification
                            // jitter: with lastReportTime 10000, a notification at 11900 is
                            // skipped and one at 11950 is sent. The timestamp is taken before
                            // sending, so a failed upload still uses up the slot.
                            if (SystemClock.elapsedRealtime() - lastReportTime >= 1950) {
                                lastReportTime = SystemClock.elapsedRealtime()

                                //数据上报
                                val dDStatusBean = DeviceManager.getFirstDroneDevice()

                                val sn = dDStatusBean?.droneSn
                                if (!sn.isNullOrEmpty()) {
                                    // Fetches are retried for later records; their results arrive
                                    // asynchronously, so this record still uses the fallback
                                    // below.
                                    if (uasId == "") {
                                        getRealNameNum()
                                    }
                                    if (manufactureID == "") {
                                        getManufactureID()
                                    }
                                    val fdd = FlightDynamicDataModel()
                                    fdd.region = region
                                    fdd.startDate = startFlightDate
                                    fdd.randomStr = randomStr
                                    fdd.manufactureID = if (manufactureID == "") {
                                        "91440300306077254B"
                                    } else {
                                        manufactureID
                                    }
                                    fdd.uasId = if (uasId == "") {
                                        "UAS-DEFAULT"
                                    } else {
                                        uasId
                                    }
                                    // The local time is formatted as yyyyMMddHHmmss, so its
                                    // fourteen digits are parsed into one Long.
                                    fdd.timestamp =
                                        UtmUtils.getTimeyyyyMMddHHmmss(System.currentTimeMillis()).toLong()
                                    // Whole seconds since takeoff via integer division, e.g. 65400
                                    // ms gives 65.
                                    fdd.flightTime =
                                        (SystemClock.elapsedRealtime() - startFlightTime) / 1000

                                    fdd.sn = sn
                                    fdd.flightMode = newValue.flightMode
                                    fdd.uasModel = dDStatusBean?.droneType?.value ?: ""
                                    // Degrees are scaled by 1e7 and truncated to Int; ±180 degrees
                                    // becomes ±1.8e9, which is still inside the Int range of about
                                    // ±2.147e9.
                                    fdd.longitude = (newValue.droneLongitude * 10_000_000).toInt()
                                    fdd.latitude = (newValue.droneLatitude * 10_000_000).toInt()
                                    // Metres are converted to truncated centimetres, e.g. 12.345 m
                                    // gives 1234.
                                    fdd.height = (newValue.altitude * 100).toInt()
                                    fdd.altitude = (newValue.altitudeMSL * 100).toInt()
                                    fdd.course = UtmUtils.getYam(newValue.droneAttitude?.yawDegree)
                                    // Horizontal speed magnitude times ten, truncated: velocityX 3
                                    // and velocityY 4 give 5, stored as 50.
                                    fdd.gs =  (sqrt(
                                        newValue.velocityX.pow(2)
                                            + newValue.velocityY.pow(2)
                                    )*10).toInt()
                                    // vs is the absolute vertical velocity and hs the unscaled
                                    // horizontal magnitude; only gs and vs are copied into the
                                    // upload map.
                                    fdd.vs = getSpeedH(newValue.velocityZ.toDouble())
                                    fdd.hs = getSpeedV(newValue.velocityX.toDouble(),newValue.velocityY.toDouble())
                                    newValue.droneAttitude?.yawDegree?.apply {
                                        // A negative yaw is shifted by 360, e.g. -90 becomes 270,
                                        // so the stored yaw is non-negative.
                                        fdd.yaw = (if(this < 0) this + 360 else this).toDouble()
                                    }
                                    //上报网络
                                    reportToServer(fdd)
                                } else {
                                    SDKLog.i(TAG, "sn is null or empty")
                                }
                            }
                        }
                    }
                }
            }
        )

        //飞行剩余电量
        create(CommonKey.keyDroneSystemStatusLFNtfy).listen {
            // Mirrors the low-frequency battery percentage into a public field for readers outside
            // this class.
            remainingBatteryPower = it.batteryPercentage.toDouble()
        }

        // 上报缓存数据
        CoroutineScope(Dispatchers.IO).launch {
            // Uploads any backlog first. Because cacheReport can take minutes when retries are
            // involved, the switch push and the cache-manager call below wait for it, plus three
            // seconds.
            cacheReport()
            delay(3000);
            setReportSwitchToDrone(reportSwitch)
            FlightDataCacheManager.droneFlightDataCache()
        }
    }

    /**
     * Returns the Euclidean magnitude of the two components, e.g. (3, 4) gives 5.0.
     */
    private fun getSpeedV(speedX: Double,speedY: Double) = sqrt((speedX*speedX + speedY*speedY))
    private fun getSpeedH(speedH: Double) = abs(speedH)


    /**
     * Identity values are cleared so that the next connect fetches them again. The offline status
     * is reported through the helper before the helper reference is dropped.
     */
    fun droneDisConnect() {
        uasId = ""
        manufactureID = ""
        if(mqttClientHelper != null){
            mqttClientHelper?.disconnect()
            val deviceType = DeviceManager.getFirstDroneDevice()?.droneType?.value?:"unknown"
            mqttClientHelper?.reportDeviceStatus(deviceType,false)
            mqttClientHelper = null
        }
    }


    /**
     * Once thirty records are held, the whole batch is written to the database and cleared before
     * the new record is added, so memory never holds more than thirty. Locking on dataCache works
     * because the list reference is never reassigned.
     */
    private fun saveToCache(fdd: FlightDynamicDataModel) {
        synchronized(dataCache) {
            if (dataCache.size >= cacheSize) {
                //缓存同步数据库
                DBManager.insertFlightDynamicData(dataCache)
                dataCache.clear()
            }
            dataCache.add(fdd)
        }
    }

    /**
     * Keeps the local flag and the drone's own switch in step; the drone result is only logged.
     */
    fun setDataReportSwitch(reportSwitch: Boolean) {
        SDKLog.d(TAG, "set data report switch to $reportSwitch")
        this.reportSwitch = reportSwitch
        //设置上报总开关到无人机
        setReportSwitchToDrone(reportSwitch)
    }


    /**
     * Null results and failures are ignored, leaving uasId empty so that later records fall back
     * to the default.
     */
    private fun getRealNameNum() {
        DeviceManager.getDeviceManager().firstDroneDevice?.keyManager?.getValue(
            KeyTools.createKey(UtmissPropertyKey.keyRealNameRegistartionNum),
            object : CommonCallbacks.CompletionCallbackWithParam<String> {
                override fun onSuccess(t: String?) {
                    t?.apply {
                        uasId = this
                    }
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                }
            })
    }

    private fun getManufactureID() {
        DeviceManager.getDeviceManager().firstDroneDevice?.keyManager?.getValue(
            KeyTools.createKey(UtmissPropertyKey.keyManufacturerCode),
            object : CommonCallbacks.CompletionCallbackWithParam<String> {
                override fun onSuccess(t: String?) {
                    t?.apply {
                        manufactureID = this
                    }
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                }
            })
    }

    /**
     * Writes the switch to the drone's enable key; success and failure are only logged and do not
     * change reportSwitch.
     */
    private fun setReportSwitchToDrone(switch: Boolean) {
        DeviceManager.getDeviceManager().firstDroneDevice?.keyManager?.setValue(
            KeyTools.createKey(UtmissPropertyKey.keyUtmissEnable), switch,
            object : CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    SDKLog.i(TAG, "set utmiss enable num success, switch: $switch")
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.i(TAG, "set utmiss enable failure, Code: $error, msg: $msg ")
                }
            })
    }

    fun queryDataReportSwitch() = reportSwitch

    /**
     * 1. 上报缓存的数据
     * 2. 发送缓存数据期间，该方法会被锁
     */
    suspend fun cacheReport() = mutex.withLock {
        SDKLog.i(TAG, "begin report cache data")
        //统计数量
        var cacheDataCount = 0
        val isNetworkConnected = OtaNetApiUtil.getInstance()
            .isNetworkConnected(SDKManager.get().sContext)
        if (!isNetworkConnected) {
            SDKLog.i(TAG, "cache report, network is not connected")
            return@withLock
        }
        val cnt = DBManager.queryDataCount(region)
        if (cnt != null) {
            while (cnt > cacheDataCount) {
                val fdds = DBManager.querySomeFlightDynamicData(numberReportPerTime, region)
                if (fdds == null || fdds.isEmpty()) {
                    break
                }
                // Allows one immediate attempt plus up to three retries; a failing chunk stays in
                // the database for a later run.
                if (reportToServer(fdds) || cacheRetryReport(fdds)) {
                    DBManager.deleteSomeFlightDynamicData(fdds)
                    cacheDataCount += fdds.size
                } else {
                    break
                }
            }
        }
        //上报结束
        SDKLog.i(TAG, "upload $cacheDataCount cached data in total")
    }


    /**
     * Makes three attempts, each followed by a 20 s delay even after the last failure, so a chunk
     * that keeps failing holds the mutex for about 60 s.
     */
    private suspend fun cacheRetryReport(fdds: List<FlightDynamicDataModel>?): Boolean {
        var ret = false
        for (i in 0..2) {
            if (reportToServer(fdds)) {
                ret = true
                break
            }
            SDKLog.i(TAG, "cache report, retry " + (i + 1) + " times, failed")
            delay(20000)
        }
        return ret
    }

    /**
     * Builds one ordered map per record and returns FlightDataReport's result. The MQTT copy and
     * the callbacks run whatever that result is. Callbacks are copied under the lock and invoked
     * outside it, so they may register or unregister without disturbing iteration, and they run on
     * the caller's thread, often an IO coroutine.
     */
    private fun reportToServer(fdds: List<FlightDynamicDataModel>?): Boolean {
        val isNetworkConnected = OtaNetApiUtil.getInstance()
            .isNetworkConnected(SDKManager.get().sContext)
        if (!isNetworkConnected) {
            SDKLog.i(TAG, "report to server, network is not connected")
            return false
        }
        // 上报
        val flightRouteMap: MutableList<Map<String, Any?>> = ArrayList()
        fdds?.forEach {
                val points: MutableMap<String, Any?> = LinkedHashMap()
                // For example, serial SN1, date D and random R give the OrderID "SN1-D-R".
                val orderID = it.sn + "-" + it.startDate + "-" + it.randomStr
                points["OrderID"] = orderID
                points["sn"] = it.sn
                points["flightStatus"] = it.flightMode.value
                points["ManufactureID"] = it.manufactureID
                points["UASID"] = it.uasId
                points["TimeStamp"] = it.timestamp
                points["uasModel"] = it.uasModel
                points["coordinate"] = it.coordinate
                points["longitude"] = it.longitude
                points["latitude"] = it.latitude
                points["heightType"] = "1"
                points["height"] = it.height
                points["altitude"] = it.altitude
                points["VS"] = it.vs
                points["GS"] = it.gs
                points["course"] = it.course
                flightRouteMap.add(points)
            }

            val reportResult = FlightDataReport.reportFlightRoute(flightRouteMap.toMutableList())

        if(reportSwitch){
            mqttClientHelper?.reportToServer(fdds)
        }
        synchronized(utmReportResultCallbacks) { utmReportResultCallbacks.toList() }.forEach { utmReportResultCallback ->
            utmReportResultCallback.get()
                ?.onUtmReportResult(reportResult, flightRouteMap.toString())
        }
        return reportResult
    }

    /**
     * Returns the launched Job; a record that fails to upload goes to the in-memory buffer rather
     * than straight to the database.
     */
    private fun reportToServer(fdd: FlightDynamicDataModel) =
        CoroutineScope(Dispatchers.IO).launch {
            if (!reportToServer(mutableListOf(fdd))) {
                saveToCache(fdd)
            }
        }

    /**
     * 维护飞行状态
     */
    private fun maintainFlightStatus(flightMode: DroneFlightModeEnum?) {
        // Acts only on transitions: takeoff stamps the start time, date and random string once,
        // and landing clears them and flushes the buffer.
        if (isDroneFlying(flightMode)) {
            //如果正在起飞，更新飞行状态
            if (!isFlying) {
                isFlying = true
                startFlightTime = SystemClock.elapsedRealtime()
                startFlightDate = UtmUtils.getDateYYYYmmDD(System.currentTimeMillis())
                randomStr = UtmUtils.getRandomString()
            }
        } else {
            //如果没有起飞，更新飞行状态并清空部分数据
            if (isFlying) {
                isFlying = false
                startFlightTime = 0
                startFlightDate = ""
                randomStr = ""
                //将缓存的上报数据入库
                CoroutineScope(Dispatchers.IO).launch {
                    // The flush locks the same list as saveToCache, so a concurrent add cannot
                    // interleave with the insert and clear.
                    synchronized(dataCache) {
                        DBManager.insertFlightDynamicData(dataCache)
                        dataCache.clear()
                    }
                }
            }
        }
    }

    /**
     * Prunes references whose targets have been collected and compares live ones by equality, so
     * registering the same callback twice stores it once.
     */
    fun registerRtkInfoCallBack(utmRRCallback: UTMReportResultCallback) {
        var recordUtmRRCallbackByWeakRef = true
        synchronized(utmReportResultCallbacks) {
        /**
         * 现将已经被释放的弱引用对象清除
         */
        val utmReportResultCallbackIterator = utmReportResultCallbacks.iterator()
        while (utmReportResultCallbackIterator.hasNext()) {
            val callbackIt = utmReportResultCallbackIterator.next()

            /**
             * 如果弱引用为空，即持有callback的实例已经被回收，则直接清除弱引用
             */
            if (null == callbackIt.get()) {
                utmReportResultCallbackIterator.remove()
                continue
            }

            /**
             * 如果新增的utmRRCallback已存在列表中，则不需要新增
             */
            if (callbackIt.get() == utmRRCallback) {
                recordUtmRRCallbackByWeakRef = false
            }
        }

        /**
         * 将持有utmRRCallback的弱引用添加到弱引用列表中，添加成功后，
         * 当utmRRCallback不再被外部引用时候，utmReportResultCallbacks列表中保存的callbackIt弱引用即可释放内存
         * 下次循环中的utmReportResultCallbackIterator.remove()将移除已被释放内存的callbackIt对象
         **/

        if (recordUtmRRCallbackByWeakRef) {

            utmReportResultCallbacks.add(WeakReference(utmRRCallback))
        }
        }

    }

    /**
     * Removes every entry equal to the argument and also drops cleared references along the way.
     */
    fun unRegisterRtkInfoCallBack(utmRRCallback: UTMReportResultCallback) {
        synchronized(utmReportResultCallbacks) {
            val utmReportResultCallbacksIterator = utmReportResultCallbacks.iterator()
            while (utmReportResultCallbacksIterator.hasNext()) {
                val callbackIt = utmReportResultCallbacksIterator.next()
                if (null == callbackIt.get()) {
                    utmReportResultCallbacksIterator.remove()
                    continue
                }
                if (callbackIt.get() == utmRRCallback) {
                    utmReportResultCallbacksIterator.remove()
                }
            }
        }
    }

    /**
     * 判断飞行是否在飞行状态
     */
    private fun isDroneFlying(flightMode: DroneFlightModeEnum?) =
        flightMode != DroneFlightModeEnum.DISARM && flightMode != DroneFlightModeEnum.LANDED && flightMode != DroneFlightModeEnum.UNKNOWN

}
