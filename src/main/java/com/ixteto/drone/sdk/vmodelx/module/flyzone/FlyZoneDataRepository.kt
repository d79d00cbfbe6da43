/*
 * Gathers fly-zone data from several sources and hands it to callers through callbacks: fixed
 * zones loaded by LocalNoFlyZone, temporary areas and an imported geofence held by
 * TmpNoFlyZoneHelper, and per-aircraft authorization zones fetched from a server and cached as an
 * encrypted file. Most public methods build a small flow that does its work on Dispatchers.IO. The
 * flow maps raw beans into FlyZoneInformation or FlyZoneAuthInformation and routes either the
 * result or the exception into the caller's callback through catchIn and collectIn. init has to
 * run first, because it loads the local zones, starts the helpers, and then collects
 * tmpNoFlyZoneUpdate. Each update from that flow is merged with the fixed zones and sent to every
 * listener that was registered. The enableNFZ flag is shared: enableFlyZone writes it and init
 * reads it.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import android.content.Context
import android.text.TextUtils
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.LocationCoordinate2D
import com.ixteto.drone.sdk.vmodelx.enums.FlyZoneCategory
import com.ixteto.drone.sdk.vmodelx.enums.FlyZoneShape
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.CompletionCallback
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.CompletionCallbackWithParam
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.UpLoadFileCallbackWithProgress
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.AuthAreaResultBean
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneAuthInformation
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneResult
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyableZoneInfo
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.ResultApiBean
import com.ixteto.drone.sdk.vmodelx.module.flyzone.repository.FlyZoneApi
import com.ixteto.drone.sdk.vmodelx.module.flyzone.repository.FlyZoneRetrofitRepository
import com.ixteto.drone.sdk.vmodelx.module.flyzone.repository.IFlyZoneDataRepository
import com.ixteto.drone.sdk.vmodelx.module.flyzone.utils.FlyZoneFileUtils
import com.ixteto.drone.sdk.vmodelx.module.flyzone.utils.FlyZoneThreadUtils
import com.ixteto.drone.sdk.vmodelx.module.flyzone.utils.FlyZoneThreadUtils.catchIn
import com.ixteto.drone.sdk.vmodelx.module.flyzone.utils.FlyZoneThreadUtils.collectIn
import com.ixteto.drone.sdk.vmodelx.utils.NetworkUtil
import com.ixteto.lib.model.mission.model.Coordinate3D
import com.ixteto.msdk.lib.domain.model.noFlyZone.AuthAreaBean
import com.google.gson.Gson
import java.io.File
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * FlyZoneDataRepository
 * @des 禁飞区的数据仓库
 */
class FlyZoneDataRepository : IFlyZoneDataRepository {

    // 本地固定禁飞区
    private val localNoFlyZone = LocalNoFlyZone()

    // 远程更新禁飞区
    private val tmpNoFlyZoneHelper = TmpNoFlyZoneHelper()

    // 禁飞区数据监听器
    private val flyZoneListener =
        CopyOnWriteArrayList<CompletionCallbackWithParam<List<FlyZoneInformation>>>()

    // 是否启用禁飞区
    private var enableNFZ = true

    /**
     * Chosen once per instance by BuildConfig.FlyZoneUseDragon, and both branches yield a
     * FlyZoneApi. requestAuthFlyZone and getAircraftFlyZoneCountryCode use it for their network
     * calls.
     */
    private val repository: FlyZoneApi by lazy {
        if (BuildConfig.FlyZoneUseDragon) {
            FlyZoneRetrofitRepository.newInstance().getApiService(FlyZoneApi::class.java)
        } else {
            IxtetoFlyZoneRetrofitRepository.newInstance().getApiService(FlyZoneApi::class.java)
        }
    }

    internal fun getRepository(): FlyZoneApi = repository

    /**
     * Computed once from BuildConfig.ProductFlag. enableFlyZone reads it through isDragonFish to
     * keep the temporary and flyable helpers switched off.
     */
    private val dragonFish by lazy {
        BuildConfig.ProductFlag == BuildFlavorHelper.PRODUCT_DRAGON_FISH
    }

