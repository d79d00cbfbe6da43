/*
 * Pulls the drone's cached flight-data file over a local HTTP endpoint and turns each line into a
 * flight dynamic data record. Records are batched into the database, the drone is asked to delete
 * its copy, and the cached-data report is started. `droneFlightDataCache` must run first: it fills
 * `realNameNum`, `manufactureID` and `droneSn`, and every parsed record copies these values.
 * Parsing relies on shared object state. `isFirstLine` is raised before each file, so the first
 * valid line sets `startFlightTime`, `startFlightDate` and `randomStr` for all later lines of that
 * file.
 */
package com.ixteto.drone.sdk.vmodelx.utm.download

import com.ixteto.drone.sdk.http.Headers
import com.ixteto.drone.sdk.http.OkHttpManager
import com.ixteto.drone.sdk.http.ProgressCallBack
import com.ixteto.drone.sdk.http.ResponseCallBack
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.FlightDynamicDataManager
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileConstants
import com.ixteto.drone.sdk.vmodelx.utm.database.DBManager
import com.ixteto.drone.sdk.vmodelx.utm.database.entity.FlightDynamicDataModel
import com.ixteto.drone.sdk.vmodelx.utm.utils.UtmUtils
import java.io.File
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Description: Cash飞行数据管理
 */
object FlightDataCacheManager {
    val TAG: String = "FDCManager" //日志TAG
    private var baseUrl = "http://127.0.0.1:13083" //FTP服务器地址
    private var download = "/microftp/download" //下载URL
    private var delete = "/microftp/delete" //删除Url
    private var droneFilePath = "/mnt/log/.utmissCash" //无人机缓存文件路径
    var isFirstLine = false
    var startFlightTime = 0L
    var manufactureID: String = "" //生产厂商ID
    var realNameNum: String = ""  //UTMISS 实名制编号
    var startFlightDate: String = ""
    var randomStr: String = ""
    var droneSn: String = "SN-Default"
    /**
     * Shared buffer of parsed records, flushed to the database when it holds `cacheSize` entries
     * and again once the whole file is read.
     */
    private var dataCache: MutableList<FlightDynamicDataModel> = mutableListOf()
    private val cacheSize = 300

    /**
     * Launches its work in a new IO scope and returns without waiting for it. The two identity
     * lookups run concurrently, and the download starts only after both finish and the
     * serial-number polling ends.
     */
    suspend fun droneFlightDataCache() {
        CoroutineScope(Dispatchers.IO).launch {
            SDKLog.i(TAG, "droneFlightDataCache enter")
            val realNameNumber = async { UtmUtils.getRealNameNum() }
            val manufacturerNumber = async { UtmUtils.getManufactureID() }
            realNameNum = realNameNumber.await()
            manufactureID = manufacturerNumber.await()
            getDroneSn()
            SDKLog.i(
                TAG, "realName: $realNameNum, ManufactureID: $manufactureID, " +
                        "droneSn: $droneSn"
            )
            val context = SDKManager.get().sContext
            val destDir = context?.getExternalFilesDir(null)?.absolutePath
            // Without a context or an external files directory, nothing is downloaded and no
            // report is started.
            if (destDir != null) {
                SDKLog.i(TAG, "droneFlightDataCache destDir: $destDir")
                downloadDroneFile(droneFilePath, "$destDir/utmiss")
            }
        }
    }

    /**
     * Polls up to 20 times, one second apart, so it can wait about 20 seconds. If no serial
     * appears, `droneSn` keeps its previous value, which starts as "SN-Default".
     */
    private suspend fun getDroneSn() {
        repeat(20) {
            val sn = DeviceManager.getFirstDroneDevice()?.getDroneSn()
            if (!sn.isNullOrEmpty()) {
                droneSn = sn
                return
            }
            delay(1000)
            SDKLog.i(TAG, "sn is null, retry ${it + 1} times")
        }
    }

    /**
     * @Description:   下载无人机本地文件
     * @param dronePath 无人机本机文件路径
     * @param localPath 本地保存路径
     */
    private fun downloadDroneFile(dronePath: String, localPath: String){
        val header = Headers()
        header.put(FileConstants.IXTETO_ABSOLUTE_FTP_PATH, dronePath)
        // The downloaded file is saved under `localPath`. Parsing happens only in `onSuccess`, and
        // a failed download is just logged.
        OkHttpManager.getForLongTimeOut().get(baseUrl + download, header , localPath,  object : ProgressCallBack<File>() {
            override fun onSuccess(t: File?) {
                SDKLog.i(TAG, "download File onSuccess response: $t")
                //解析文件
                CoroutineScope(Dispatchers.IO).launch {
                    t?.let {
                        SDKLog.i(TAG, "Start process drone cache file")
                        // Reset for each file so the first line that parses, not merely the first
                        // line read, fixes the flight's start values.
                        isFirstLine = true
                        it.bufferedReader().use { br ->
                            br.lineSequence().forEach { line ->
                                //单行解析
                                parseCacheData(line)
                            }
                        }
                        //剩余缓存数据写入数据库
                        DBManager.insertFlightDynamicData(dataCache)
                        // Cleared so a later run does not insert these records a second time.
                        dataCache.clear()
                        //尝试清除无人机本地Cash文件
                        deleteDroneFile(dronePath)
                        //启动上报Cash文件中的动态数据飞行记录
                        FlightDynamicDataManager.instance.cacheReport()
                        SDKLog.i(TAG, "End process drone cache file")
                    }
                }
            }
            override fun onFailure(code: Int, e: Throwable) {
                SDKLog.i(TAG, "download file failure code: $code, error:$e")
            }

            override fun Progress(i: Long, total: Long) {
            }
        })
    }

