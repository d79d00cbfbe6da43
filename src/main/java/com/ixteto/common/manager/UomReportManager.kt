/*
 * Runs a timed loop that reports each connected drone to FlightDataManager. For every drone it
 * works out a flight status (take-off, in flight, land) from the flight mode, builds a path record
 * from live telemetry and submits it. init must run first: it records the start time, sets up the
 * SDK and its listener, starts a loop that reports only while the stored country is CN and the
 * cloud flag is off, and registers a drone listener. Two maps keyed by serial hold the shared
 * state: droneStateMap keeps the last status and orderIdMap keeps the current order id. The order
 * id is replaced after a landing and blanked on connection changes.
 */
package com.ixteto.common.manager

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import com.ixteto.common.bean.FlightStatusEnum
import com.ixteto.common.bean.UasModelEnum
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.DroneType
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.dronestate.FlightControlData
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.log.IxtetoLog
import com.ixteto.map.util.MapBoxNetWorksUtils
import com.ixteto.sdk.legal.FlightDataManager
import com.ixteto.sdk.legal.IDataReportListener
import com.ixteto.sdk.legal.ReportConfig
import com.ixteto.sdk.legal.uom.UomPathInfo
import com.ixteto.storage.IxtetoDefaultStorageUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * UOM 上报管理器
 *
 * 负责无人机飞行数据的采集与上报，通过 [FlightDataManager] SDK 向 UOM 监管平台推送实时飞行轨迹。
 *
 * ## 核心职责
 * 1. **初始化上报 SDK** — 配置 AppId / AppKey，注册数据上报回调
 * 2. **定时上报循环** — 每 [CYCLE_TIME]（1900ms）向云端发送一次飞行数据
 * 3. **飞行轨迹管理** — 根据无人机状态（起飞/飞行中/降落）自动创建飞行任务（orderId）
 * 4. **上报条件控制** — 仅在中国区、UOM 功能开启、云端 API 未连接时上报
 *
 * ## 使用方式
 * - [init] — 在 Application 或主 Activity 中调用，初始化 SDK 和上报循环
 * - [setCloudApiConnect] — 设置云端 API 是否已连接
 * - [isNeedWarnNoNetwork] — 判断是否需要提示无网络（UOM 依赖网络）
 */
object UomReportManager {
    /**
     * 应用 AppId（UOM 平台注册信息）
     */
    private const val APP_ID = "YOUR_APP_ID"
    /**
     * 应用 AppKey（UOM 平台注册信息）
     */
    private const val APP_KEY = "YOUR_APP_KEY"

    /**
     * 上报周期（毫秒）：1900ms 发送一次飞行数据
     */
    private const val CYCLE_TIME = 1900L
    /**
     * 厂商编号（UOM 平台注册信息）
     */
    private const val MANUFACTURER_ID = "YOUR_MANUFACTURER_ID"
    private const val TAG = "UomReportManager"
    /**
     * Sent unchanged as the UAS id field of every UomPathInfo.
     */
    private const val UAS_ID = "UAS-DEFAULT"

    /**
     * 协程作用域：用于运行上报定时循环
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * 无人机状态记录表：记录每架无人机的飞行状态（起飞/飞行/降落）
     *
     * key = 无人机序列号，value = 当前飞行状态
     */
    private val droneStateMap = hashMapOf<String, FlightStatusEnum>()

    /**
     * 无人机飞行任务 ID 表：每段飞行任务一个唯一 orderId
     *
     * key = 无人机序列号，value = orderId（格式：SN-日期-随机码）
     */
    internal val orderIdMap = hashMapOf<String, String>()

    /**
     * 云端 API 是否已连接的状态标志（线程安全）
     *
     * 未连接时才由本地定时上报
     */
    private val isCloudApiConnect: AtomicBoolean = AtomicBoolean(false)

    /**
     * SDK 初始化时间戳：用于判断是否处于启动初期（前 10 秒不检查网络）
     */
    private var startTime:Long = 0L