    /**
     * Entries are stored in upper case, and isHotZoneCountry upper-cases its input before
     * comparing. getHotZoneCountryCode emits this same list object.
     */
    private val hotZoneCountry = mutableListOf(
        "ARUNACHAL",//印中边境敏感区
        "KASHMIR",//克什米尔
        "PS",//巴勒斯坦
        "RU",//俄罗斯
        "MM",//缅甸
        "UA",//乌克兰
        "IL",//以色列
        "PH",//菲律宾
        "IN",//印度
    )

    /**
     * Returns without doing anything when enableNFZ is already false, so calling
     * enableFlyZone(false) before init means no zones are loaded and no update collection starts.
     */
    override fun init(context: Context) {
        if (!enableNFZ) return
        // The helpers are initialised before enableFlyZone so that they get the flag after setup.
        // The final collect keeps this IO coroutine suspended for as long as tmpNoFlyZoneUpdate
        // emits, and each emission is forwarded to updateNoFlyZone. Any exception goes to
        // exceptionHandler, which only logs it.
        FlyZoneThreadUtils.launchIO(block = {
            localNoFlyZone.loadLocalNoFlyZone(context)
            tmpNoFlyZoneHelper.init()
            FlyableZoneHelper.getInstance().init()
            enableFlyZone(enableNFZ)
            tmpNoFlyZoneHelper
                .tmpNoFlyZoneUpdate.collect { (location, tmpNFZ) ->
                    updateNoFlyZone(location, tmpNFZ)
                }
        }, exceptionHandler = {
            SDKLog.e(TAG, "init error $it")
        })

    }

    /**
     * 启用禁飞区
     * @param[flag] true: 启用 false: 禁用
     */
    override fun enableFlyZone(flag: Boolean) {
        enableNFZ = flag
        // On the product where isDragonFish is true, both helpers always receive false, while
        // NoFlyZoneSyncManager still gets the flag unchanged. For example, flag true on that
        // product gives the helpers false and the sync manager true.
        tmpNoFlyZoneHelper.enableFlyZone(flag && !isDragonFish())
        FlyableZoneHelper.getInstance().enableFlyZone(flag && !isDragonFish())
        NoFlyZoneSyncManager.enableFlyZone(flag)
    }


    /**
     * 获取禁飞区信息
     * @param[location] 当前位置
     * @param[callback] 回调
     */
    override fun getFlyZonesInSurroundingArea(
        location: LocationCoordinate2D,
        callback: CompletionCallbackWithParam<List<FlyZoneInformation>>
    ) {
        // Each of the three sources is its own flow with its own catch, so a failure in one source
        // becomes an empty list for that source and does not fail the whole query.
        val fixedNFZFlow = flow {
            emit(localNoFlyZone.queryNoFlyZoneByLocation(location))
        }.flowOn(Dispatchers.IO)
            .catch {
                SDKLog.e(TAG, "getFlyZonesInSurroundingArea Exception ${it.message}")
                emit(mutableListOf())
            }
        val tmpNFZFlow = flow {
            emit(
                getTempFlyZoneByLocation(location)
            )
        }.flowOn(Dispatchers.IO)
            .catch {
                SDKLog.e(TAG, "getFlyZonesInSurroundingArea Exception ${it.message}")
                emit(mutableListOf())
            }

        // The imported geofence does not depend on location, so it is the same for every position
        // queried.
        val fenceFlow = flow {
            emit(getLocalGeoFence())
        }.flowOn(Dispatchers.IO)
            .catch {
                SDKLog.e(TAG, "getFlyZonesInSurroundingArea Exception ${it.message}")
                emit(mutableListOf())

            }
        // Each source emits exactly once, so combine produces one merged list: fixed zones first,
        // then temporary ones, then the geofence. For example, 2 fixed, 3 temporary and 1 fence
        // entry give 6 entries. Because the sources catch their own errors, onFailure is reached
        // only by errors in the merge or collection.
        combine(fixedNFZFlow, tmpNFZFlow, fenceFlow) { fixedNFZ, tmpNFZ, fence ->
            fixedNFZ.toMutableList().also {
                it.addAll(tmpNFZ)
                it.addAll(fence)
            }
        }.catchIn({ throwable ->
            callback.onFailure(IxtetoStatusCode.SYSTEM_ERROR, throwable.message)
        }).collectIn { list ->
            callback.onSuccess(list)
        }
    }