    /**
     * @Description:    解析无人机Cash文件数据（.utmiss）
     * @param line 单行数据
     */
    private fun parseCacheData(line: String) {
        // Expects exactly 8 comma-separated fields in this order: utc time, longitude, latitude,
        // reference height, altitude, west and north speed components, and yaw. A blank line
        // splits into 1 field and is skipped.
        val dataList = line.split(",")
        val utcTime: Long
        val lon: Double
        val lat: Double
        val h: Float  //设置为参考高度h:
        val alt: Float
        val vw: Float
        val vn: Float
        val yam: Float

        //如果数据格式有误跳出解析
        if (dataList.size != 8) {
            SDKLog.i(TAG, "Incorrect data format")
            return
        }
        //单行数据解析
        try {
            utcTime = dataList[0].toLong()
            lon = dataList[1].toDouble()
            lat = dataList[2].toDouble()
            h = dataList[3].toFloat()
            alt = dataList[4].toFloat()
            vw = dataList[5].toFloat()
            vn = dataList[6].toFloat()
            yam = dataList[7].toFloat()
        } catch (e: Exception) {
            SDKLog.i(TAG,  "number format exception , error:$e")
            return
        }
        //记录首行数据时间，用于计算飞行时间
        if (isFirstLine) {
            startFlightDate = UtmUtils.getDateYYYYmmDD(utcTime)
            randomStr = UtmUtils.getRandomString()
            startFlightTime = utcTime
            isFirstLine = false
        }

        val dynamicData = FlightDynamicDataModel()
        dynamicData.region = "CN"
        dynamicData.startDate = startFlightDate  //飞行起始时间 yyyymmDD
        dynamicData.randomStr = randomStr //随机数
        dynamicData.manufactureID = manufactureID
        if (realNameNum != "")  {
            dynamicData.uasId = realNameNum
        } else {
            dynamicData.uasId = "UAS-DEFAULT"
        }
        // The formatted date-time digits are stored as a number, not as epoch time.
        dynamicData.timestamp = UtmUtils.getTimeyyyyMMddHHmmss(utcTime).toLong()  //时间戳
        // Converts milliseconds since the first line into whole seconds with truncation: 125900 ms
        // after start gives 125.
        dynamicData.flightTime = (utcTime - startFlightTime)/1000  //飞行时间
        dynamicData.sn = droneSn  //机身号
        // Scaled by 10^7 and truncated toward zero: 116.3974125 becomes 1163974125. The value ±180
        // is 1.8×10^9, which still fits in an Int.
        dynamicData.longitude = (lon * 10000000).toInt()  //经度
        dynamicData.latitude = (lat * 10000000).toInt()  //纬度
        // Stored in hundredths, truncated: 12.345 becomes 1234.
        dynamicData.height = (h * 100).toInt()   //设置为参考高度h: 放大100倍
        dynamicData.altitude = (alt * 100).toInt() //高度 放大100倍
        // Converts yaw from radians to degrees before `getYam`: 1.5708 gives about 90.0.
        dynamicData.course = UtmUtils.getYam((yam * 180 / Math.PI).toFloat()) //偏航角
        // Horizontal speed from both components in 0.1 m/s units: vw=3 and vn=4 give 5 m/s, stored
        // as 50.
        dynamicData.gs = (sqrt(vw.toDouble().pow(2.0) + vn.toDouble().pow(2.0)) * 10).toInt()  //地速 单位 0.1m/s 由两个水平速度分量求得
        saveToCache(dynamicData)
    }

    /**
     * @Description:    缓存解析完的无人机Cash文件数据
     * @param fdd 动态飞行数据
     */
    private fun saveToCache(fdd: FlightDynamicDataModel){
        // Flushes before adding, so the buffer never exceeds 300. The 301st record triggers an
        // insert of 300 and then becomes the only entry.
        if (dataCache.size >= cacheSize) {
            //缓存已满，写入数据库
            DBManager.insertFlightDynamicData(dataCache)
            dataCache.clear()
        }
        dataCache.add(fdd)
    }

    /**
     * @Description:   删除无人机本地文件
     * @param dronePath 无人机本地文件路径
     */
    private fun deleteDroneFile(dronePath: String) {
        val header = Headers()
        header.put(FileConstants.IXTETO_ABSOLUTE_FTP_PATH, dronePath)
        // The outcome is only logged. The caller starts the cached report right after issuing this
        // request, without waiting for the delete to finish.
        OkHttpManager.get().get(baseUrl + delete, header,  object : ResponseCallBack<String>() {
            override fun onSuccess(response: String) {
                SDKLog.i(TAG, "delete drone file onSuccess response: $response")
            }
            override fun onFailure(code: Int, e: Throwable) {
                SDKLog.i(TAG, "delete drone file failure code: $code, error: $e")
            }
        })
    }
    }
