/*
 * Runs two repeating jobs for one drone on a Handler. One looks up the region code at the drone's
 * position and at points around it, then reports them to the drone through a frequency-report key.
 * The other fetches the drone's fly-zone list from the server, or falls back to a local file, and
 * pushes it to the drone. Both jobs are driven by delayed messages that re-post themselves.
 * supportFlyZone and isDestroy gate both loops. isRequestFlyZone is set after a successful push,
 * and in dock mode it decides whether the region report is real or UNKNOWN. destroy must be called
 * to clear pending messages and unregister the area-code listener.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.ixteto.common.manager.USBDeviceConnectManager
import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeChangeListener
import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeData
import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneSetFlyRegionCommandBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum
import com.ixteto.drone.sdk.vmodelx.module.dock.UploadDataToDockManager
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.DroneFlyZoneRequest
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.Zone
import com.ixteto.drone.sdk.vmodelx.module.flyzone.callback.FlyZoneUploadCallback
import com.ixteto.drone.sdk.vmodelx.module.flyzone.repository.FlyZoneApi
import com.ixteto.drone.sdk.vmodelx.module.flyzone.utils.DistanceUtils
import com.ixteto.drone.sdk.vmodelx.module.flyzone.utils.FlyZoneFileUtils
import com.ixteto.drone.sdk.vmodelx.module.flyzone.utils.FlyZoneThreadUtils
import com.ixteto.drone.sdk.vmodelx.utils.NetworkUtil
import com.ixteto.msdk.lib.domain.model.map.data.IxtetoLatLng
import com.ixteto.utils.SignUtil
import java.io.File
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking

/**
 * Acts as the Handler's callback, so both message loops run inside handleMessage on the looper
 * passed in, and as an area-code listener that updates beforeCode.
 */