    /**
     * Runs for each tmpNoFlyZoneUpdate emission. Here the temporary entries come before the fixed
     * ones, which is the reverse of getFlyZonesInSurroundingArea. Errors are only logged, and
     * listeners are not told.
     */
    private fun updateNoFlyZone(location: LocationCoordinate2D, tmpNFZ: List<FlyZoneResult.FlyZoneArea>) {
        SDKLog.i(TAG, "updateNoFlyZone $location")
        flow {
            emit(localNoFlyZone.queryNoFlyZoneByLocation(location))
        }
            .map { fixedNFZ ->
                SDKLog.i(TAG, "onEach fixedNFZ ${fixedNFZ.size}")
                val tmpNFZList = tmpNFZ
                val noFlyZoneList = mutableListOf<FlyZoneInformation>()
                tmpNFZList.forEach { hotArea ->
                    noFlyZoneList.addAll(createTempFlyZoneInfo(hotArea))
                }
                //将新的热区和本地固定禁飞区合并
                noFlyZoneList.addAll(fixedNFZ)
                noFlyZoneList
            }
            .flowOn(Dispatchers.IO + CoroutineName(TAG))
            .catch { throwable ->
                SDKLog.e(TAG, "updateNoFlyZone Exception ${throwable.message}")
            }
            .collectIn { flyZoneList ->
                flyZoneListener.forEach { listener ->
                    listener.onSuccess(flyZoneList)
                }
            }
    }

    /**
     * getTempNoFlyZone returns a pair whose second item holds the areas. A null or empty area list
     * is logged as an error but still produces an empty result rather than an exception.
     */
    private suspend fun getTempFlyZoneByLocation(location: LocationCoordinate2D): List<FlyZoneInformation> {
        val result = tmpNoFlyZoneHelper.getTempNoFlyZone(location.latitude, location.longitude)
        val areas = result.second
        if (areas.isNullOrEmpty()) {
            SDKLog.e(TAG, "getTempFlyZoneByLocation error")
        }
        SDKLog.i(TAG, "getTempFlyZoneByLocation size = ${areas?.size}")
        val list = mutableListOf<FlyZoneInformation>()
        // Each area can expand into several entries through createTempFlyZoneInfo, so the result
        // can be longer than areas.
        areas?.let { hotArea ->
            hotArea.forEach {
                list.addAll(createTempFlyZoneInfo(it))
            }
        }
        return list
    }