    /**
     * 初始化上报 SDK 和数据上报循环
     *
     * 主要执行：
     * 1. 记录启动时间
     * 2. 初始化 [FlightDataManager] SDK（配置上报凭证）
     * 3. 注册数据上报回调（磁盘满、上报完成等事件）
     * 4. 启动定时上报循环（每 CYCLE_TIME 触发一次上报）
     * 5. 监听无人机连接状态变化（清空该无人机的 orderId）
     *
     * @param context 应用上下文
     */
    fun init(context: Context){
        IxtetoLog.i(TAG,"init -> isSupportUOM=${AppInfoManager.isSupportUOM()}")
        // The start time is set before the support check, so isInternetAvailable's grace window is
        // measured from this call even when UOM is unsupported.
        startTime = SystemClock.elapsedRealtime()
        // When unsupported, no SDK setup, loop or drone listener is created, so reportUomInfo is
        // never scheduled.
        if (!AppInfoManager.isSupportUOM()) {
            return
        }
        FlightDataManager.init(context.applicationContext, ReportConfig(APP_KEY , APP_ID))

        FlightDataManager.setDataReportListener(object :IDataReportListener{
            override fun onDiskSpaceLow() {
                IxtetoLog.i(TAG,"DataReportListen -> onDiskSpaceLow ")
            }

            override fun onDiskSpaceSeriesLow() {
                IxtetoLog.i(TAG ,"DataReportListen -> onDiskSpaceSeriesLow ")
            }

            override fun onUomReportFinish(success: Boolean, msg: String, dataSize: Int) {
                IxtetoLog.i(TAG,"DataReportListen -> onUomReportFinish " +
                        " success=$success msg=${msg} dataSize=$dataSize")
            }
        })

        // Both conditions are re-checked on every tick, so a change of cloud flag or country takes
        // effect within one cycle. The delay runs whether or not a report was sent.
        scope.launch {
            while (true) {
                if (isInChina()  && isCloudClose()){
                    reportUomInfo()
                }
                delay(CYCLE_TIME)
            }
        }

        // On both connect and disconnect, the serial's order id is blanked rather than removed.
        // createUomPathInfo treats an empty id as missing and makes a new one, so each connection
        // session starts a fresh order. droneStateMap is left untouched.
        DeviceManager.getDeviceManager().addDroneListener(object : IIxtetoDroneListener {
            override fun onDroneChangedListener(isConnected: Boolean, drone: IIxtetoDroneDevice) {
                drone.droneSn?.let {
                    if (!TextUtils.isEmpty(it)) {
                        synchronized(orderIdMap) { orderIdMap[it] = "" }
                    }
                }
            }
        })
    }

    /**
     * 遍历所有已连接无人机，逐架执行 UOM 上报
     *
     * 由 [init] 中的定时循环每 CYCLE_TIME 调用一次。
     *
     * ## 执行流程
     * 1. 获取 DeviceManager 中所有设备
     * 2. 检查设备是否有 SN 和连接状态（否则中断循环）
     * 3. 如果 flightMode 为 UNKNOWN（数据未就绪），直接返回（等待下一轮）
     * 4. 更新并上报飞行状态（起飞/飞行/降落）
     * 5. 降落时在上报后生成新的 orderId
     */
    internal fun reportUomInfo(){
        SDKLog.e("DefaultDispatcher" , "reportUomInfo")
        val droneDevices = DeviceManager.getDeviceManager().droneDevices
        var sdk: String
        for (droneDevice in droneDevices) {
            // This stops the whole loop: devices listed after one with no serial or no connection
            // are not reported in this tick.
            if (TextUtils.isEmpty(droneDevice.droneSn) || !droneDevice.isConnected) {
                IxtetoLog.i(
                    TAG,
                    "reportUomInfo -> getDroneSn=${droneDevice.droneSn}  isConnected=${droneDevice.isConnected} ",
                )
                break
            }
            // The serial was already checked as non-empty, so this only yields a non-null String.
            sdk = droneDevice.droneSn ?: continue
            val currentFlightMod = droneDevice.deviceStateData.flightControlData.flightMode

            // Returning here skips every remaining device for this tick, not just this one.
            if (currentFlightMod == DroneFlightModeEnum.UNKNOWN) {
                IxtetoLog.i(TAG, "reportUomInfo -> flightMode=$currentFlightMod ")
                return
            }
            // 本次是否由飞行中转为降落
            var isLanded = false
            // 上锁或已降落：起飞前记为起飞，飞行中转为降落；其余情况记为飞行中
            if (currentFlightMod == DroneFlightModeEnum.DISARM || currentFlightMod == DroneFlightModeEnum.LANDED) {
                // 如果不存在记录，取默认的
                if (droneStateMap[sdk] == null) {
                    droneStateMap[sdk] = FlightStatusEnum.TAKE_OFF
                } else {
                    // 降落且上一笔是飞行中，上报后创建个新的orderId
                    if (droneStateMap[sdk] == FlightStatusEnum.IN_FLIGHT) {
                        // Trace for one serial: DISARM gives TAKE_OFF, a flying mode gives
                        // IN_FLIGHT on each tick, then LANDED gives LAND with isLanded set. The
                        // next LANDED tick falls back to TAKE_OFF, so LAND is reported once per
                        // flight.
                        droneStateMap[sdk] = FlightStatusEnum.LAND
                        isLanded = true
                    } else {
                        // 上一笔是起飞
                        droneStateMap[sdk] = FlightStatusEnum.TAKE_OFF
                    }
                }
            } else {
                // Every mode except DISARM, LANDED and UNKNOWN counts as in flight. This includes
                // the first tick after connecting to a drone that is already airborne.
                droneStateMap[sdk] = FlightStatusEnum.IN_FLIGHT
            }
            // The status is stored before the record is built, because createUomPathInfo reads it
            // from droneStateMap.
            val pathInfo = createUomPathInfo(droneDevice)
            FlightDataManager.reportUomData(pathInfo)
            IxtetoLog.i(
                TAG,
                "reportUomInfo -> isInternetAvailable=${MapBoxNetWorksUtils.isInternetAvailable()} " +
                        "pathInfo=$pathInfo "
            )
            // The new id is created only after the LAND report, so the landing record still
            // carries the finished flight's id and the next take-off gets a new one.
            if (isLanded) {
                // 生成一个新的orderId
                createOrderId(sdk)
            }
        }

    }