class DroneFlyZone(
    private val repository: FlyZoneApi, looper: Looper, private val drone: IIxtetoDroneDevice
) : Handler.Callback, AreaCodeChangeListener {

    /**
     * Every message-driven step runs on this looper's thread, including the runBlocking waits for
     * region lookups.
     */
    private val handler: Handler = Handler(looper, this@DroneFlyZone)
    /**
     * After a full lookup this holds the centre code followed by the ring codes; one distinct
     * value means the drone and every sampled point around it share a region.
     */
    private val beforeCodes = mutableListOf<String>()  // 记录上一次查询的国家码
    /**
     * Passed as the priority hint for the centre lookup; lookups and onUpdate both change it.
     */
    private var beforeCode: String = AreaCodeManager.get().getAreaCode()?.areaCode ?: NULL_CODE
    private var isDestroy: Boolean = false
    private val uploadDataToDockManager by lazy { UploadDataToDockManager() }

    //标记是否已经上传过
    private val isRequestFlyZone = AtomicBoolean(false)
    /**
     * Updated in place after each full lookup; while it is not valid, the distance check is
     * skipped and a full lookup runs.
     */
    private val lastDroneLocation = IxtetoLatLng(0.0 , 0.0)
    /**
     * Counts every report attempt, including those skipped for a nest connection; the first 10
     * attempts use the 5 s interval.
     */
    private var reportCount = 0
    private var supportFlyZone = true

    init {
        supportFlyZone = true
        AreaCodeManager.get().addAreaCodeChangeListener(this@DroneFlyZone)
        // The first region lookup runs 5 s after construction, and the first fly-zone query is
        // queued with the same 5 s delay.
        handler.sendEmptyMessageDelayed(
            MSG_GET_DRONE_COUNTRY_CODE, MESSAGE_INTERVAL
        )
        sendQueryFlyZoneMsg()
    }

    private fun getDroneSN() = drone.getDroneSn() ?: ""

    private fun getTAG() = "DroneFlyZone-${drone.getDroneSn()}"

    val key: IxtetoKey<DroneSetFlyRegionCommandBean> = KeyTools.createKey(CommonKey.KeyDroneSetFlyRegionCommand)
    /**
     * One bean instance is reused and overwritten on every report rather than a new one being
     * built.
     */
    val bean = DroneSetFlyRegionCommandBean(NULL_CODE, emptyList())

    private fun isFlying(): Boolean {
        // Any mode other than DISARM counts as flying, so fly zones are only pushed while the
        // drone is disarmed.
        return drone.getDeviceStateData().flightControlData.flightMode != DroneFlightModeEnum.DISARM
    }

    //开启或关闭可飞区查询功能
    fun enableFlyZone(flag : Boolean){
        // Both pending messages are cleared first; when disabled, nothing is re-posted, so both
        // loops stay stopped until the feature is enabled again.
        supportFlyZone = flag
        handler.removeMessages(MSG_GET_DRONE_FLY_ZONE)
        handler.removeMessages(MSG_GET_DRONE_COUNTRY_CODE)
        if(supportFlyZone){
            handler.sendEmptyMessage(MSG_GET_DRONE_FLY_ZONE)
            handler.sendEmptyMessageDelayed(
                MSG_GET_DRONE_COUNTRY_CODE, MESSAGE_INTERVAL
            )
        }
    }

    companion object {

        private const val MSG_GET_DRONE_COUNTRY_CODE = 1

        private const val MSG_GET_DRONE_FLY_ZONE = 2

        const val MESSAGE_INTERVAL_10 = 10_000L

        const val MESSAGE_INTERVAL_20 = 20_000L

        const val MESSAGE_INTERVAL_30 = 30_000L

        const val MESSAGE_INTERVAL = 5000L
        private const val NULL_CODE = "UNKNOWN"
    }

    /**
     * Always returns true; any exception from either job is logged and swallowed here.
     */
    override fun handleMessage(msg: Message): Boolean {
        if(isDestroy) {
            return true
        }
        try {
            when (msg.what) {
                MSG_GET_DRONE_COUNTRY_CODE -> {
                    getDroneAndPushCurCountryCode()
                }

                MSG_GET_DRONE_FLY_ZONE -> {
                    checkAndGetCurDroneFlyZone()
                }
            }
        }catch (e: Exception){
            SDKLog.e(getTAG(), Log.getStackTraceString(e))
        }
        return true
    }

    /**
     * Returns without re-posting when the feature is off. Otherwise it reports only when the drone
     * is connected and this is the main RC, and it re-posts itself in every case.
     */
    private fun getDroneAndPushCurCountryCode() {
       if(!supportFlyZone){
           return //不支持可飞区就退出
       }
        // 10 s is the fallback; it rises to 20 s when the drone is judged to be inside a single
        // region.
        var defaultInterval = MESSAGE_INTERVAL_10
        //仅在飞机已连接且为主遥控器时上报
        if (drone.isConnected() && DeviceManager.get().isMainRC()) {
            val droneLocation = IxtetoLatLng(
                drone.getDeviceStateData().flightControlData.droneLatitude,
                drone.getDeviceStateData().flightControlData.droneLongitude
            )

            if (!droneLocation.isValid()) {
                //当前位置无效用未知上报
                SDKLog.w(getTAG(), "上报飞机当前国家码 -> 查询不到当前国家码, 上传${NULL_CODE}")
                reportDroneCountryCode(NULL_CODE)
            } else {
                //检测上次获取到国家代码的位置和当前位置的距离
                var isOutArea = true
                if (lastDroneLocation.isValid()) {
                    val distance = DistanceUtils.getDistance(
                        lastDroneLocation.latitude, lastDroneLocation.longitude,
                        droneLocation.latitude, droneLocation.longitude
                    )
                    val distinctSize = beforeCodes.distinct().size
                    SDKLog.i(getTAG(), "距离上一个点 :${distance} , distinct :${distinctSize}")
                    // Example: if the last lookup gave all-equal codes and the drone moved 320 m,
                    // the result is false and the old result is reused. A move of 600 m, or mixed
                    // codes, forces a new lookup.
                    isOutArea = !(distinctSize == 1 && distance < 500)
                }
                //假设不在查询区域则直接跟新当前点的信息
                if (isOutArea) {
                    //没有上传可飞区文件上报UNKNOWN
                    if(!isRequestFlyZone.get() && SDKConfig.isDroneDock()){
                        // lastDroneLocation is left unchanged here, so the next tick repeats this
                        // check until a fly zone has been pushed.
                        SDKLog.w(getTAG(), "上报飞机当前国家码 -> 机巢没有上传可飞区 上报${NULL_CODE}")
                        reportDroneCountryCode(NULL_CODE)
                    }else{
                        //根据位置获取所在区域码, 并检测是否在之前的围栏中
                        val droneCountryCode = runBlocking {  getCountryCodeByLocation(droneLocation, beforeCode) }
                        //根据飞机当前位置，画一个多边形，并求该多边形包围的区域的国家码
                        val dronePolyline = DistanceUtils.generateCirclePolyline(droneLocation, 2.0, 6)
                        val area = mutableListOf<String>()
                        // The last polyline point is not queried, and area[0] is appended
                        // afterwards in its place; for example, a 7-point polyline gives 6 lookups
                        // and 7 entries.
                        for (i in 0 until dronePolyline.size - 1) {
                            // Each ring point uses the centre code as its priority hint.
                            val nearCountryCode = runBlocking { getCountryCodeByLocation(dronePolyline[i], droneCountryCode) }
                            area.add(nearCountryCode)
                        }
                        area.add(area[0]) //补第一个闭合多边形
                        SDKLog.i(getTAG(), "查询当前位置所在国家码 -> ${droneCountryCode}, $area")
                        beforeCode = droneCountryCode
                        beforeCodes.clear()
                        beforeCodes.add(droneCountryCode)
                        beforeCodes.addAll(area)
                        //上报给飞机
                        reportDroneCountryCode(beforeCode, beforeCodes)
                        // All sampled codes match, so the drone is away from a region border and
                        // can be checked less often.
                        if (beforeCodes.distinct().size == 1) {
                            defaultInterval = MESSAGE_INTERVAL_20
                        }
                        lastDroneLocation.latitude = droneLocation.latitude
                        lastDroneLocation.longitude = droneLocation.longitude
                    }
                } else {
                    //仍在上次查询的区域内, 直接上报上次的结果
                    if(!isRequestFlyZone.get() && SDKConfig.isDroneDock()){
                        reportDroneCountryCode(NULL_CODE)
                    }else{
                        reportDroneCountryCode(beforeCode, beforeCodes)
                    }
                    defaultInterval = MESSAGE_INTERVAL_20
                }
            }
        }
        // Example: at reportCount 3 the delay is 5 s; at 12 it is 10 or 20 s. When nothing is
        // reported, for instance while disconnected, the count does not grow and 5 s continues.
        val messageInterval = if (reportCount < 10) MESSAGE_INTERVAL else defaultInterval
        handler.removeMessages(MSG_GET_DRONE_COUNTRY_CODE)
        handler.sendEmptyMessageDelayed(
            MSG_GET_DRONE_COUNTRY_CODE, messageInterval
        )
    }

    private fun reportDroneCountryCode(nowCountryCode: String, areaCountryCodes: List<String> = emptyList()){
        // Incremented before the nest check, so skipped reports still shorten the fast-start
        // phase.
        reportCount++
        if(USBDeviceConnectManager.instance.isConnectNest()){
            return
        }
        bean.regionCode = nowCountryCode
        bean.nearRegionCodeList = areaCountryCodes
        drone.getKeyManager().setFrequencyReport(key, bean)
        SDKLog.d(getTAG(), "上报飞机当前区域完成: ${nowCountryCode}, ${areaCountryCodes}")
    }

    //查询当前飞机可飞区, 无网络或失败时检查本地可飞区文件
    private fun checkAndGetCurDroneFlyZone(){
        if(!supportFlyZone){
            return //不支持可飞区就退出
        }
        if (!DeviceManager.get().isMainRC()) {
            //副遥控器 不做任何操作
            sendQueryFlyZoneMsg()
            return
        }

        SDKLog.i(getTAG(), "开始获取当前飞机可飞区 -> 飞机是否连接:${drone.isConnected()}")
        if (!drone.isConnected()) {
            sendQueryFlyZoneMsg()
            return
        }
        SDKLog.i(getTAG(), "开始获取当前飞机可飞区 -> 当前飞机sn : ${getDroneSN()}")
        if (getDroneSN().isEmpty()) {
            sendQueryFlyZoneMsg()
            return
        }

        if (isFlying()) {
            //飞机正在飞行中 不做任何操作中断上传可飞区
            sendQueryFlyZoneMsg()
            return
        }

        val isNetWorkAvailable = NetworkUtil.isConnectedToNetwork()
        SDKLog.i(getTAG(), "开始获取当前飞机可飞区 -> 网络是否连接:${isNetWorkAvailable}")
        if (!isNetWorkAvailable) {
            checkLocalFlyZoneFile()
            return
        }

        SDKLog.i(getTAG(), "查询当前飞机可飞区 : ${getDroneSN()}")
        // The first lambda handles the server request; the second handles a failure of it by
        // falling back to the local file.
        FlyZoneThreadUtils.launchIO(
            {
                //计算签名
                val signatureData = HashMap<String, String>().apply {
                    put("aircraftsn", getDroneSN())
                }
                val sign = SignUtil.paramSign(signatureData)
                val flyZoneRequest = DroneFlyZoneRequest(getDroneSN(), sign)
                val apiResponse = repository.queryDroneFlyZone(flyZoneRequest)

                SDKLog.i(
                    getTAG(), "获取当前飞机 ${getDroneSN()} 可飞区 : " + "${apiResponse.code} ${apiResponse.data.msg}"
                )

                // The flight state is checked again because the drone may have taken off during
                // the request. A non-positive code or an empty list retries in 5 s.
                if (apiResponse.code > 0 && (apiResponse.data.zoneList?.size ?: 0) > 0 && !isFlying()) {
                    SDKLog.i(getTAG(), "查询到的国家码长度: ${apiResponse.data.zoneList?.size}")
                    uploadFlyZoneFile(apiResponse.data.zoneList?: emptyList())
                } else {
                    sendQueryFlyZoneMsg()
                }
            }, {
                SDKLog.e(getTAG(), "查询当前飞机可飞区失败 : ${it.message}")
                checkLocalFlyZoneFile()
            })
    }

    /**
     * A local file is pushed only if it exists, is a regular non-empty file and passes
     * checkFlyZone; otherwise the query is retried in 5 s.
     */
    private fun checkLocalFlyZoneFile() {
        if (isFlying()) {//飞机正在飞行中 不做任何操作中断上传可飞区
            sendQueryFlyZoneMsg()
            return
        }
        val flyZoneFile =
            FlyZoneFileUtils.getFlyableZoneFile(SDKManager.get().sContext, getDroneSN())
        if (flyZoneFile == null || !flyZoneFile.exists() || !flyZoneFile.isFile() || flyZoneFile.length() == 0L) {   //本地无可飞区文件
            SDKLog.e(getTAG(), "本地不存在可飞区文件")
            sendQueryFlyZoneMsg()
        } else {   //本地有可飞区文件，检查是否有效
            //检查本地可飞区文件合法性
            if (!FlyZoneFileUtils.checkFlyZone(flyZoneFile.absolutePath)) {
                SDKLog.e(getTAG(), "check local fly zone error !!")
                sendQueryFlyZoneMsg()
                return
            }

            //发送可飞区文件给飞机
            pushFlyZoneToDrone(flyZoneFile)
        }
    }

    private fun uploadFlyZoneFile(zoneList: List<Zone>) {
        val newZoneList = zoneList.toMutableList()
        // The case-insensitive check means a server zone named "unknown" is kept as it is;
        // otherwise an UNKNOWN zone with zero values is appended. For example, [CN] becomes [CN,
        // UNKNOWN].
        if (newZoneList.none { it.countryCode.uppercase() == NULL_CODE }) {
            val unknownZone = Zone(NULL_CODE, 0L, 0L, 0)
            newZoneList.add(unknownZone)
        }

        val flyZoneFile =
            FlyZoneFileUtils.getFlyableZoneFile(SDKManager.get().sContext, getDroneSN())
        val absolutePath = flyZoneFile?.absolutePath
        if (absolutePath.isNullOrEmpty()) {
            SDKLog.e(getTAG(), "uploadFlyZoneFile Context is null")
            return
        }
        val file = FlyZoneFileUtils.saveFlyZoneFile(absolutePath, newZoneList)
        pushFlyZoneToDrone(file)
    }

    private fun pushFlyZoneToDrone(file: File) {
        SDKLog.d(
            getTAG(),
            "上传可飞区文件 , file path : ${file.absolutePath}  file type : ${FileTypeEnum.FLY_ZONE}"
        )
        // On success the query loop is not re-posted, so it stays stopped until refreshFlyZone or
        // enableFlyZone queues it again; a failure retries in 5 s.
        NoFlyZoneSyncManager.pushFlyZone(drone, file, object : FlyZoneUploadCallback() {
            override fun onSuccess() {
                SDKLog.i(
                    getTAG(),
                    "上传可飞区文件成功 , uploadResult: success  file path : ${file.absolutePath}"
                )
                isRequestFlyZone.set(true)
                if(USBDeviceConnectManager.instance.isConnectNest()){
                    // When a nest is connected, the same file is also forwarded to the dock.
                    uploadDataToDockManager.startUploadFile(file.absolutePath, getDroneSN())
                }
            }
            override fun onFailure(error: IIxtetoCode) {
                sendQueryFlyZoneMsg()
            }
        })
    }

    private fun sendQueryFlyZoneMsg(interval: Long = MESSAGE_INTERVAL) {
        if(!supportFlyZone || isDestroy){
            return
        }
        // Removing first keeps at most one pending query, so repeated calls push the deadline back
        // instead of stacking queries.
        handler.removeMessages(MSG_GET_DRONE_FLY_ZONE)
        handler.sendEmptyMessageDelayed(
            MSG_GET_DRONE_FLY_ZONE, interval
        )
    }

    /**
     * Wraps the callback-based lookup as a suspend call; a null, empty or "-99" result becomes
     * UNKNOWN, so callers always receive a non-empty code.
     */
    private suspend fun getCountryCodeByLocation(loc: IxtetoLatLng, priorityCode: String) =
        suspendCoroutine {
            AreaCodeManager.get().getCountryCodeByLocation(
                loc.latitude, loc.longitude, priorityCode
            ) { code ->
                if (code.isNullOrEmpty() || code == "-99") {
                    it.resume(NULL_CODE)
                } else {
                    it.resume(code)
                }
            }
        }

    fun refreshFlyZone(){
        // Queues the query 1 s ahead, replacing any pending one; it does nothing when the feature
        // is off or the object is destroyed.
        sendQueryFlyZoneMsg(1000)
    }

    fun destroy(){
        isRequestFlyZone.set(false)
        // Setting this flag makes any message already being dispatched and any later onUpdate
        // return immediately.
        isDestroy = true
        AreaCodeManager.get().removeAreaCodeChangeListener(this@DroneFlyZone)
        handler.removeCallbacksAndMessages(null)
        SDKLog.i(getTAG(), "destroy ${getDroneSN()}")
    }

    override fun onUpdate(from: AreaCodeData?, to: AreaCodeData) {
        if (isDestroy) {
            return
        }

        // Empty codes and unchanged codes are ignored; any other value becomes the priority hint
        // for the next centre lookup.
        if (to.areaCode.isNullOrEmpty() || beforeCode == to.areaCode) {
            //过滤
        } else {
            beforeCode = to.areaCode ?: NULL_CODE
        }
    }
}