    /**
     * Converts one server area bean into FlyZoneInformation entries. It is used by the
     * temporary-zone paths, by geofence import, and by getLocalGeoFence.
     */
    internal fun createTempFlyZoneInfo(dataItem: FlyZoneResult.FlyZoneArea): List<FlyZoneInformation> {
        val flyZoneInfoList = mutableListOf<FlyZoneInformation>()
        // A null or empty sub_areas makes the area itself one entry. Otherwise each sub-area
        // becomes its own entry.
        if (dataItem.sub_areas.isNullOrEmpty()) {
            // An unknown shape falls back to POLYGON when polygon points exist and to CIRCLE
            // otherwise. For example, an unknown area_shape with 4 points becomes POLYGON, and one
            // with null points becomes CIRCLE.
            var areaType = FlyZoneShape.find(dataItem.area_shape)
            if (areaType == FlyZoneShape.UNKNOWN) {
                areaType = if ((dataItem.polygon_points?.size ?: 0) > 0) FlyZoneShape.POLYGON else FlyZoneShape.CIRCLE
            }
            // Level 0 takes floor and ceiling from the bean. Any other level gets floor 0.0 and
            // uses area_height as the ceiling. For example, level 2 with area_height 120 gives
            // floor 0.0 and ceiling 120.0.
            flyZoneInfoList.add(
                FlyZoneInformation(
                    dataItem.areaid ?: 0,
                    dataItem.area_name ?: "",
                    FlyZoneCategory.find(dataItem.level),
                    areaType,
                    if (dataItem.level == 0) dataItem.floor.toDouble() else 0.0,
                    if (dataItem.level == 0) dataItem.ceiling.toDouble() else dataItem.area_height.toDouble(),
                    LocationCoordinate2D(dataItem.latitude, dataItem.longitude),
                    dataItem.area_radius.toDouble(),
                    dataItem.polygon_points?.let { makeLocationCoordinate2DList(it) },
                    dataItem.area_height.toDouble(),
                    dataItem.area_color,
                    dataItem.start_at.toLong(),
                    dataItem.stop_at.toLong(),
                    dataItem.permanent,
                    dataItem.identifier,
                )
            )
        } else {
            dataItem.sub_areas?.forEach { subArea ->
                var shapeType = FlyZoneShape.find(subArea.district_shape)
                if (shapeType == FlyZoneShape.UNKNOWN) {
                    shapeType = if ((subArea.polygon_points?.size ?: 0) > 0) FlyZoneShape.POLYGON else FlyZoneShape.CIRCLE
                }
                // Sub-area entries keep the parent areaid but take the sub-area's name, level,
                // shape and limits. Height, start and stop are not passed here, so they take the
                // constructor defaults.
                flyZoneInfoList.add(
                    FlyZoneInformation(
                        dataItem.areaid ?: 0,
                        subArea.name ?: "",
                        FlyZoneCategory.find(subArea.district_level),
                        shapeType,
                        if (subArea.district_level == 0) subArea.floor.toDouble() else 0.0,
                        if (subArea.district_level == 0) subArea.ceiling.toDouble() else subArea.district_height.toDouble(),
                        LocationCoordinate2D(subArea.latitude, subArea.longitude),
                        subArea.district_radius.toDouble(),
                        subArea.polygon_points?.let { makeLocationCoordinate2DList(it) },
                        color = subArea.district_color,
                        permanent = subArea.permanent,
                        identifier = subArea.identifier,
                    )
                )
            }
        }
        return flyZoneInfoList
    }

    /**
     * Keeps the point order, which polygon drawing depends on. An empty input gives an empty list.
     */
    private fun makeLocationCoordinate2DList(data: List<FlyZoneResult.FlyZonePoint>): ArrayList<LocationCoordinate2D> {
        val polygonPoints = arrayListOf<LocationCoordinate2D>()
        data.forEach {
            polygonPoints.add(
                LocationCoordinate2D(it.latitude, it.longitude)
            )
        }
        return polygonPoints

    }


    /**
     * 下载授权禁飞区
     * @param[aircraftSN] 飞机SN
     * @param[token] token
     * @param[location] 当前位置
     * @param[callback] 回调
     */
    override fun downloadAuthFlyZoneFromServer(
        aircraftSN: String,
        token: String,
        location: LocationCoordinate2D,
        callback: CompletionCallbackWithParam<List<FlyZoneAuthInformation>>
    ) {
        // The request runs first. A response code of 0 caches the body for this serial, and any
        // other code deletes the cached file. Either way, the body is then mapped into the result.
        flow {
            emit(requestAuthFlyZone(aircraftSN, location, token))
        }.map { authArea ->
            if (authArea.code == 0) {
                saveAuthFlyZoneData(aircraftSN, authArea.showapi_res_body)
            } else {
                // After this deletion, checkAuthFlyZone reports false for this serial, and
                // getAuthFlyZone downloads again on its next call.
                FlyZoneFileUtils.getAuthZoneFile(SDKManager.get().sContext, aircraftSN)?.apply { // 删除历史不合法授权区域
                    if (exists()) {
                        delete()
                    }
                }
            }
            // Radius, floor and height are fixed at 0.0. The name falls back to flightpermitid
            // when userlicencekey is null, and customized_flag fills both customized_flag and
            // authType.
            authArea.showapi_res_body.map { signAuthArea ->
                FlyZoneAuthInformation(
                    centerCoordinate = LocationCoordinate2D(signAuthArea.center_latitude, signAuthArea.center_longitude),
                    name = signAuthArea.userlicencekey ?: signAuthArea.flightpermitid,
                    radius = 0.0,
                    floor = 0.0,
                    height = 0.0,
                    customized_flag = signAuthArea.customized_flag,
                    authType = signAuthArea.customized_flag,
                    coordinate2DS = makeLocationCoordinate2DList(signAuthArea.polygon_points),
                    startAt = signAuthArea.starttime,
                    stopAt = signAuthArea.endtime,
                )
            }
        }
            .flowOn(Dispatchers.IO + CoroutineName(TAG))
            .catchIn { throwable ->
                callback.onFailure(IxtetoStatusCode.SYSTEM_ERROR, throwable.message)
            }
            .collectIn { flyZoneAuthList ->
                callback.onSuccess(flyZoneAuthList)
            }
    }