    /**
     * 生成唯一的 OrderId
     *
     * 格式：{无人机SN}-{日期yyyyMMdd}-{随机8位字母数字}
     *
     * @param sn 无人机序列号
     */
    private fun createOrderId(sn: String) {
        // For serial A1 the id is "A1-", then the yyyyMMdd date, a dash and 8 random characters.
        // The lock is reentrant, so calling this inside createUomPathInfo's synchronized block
        // does not block.
        synchronized(orderIdMap) { orderIdMap[sn] = "$sn-${getFormattedDate()}-${getRandomCode()}" }
    }

    /**
     * 从无人机设备数据中构造 UomPathInfo 上报数据包
     *
     * 字段填充来源：
     * - orderId：从 [orderIdMap] 获取，若为空则创建新的
     * - flightStatus：从 [droneStateMap] 的当前状态
     * - model：从 [DroneType] 映射到 UasModelEnum 的机型
     * - 经纬度/高度/速度/航向：从 [FlightControlData] 实时遥测数据
     *
     * @param drone 无人机设备对象，包含最新飞行数据
     * @return 构造好的 UomPathInfo 对象，可直接提交 SDK 上报
     */
    private fun createUomPathInfo(drone: IIxtetoDroneDevice) : UomPathInfo {
        // A null serial becomes an empty string, so its order id and the record's serial field are
        // both empty.
        var sdkNo = drone.droneSn ?: ""
        // The emptiness check, the creation and the read share one lock, so the connection
        // listener cannot blank the id between them.
        val orderId = synchronized(orderIdMap) {
            if (TextUtils.isEmpty(orderIdMap[sdkNo])) {
                createOrderId(sdkNo)
            }
            orderIdMap[drone.droneSn] ?: ""
        }
        // If no status is recorded, IN_FLIGHT's value is used. reportUomInfo always stores a
        // status before calling this.
        val flightStatus = droneStateMap[drone.droneSn]?.value ?: FlightStatusEnum.IN_FLIGHT.value
        val time = getTimeyyyyMMddHHmmss(System.currentTimeMillis())
        val modelType: String

        // MODEL_S 按云台类型区分机型
        if (drone.droneType == DroneType.MODEL_S) {
            // For MODEL_S, gimbal XL731 or XL720 selects the 6K variant and any other gimbal
            // selects the 640T variant.
            modelType = if (drone.gimbalDeviceType == GimbalTypeEnum.XL731
                || drone.gimbalDeviceType == GimbalTypeEnum.XL720
            ) {
                UasModelEnum.ModelSL_6K.type
            } else {
                UasModelEnum.ModelSL_640T.type
            }
        } else {
            modelType = drone.droneType.value
        }

        val uasModel = UasModelEnum.find(modelType)
    // When the type does not resolve to a known model, the raw droneType value is sent instead.
    val model = if (uasModel == UasModelEnum.UNKNOWN) drone.droneType.value else uasModel.value
    // 获取当前无人机状态信息
    val flightControlData = drone.deviceStateData.flightControlData

    // 经度：UOM接口需要传7位精度
    val longitude = (flightControlData.droneLongitude * 1e7).toLong()
    // 纬度：UOM接口需要传7位精度
    val latitude = (flightControlData.droneLatitude * 1e7).toLong()
    // 相对高度：单位为 0.1m，有效位小数点后保留 1位
    val altitude = (flightControlData.altitude * 10).toInt()
    // 海拔高度：单位为 0.1m，有效位小数点后保留 1 位
    val height = (flightControlData.altitudeMSL * 10).toInt()
    // 竖直飞行速度：单位为 0.1m/s，有效位小数点后保留 1 位
    val verticalSpeed = (flightControlData.velocityZ * 10).toInt()
    // 地速：单位为 0.1m/s，有效位小数点后保留 1 位
    val groundSpeed = (Math.sqrt(
        (flightControlData.velocityX * flightControlData.velocityX + flightControlData.velocityY
                * flightControlData.velocityY).toDouble()
    )
        .toFloat() * 10).toInt()
    // 航向：单位为 0.1°，有效位小数点后保留 1 位
    // yaw：范围是-180.0 ~ 180.0
    val course = ((if (flightControlData.droneAttitudeYaw < 0.0f) 360 + flightControlData.droneAttitudeYaw  else flightControlData.droneAttitudeYaw) * 10).toInt()

    // Telemetry is scaled and then truncated toward zero. For example, longitude 116.3974123
    // becomes 1163974123, altitude 12.34 m becomes 123, and X/Y velocities of 3 and 4 m/s give a
    // ground speed of 50. A yaw of -90 becomes a course of 2700.
    val info = UomPathInfo(
        orderId,
        sdkNo,
        flightStatus,
        MANUFACTURER_ID,
        UAS_ID,
        time,
        model,
        1,
        longitude,
        latitude,
        1,
        altitude,
        height,
        verticalSpeed,
        groundSpeed,
        course
    )
    return info
}