    /**
     * Throws when there is no network. downloadAuthFlyZoneFromServer's catchIn passes that message
     * to callback.onFailure.
     */
    private suspend fun requestAuthFlyZone(aircraftSN: String, location: LocationCoordinate2D, token: String): ResultApiBean<AuthAreaResultBean> {
        if (!NetworkUtil.isConnectedToNetwork()) {
            throw Exception("Network is not available")
        }
        // An empty token marks the request "Neutral", and any other token marks it "Ixteto".
        val customerFlag = if (TextUtils.isEmpty(token)) {
            "Neutral"
        } else {
            "Ixteto"
        }
        // getSign is computed over these five entries before _sign is added, so the signature
        // never covers itself.
        val params = hashMapOf(
            "lat" to location.latitude.toString(),
            "lon" to location.longitude.toString(),
            "token" to token,
            "aircraftsn" to aircraftSN,
            "customized_flag" to customerFlag
        )
        params["_sign"] = FlyZoneRetrofitRepository.getSign(params)
        // The response is returned unchanged. Its code is checked by the caller, not here.
        return repository.fetchAuthFlyZones(params).also {
            SDKLog.i(TAG, "requestAuthFlyZone: ${it.code} ${it.data}")
        }
    }


    /**
     * 获取授权禁飞区，本地没有时从服务器下载
     * @param[aircraftSN] 飞机SN
     * @param[callback] 回调
     */
    override fun getAuthFlyZone(
        aircraftSN: String,
        callback: CompletionCallbackWithParam<List<FlyZoneAuthInformation>>
    ) {
        // A null file handle ends in onFailure with no message.
        val authZoneFile = FlyZoneFileUtils.getAuthZoneFile(SDKManager.get().sContext, aircraftSN)
        if (authZoneFile == null) {
            callback.onFailure(IxtetoStatusCode.SYSTEM_ERROR)
            return
        } else if (!authZoneFile.exists() || !authZoneFile.isFile || authZoneFile.length() == 0L) {
            val coordinate2D = LocationCoordinate2D(0.0, 0.0)
            downloadAuthFlyZoneFromServer(
                aircraftSN, "", coordinate2D, callback
            )
            return
        }
        // The stored format must match saveAuthFlyZoneData: Gson JSON of AuthAreaBean items,
        // encrypted with FlyZoneFileUtils. Decryption or parse errors reach onFailure.
        val authZoneFlow = flow {
            emit(authZoneFile.readBytes())
        }
        authZoneFlow
            .map { bytes ->
                val data = FlyZoneFileUtils.decrypt(bytes)
                Gson().fromJson(data, Array<AuthAreaBean>::class.java).toList()
            }
            .map { authAreaList ->
                authAreaList.map { signAuthArea ->
                    FlyZoneAuthInformation(
                        centerCoordinate = LocationCoordinate2D(signAuthArea.center_latitude, signAuthArea.center_longitude),
                        name = signAuthArea.userlicencekey ?: signAuthArea.flightpermitid,
                        radius = 0.0,
                        floor = 0.0,
                        height = 0.0,
                        customized_flag = signAuthArea.customized_flag,
                        authType = signAuthArea.customized_flag,
                        coordinate2DS = makeLocationCoordinate2DList(signAuthArea.polygon_points),
                        startAt = signAuthArea.starttime,
                        stopAt = signAuthArea.endtime,
                    )
                }
            }.flowOn(Dispatchers.IO)
            .catchIn { throwable ->
                callback.onFailure(IxtetoStatusCode.SYSTEM_ERROR, throwable.message)
            }
            .collectIn { flyZoneAuthList ->
                callback.onSuccess(flyZoneAuthList)
            }


    }


    /**
     * 检查是否有授权禁飞区文件
     * @param[sn] 飞机SN
     * @return true: 有 false: 没有
     */
    override fun checkAuthFlyZone(sn: String): Boolean {
        // Checks the same four conditions that getAuthFlyZone uses to decide between reading the
        // file and downloading.
        val authZoneFile = FlyZoneFileUtils.getAuthZoneFile(SDKManager.get().sContext, sn)
        return authZoneFile != null && authZoneFile.exists() && authZoneFile.isFile && authZoneFile.length() != 0L
    }

    /**
     * Deletes the file and creates it again, so each save fully replaces the previous zones. When
     * getAuthZoneFile returns null, nothing is written and no error is raised.
     */
    internal fun saveAuthFlyZoneData(sn: String, data: List<AuthAreaBean>) {
        FlyZoneFileUtils.getAuthZoneFile(SDKManager.get().sContext, sn)?.apply {
            if (exists()) {
                delete()
            }
            createNewFile()
            val json = Gson().toJson(data)
            writeBytes(FlyZoneFileUtils.encrypt(json))

        }

    }

    /**
     * 检查地理围栏文件版本
     * @return 版本号
     */
    override fun checkGeoFenceFile(): String {
        // Returns the helper's geoFenceVersion as it is, without any I/O.
        return tmpNoFlyZoneHelper.geoFenceVersion
    }

    /**
     * 导入飞行区域数据到MSDK
     * @param[filePath] 文件路径
     * @param[callback] 回调
     */
    override fun importFlyZoneDataToMSDK(
        filePath: String,
        callback: CompletionCallbackWithParam<List<FlyZoneInformation>>
    ) {

        // importGeofence returns a single area, which createTempFlyZoneInfo expands into one or
        // more entries for the callback.
        flow {
            emit(tmpNoFlyZoneHelper.importGeofence(filePath))
        }.map {
            createTempFlyZoneInfo(it)
        }
            .flowOn(Dispatchers.IO)
            .catchIn { throwable ->
                callback.onFailure(IxtetoStatusCode.SYSTEM_ERROR, throwable.message)
            }
            .collectIn { flyZoneList ->
                callback.onSuccess(flyZoneList)
            }


    }

    /**
     * Gives an empty list when no geofence has been imported. Both getFlyZonesInSurroundingArea
     * and getImportNoFlyZone rely on this.
     */
    private fun getLocalGeoFence(): List<FlyZoneInformation> {
        return tmpNoFlyZoneHelper.localGeofence?.let { createTempFlyZoneInfo(it) } ?: emptyList()
    }

    /**
     * 推送地理围栏到飞机
     * @param[callback] 回调
     */
    override fun pushGeoFenceToAircraft(callback: UpLoadFileCallbackWithProgress<Int>) {
        // Delegates fully to the helper, including progress and completion reporting.
        tmpNoFlyZoneHelper.pushTempNFZToAircraft(callback)
    }

    /**
     * 获取飞行区域国家代码
     * @param[aircraftSN] 飞机SN
     * @param[callback] 回调
     */
    override fun getAircraftFlyZoneCountryCode(
        aircraftSN: String, callback: CompletionCallbackWithParam<List<FlyableZoneInfo>>,
    ) {
        flow {
            // NoFlyZoneInHelper is checked first, so when both flags are true the value is 1. The
            // value is 2 only when just the Out flag is true, and 3 when neither is true.
            val areaType = when {
                NoFlyZoneInHelper.Companion.inArea -> 1
                NoFlyZoneOutHelper.Companion.inArea -> 2
                else -> 3
            }

            val params = hashMapOf(
                "aircraftsn" to aircraftSN,
                "airportarea" to areaType.toString()
            )
            // Signed in the same way as requestAuthFlyZone, over the two entries before _sign is
            // added.
            params["_sign"] = FlyZoneRetrofitRepository.getSign(params)
            SDKLog.d(TAG, "getAircraftFlyZoneCountryCode params: $params")
            emit(
                repository.getFlyableZoneInfo(params)
            )
        }
            .map { aircraftCountryCodeResultBean ->
                if (aircraftCountryCodeResultBean.code != 0) {
                    // A nonzero code becomes an exception carrying the server's msg, which catchIn
                    // turns into onFailure. Code 0 passes data on to onSuccess.
                    throw Exception(aircraftCountryCodeResultBean.msg)
                }
                aircraftCountryCodeResultBean.data
            }
            .flowOn(Dispatchers.IO + CoroutineName(TAG))
            .catchIn { throwable ->
                callback.onFailure(IxtetoStatusCode.SYSTEM_ERROR, throwable.message)
            }
            .collectIn { flyableZoneInfo ->
                callback.onSuccess(flyableZoneInfo)
            }

    }