    internal fun isCloudClose(): Boolean {
        // True while the cloud flag is false, which is the only state in which the loop reports
        // locally.
        return !isCloudApiConnect.get()
    }

    fun setCloudApiConnect(isConnect:Boolean) {
        // Safe to call from any thread, since the flag is atomic; the loop reads it on its next
        // tick.
        isCloudApiConnect.set(isConnect)
    }

    /**
     * 判断当前是否在中国区域
     *
     * UOM 上报仅在中国区生效，通过本地缓存的国家代码判断。
     *
     * @return 是否在中国区
     */
    internal fun isInChina(): Boolean {
        // The cached value is read on every call. A missing value, or any value other than exactly
        // "CN", gives false; putting the literal first keeps a null from throwing.
        val country: String? = IxtetoDefaultStorageUtil.instance.getStringValue("KEY_CURRENT_COUNTRY")
        return "CN" == country
    }

    /**
     * 网络是否可用：启动后前 10 秒视为可用
     */
    private fun isInternetAvailable(): Boolean {
        // Within 10 s of init, this reports the network as available. If init never ran, startTime
        // is 0, so the window has long passed and the real check is used.
        if (SystemClock.elapsedRealtime() - startTime <10 * 1000){
            return true
        }
        return MapBoxNetWorksUtils.isInternetAvailable()
    }

    /**
     * 判断是否需要在 UI 上提示"无网络"
     *
     * UOM 依赖网络上报飞行数据，无网络时应提示用户检查网络。
     *
     * @return 中国区 && 支持 UOM && 当前无网络 时返回 true
     */
    fun isNeedWarnNoNetwork(): Boolean {
        // During the first 10 s after init this always returns false, because isInternetAvailable
        // is forced to true.
        if (isInChina() && AppInfoManager.isSupportUOM() && !isInternetAvailable()) {
            return true
        }
        return false
    }

    private fun getFormattedDate(): String {
        // A new formatter is made per call, since SimpleDateFormat instances are not thread-safe.
        // The date uses the device's default time zone.
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        return sdf.format(Date())
    }

    private fun getRandomCode(): String {
        // The alphabet has 62 characters and 8 are drawn with replacement, giving 62^8 codes; no
        // check is made for repeats.
        val alphabet = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        return (1..8).map {
            val nextInt=Random.nextInt(0, alphabet.size)
            alphabet[nextInt]
        }
            .joinToString( "")
    }

    /**
     * 给出时间，返回 yyyyMMddHHmmss 格式的日期字符串。
     *
     * @param time
     * @return yyyyMMddHHmmss 格式的日期字符串。
     */
    private fun getTimeyyyyMMddHHmmss(time: Long): String {
        // Format.format accepts the Long as a Number of epoch milliseconds and renders it in the
        // default time zone.
        return SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(time).toString()
    }
}