    override fun getHotZoneCountryCode(callback: CompletionCallbackWithParam<List<String>>) {
        // No flowOn and no catch here. The list is in memory, so the callback receives it on
        // collectIn's context.
        flow {
            emit(hotZoneCountry)
        }.collectIn { list ->
            callback.onSuccess(list)
        }
    }

    override fun isHotZoneCountry(countryCode: String): Boolean {
        // Upper-cases the input with Locale.ROOT before comparing, so "ua" matches "UA". The
        // result is true only when an equal entry is found.
        return hotZoneCountry.firstOrNull { it == countryCode.uppercase(Locale.ROOT) }?.isNotEmpty() == true
    }

    private fun isDragonFish(): Boolean {
        return dragonFish
    }

    /**
     * 增加监听
     * @param[callback] 回调
     */
    override fun addFlyZoneListener(callback: CompletionCallbackWithParam<List<FlyZoneInformation>>) {
        // The contains check keeps duplicates out, so each listener is notified once per update.
        // CopyOnWriteArrayList lets updateNoFlyZone iterate while other threads add or remove
        // listeners.
        if (!flyZoneListener.contains(callback)) {
            flyZoneListener.add(callback)
        }
    }

    /**
     * 移除监听
     * @param[callback] 回调
     */
    override fun removeFlyZoneListener(callback: CompletionCallbackWithParam<List<FlyZoneInformation>>) {
        flyZoneListener.remove(callback)
    }

    /**
     * 清除监听
     */
    override fun clearFlyZoneListener() {
        flyZoneListener.clear()
    }

    /**
     * 刷新禁飞区
     */
    override fun refreshFlyZone() {
        // Delegates to the singleton helper without touching the local or temporary data held
        // here.
        FlyableZoneHelper.getInstance().refreshFlyZone()
    }

    /**
     * 获取导入的禁飞区
     * @param[callback] 回调
     */
    override fun getImportNoFlyZone(callback: CompletionCallbackWithParam<List<FlyZoneInformation>>) {


        // Same source as the fence part of getFlyZonesInSurroundingArea, but here a failure is
        // reported to onFailure instead of becoming an empty list.
        flow {
            emit(getLocalGeoFence())
        }
            .flowOn(Dispatchers.IO)
            .catchIn { throwable ->
                callback.onFailure(IxtetoStatusCode.SYSTEM_ERROR, throwable.message)
            }
            .collectIn { flyZoneList ->
                callback.onSuccess(flyZoneList)
            }

    }

    /**
     * 获取本地固定的禁飞区
     * @param[location] 当前位置
     * @param[callback] 回调
     */
    override fun getFixedNoFlyZone(location: LocationCoordinate2D, callback: CompletionCallbackWithParam<List<FlyZoneInformation>>) {
        // Only the local fixed source is queried. Unlike the combined query, an error goes to
        // onFailure.
        flow {
            emit(localNoFlyZone.queryNoFlyZoneByLocation(location))
        }
            .flowOn(Dispatchers.IO)
            .catchIn { throwable ->
                callback.onFailure(IxtetoStatusCode.SYSTEM_ERROR, throwable.message)
            }
            .collectIn { flyZoneList ->
                callback.onSuccess(flyZoneList)
            }
    }

    /**
     * 写入地理围栏文件
     * @param[filePath] 文件路径
     * @param[flyZoneInformation] 禁飞区信息
     * @param[authZoneInformation] 授权禁飞区信息
     * @param[callback] 回调
     */
    override fun writeGeoFenceFile(
        filePath: String, flyZoneInformation: List<FlyZoneInformation>,
        authZoneInformation: List<FlyZoneAuthInformation>,
        callback: CompletionCallback,
    ) {

        // Starts from the geofence.json asset template. Only the two geofence lists are cleared
        // and refilled, so other template fields are written out unchanged.
        flow {
            val geoFenceMode: GeofenceMode = Gson().fromJson(
                FlyZoneFileUtils.getJsonFromAssets(
                    SDKManager.get().sContext,
                    "geofence.json"
                ),
                GeofenceMode::class.java
            )

            geoFenceMode.fixed_geofences.clear()
            // A circle is written as its single center coordinate, and any other shape as its
            // coordinate2DS points. The remarks combine the country and city codes.
            geoFenceMode.fixed_geofences.addAll(flyZoneInformation.map { listUnit ->
                FixedGeofences(
                    height = listUnit.height,
                    remarks = "Country: ${listUnit.countryCode} City: ${listUnit.cityCode} ",
                    floor = listUnit.floor,
                    name = listUnit.name,
                    category = listUnit.category.rawValue,
                    type = listUnit.type.rawValue,
                    coordinates = if (listUnit.type == FlyZoneShape.CIRCLE) makeCoordinate3DList(
                        mutableListOf(
                            listUnit.getCoordinate2D()
                        )
                    )
                    else makeCoordinate3DList(listUnit.coordinate2DS)
                )
            })
            geoFenceMode.auth_geofences.clear()
            // A "Z" is appended to both time strings. For example, a startAt of
            // 2020-01-01T00:00:00 becomes 2020-01-01T00:00:00Z.
            geoFenceMode.auth_geofences.addAll(authZoneInformation.map { listUnit ->
                AuthGeofences(
                    height = listUnit.height,
                    customized_flag = listUnit.customized_flag,
                    radius = listUnit.radius,
                    floor = listUnit.floor,
                    name = listUnit.name,
                    type = listUnit.type.rawValue,
                    coordinates = if (listUnit.type == FlyZoneShape.CIRCLE) makeCoordinate3DList(
                        mutableListOf(
                            listUnit.getCoordinate2D()
                        )
                    )
                    else makeCoordinate3DList(listUnit.coordinate2DS),
                    startAt = listUnit.startAt + "Z",
                    stopAt = listUnit.stopAt + "Z",
                )
            })
            val json = with(Gson()) {
                toJson(geoFenceMode)
            }
            // writeText replaces any existing file at filePath. The emitted JSON serves only to
            // trigger onSuccess, which receives no data.
            File(filePath).writeText(json)
            emit(json)

        }.flowOn(Dispatchers.IO)
            .catchIn { throwable -> callback.onFailure(IxtetoStatusCode.SYSTEM_ERROR, throwable.message) }
            .collectIn {
                callback.onSuccess()
            }


    }

    /**
     * 创建3D坐标列表
     * @param[data] 2D坐标列表
     * @return 3D坐标列表
     */
    internal fun makeCoordinate3DList(data: List<LocationCoordinate2D>): ArrayList<Coordinate3D> {
        // Longitude is passed before latitude. For example, latitude 22.5 with longitude 113.9
        // becomes Coordinate3D(113.9, 22.5). Point order is kept.
        val coordinates = arrayListOf<Coordinate3D>()
        data.forEach { coordinate2D ->
            coordinates.add(
                Coordinate3D(coordinate2D.longitude, coordinate2D.latitude)
            )
        }
        return coordinates
    }

    /**
     * 获取临时禁飞区
     * @param[location] 当前位置
     * @param[callback] 回调
     */
    override fun getTempNoFlyZone(location: LocationCoordinate2D, callback: CompletionCallbackWithParam<List<FlyZoneInformation>>) {
        // Returns only the temporary areas for this location. An empty area list still succeeds
        // with an empty result.
        flow {
            emit(getTempFlyZoneByLocation(location))
        }
            .flowOn(Dispatchers.IO)
            .catchIn { throwable ->
                callback.onFailure(IxtetoStatusCode.SYSTEM_ERROR, throwable.message)
            }
            .collectIn { flyZoneList ->
                callback.onSuccess(flyZoneList)
            }
    }

    companion object {
        private const val TAG = "FlyZoneDataRepository"
    }
}
