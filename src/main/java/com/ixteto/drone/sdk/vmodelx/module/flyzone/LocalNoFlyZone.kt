/*
 * Imports the bundled Global.gof asset into the no-fly-zone database and answers location queries
 * from it, with both paths under one lock so a query never runs during an import. The asset is
 * hashed, and only an MD5 that differs from the stored one leads to a rewind, a copy to a temp
 * file, parsing by NativeHelper and conversion to zone and point rows. Those rows then replace the
 * table's contents, and the new MD5 is stored only after the insert, so a failed import is retried
 * on the next load.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import android.content.Context
import android.util.Log
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.LocationCoordinate2D
import com.ixteto.drone.sdk.vmodelx.enums.FlyZoneCategory
import com.ixteto.drone.sdk.vmodelx.enums.FlyZoneShape
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation
import com.ixteto.drone.sdk.vmodelx.module.flyzone.database.FlyZoneDatabase
import com.ixteto.drone.sdk.vmodelx.module.flyzone.entity.FlyZoneEntity
import com.ixteto.drone.sdk.vmodelx.module.flyzone.entity.FlyZonePointEntity
import com.ixteto.drone.sdk.vmodelx.module.flyzone.utils.FlyZoneFileUtils
import com.ixteto.lib.jniHelper.NativeHelper
import com.ixteto.lib.model.mission.enums.GeoFenceAreaShape
import com.ixteto.lib.model.mission.enums.GeoFenceAreaType
import com.ixteto.lib.model.mission.model.GeoFenceModel
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class LocalNoFlyZone {
    private val lock: Any = Any()

    companion object {
        private const val TAG = "IFlyZoneManager"
        private const val GLOBAL_GOF_FILENAME = "Global.gof"
        private const val SP_GLOBAL_GOF_MD5 = "SP_GLOBAL_GOF_MD5"
    }

    /**
     * Exceptions are logged and swallowed, so callers get no signal of failure; the temp file is
     * deleted whatever happens.
     */
    fun loadLocalNoFlyZone(context: Context) {
        FlyZoneDatabase.init(context)

        SDKLog.d(TAG, "loadLocalNoFlyZone -> ")
        synchronized(lock) {
            var tempFile: File? = null
            var inputStream: InputStream? = null
            try {
                val compatibleContext = SDKManager.get().getCompatibleContext()
                inputStream = compatibleContext?.assets?.open(GLOBAL_GOF_FILENAME)
                if (inputStream != null) {
                    val md5 = FlyZoneFileUtils.getInputStreamMD5(inputStream)
                    SDKLog.i(TAG, "loadLocalNoFlyZone -> md5: $md5")
                    if (checkGlobalFileMD5(md5)) {
                        SDKLog.i(TAG, "local no fly zone is same")
                    } else {
                        // The MD5 pass read the stream to its end, so it is rewound before
                        // copying; if it cannot be reset, the IOException goes to the catch below
                        // and nothing is imported.
                        inputStream.reset()
                        tempFile = copyGlobalFile(context, inputStream)
                        val identifyLocalAreaFile =
                            NativeHelper.readGeoFenceFile(tempFile!!.absolutePath)
                        //判断区域类型，再转换成FlyZoneEntity
                        val converts = geofenceConvertEntity(identifyLocalAreaFile)
                        // An empty parse result keeps the existing rows and stores no MD5, so the
                        // same asset is tried again next time.
                        if (identifyLocalAreaFile.isNotEmpty()) {
                            FlyZoneDatabase.getDatabase().noFlyAreaDao.deleteAll()
                            SDKLog.i(
                                TAG,
                                "inserts data size: ${converts.first.size} , point size: ${converts.second.size}"
                            )
                            FlyZoneDatabase.getDatabase().noFlyAreaDao.inserts(
                                converts.first,
                                converts.second
                            )
                            SDKStorage.setStringValue(SP_GLOBAL_GOF_MD5, md5)
                        }
                    }
                } else {
                    SDKLog.i(TAG, "loadLocalNoFlyZone -> inputStream is null")
                }
            } catch (ex: Exception) {
                SDKLog.e(TAG, "loadLocalNoFlyZone -> exception: ${Log.getStackTraceString(ex)}")
            } finally {
                tempFile?.delete()
                inputStream?.close()
            }
        }
    }

    /**
     * Copies the stream to a cache-dir temp file named from the asset, with prefix "Global" and
     * suffix ".gof", so the native reader gets a file path. The use block closes the input stream,
     * and deleteOnExit backs up the explicit delete in the caller.
     */
    private fun copyGlobalFile(context: Context, inputStream: InputStream): File {
        val tempFile = File.createTempFile(
            GLOBAL_GOF_FILENAME.substring(0, GLOBAL_GOF_FILENAME.indexOf(".")),
            GLOBAL_GOF_FILENAME.substring(GLOBAL_GOF_FILENAME.indexOf(".")),
            context.cacheDir
        )
        SDKLog.d(TAG, "loadLocalNoFlyZone -> tempFile: ${tempFile.absolutePath}")
        tempFile.deleteOnExit()
        inputStream.use { input ->
            FileOutputStream(tempFile).use { output ->
                input.copyTo(output)
            }
        }
        return tempFile
    }

    /**
     * 检查Global.gof区域文件的md5值是否发生变化
     * return true md5未发生变化，不需要重新写入数据库，反之则需要重新写入数据库
     */
    private fun checkGlobalFileMD5(localMD5: String): Boolean {
        val cacheMD5: String = SDKStorage.getStringValue(SP_GLOBAL_GOF_MD5)
        SDKLog.i(TAG, "checkGlobalFileMD5 -> localMD5: $localMD5, cacheMD5: $cacheMD5")
        // True means the asset matches what was last imported and the database is left as it is.
        return localMD5 == cacheMD5
    }

    /**
     * GeoFenceModel类型模型转FlyZoneEntity类型模型
     * @param list 原始输入的GeoFenceModel模型列表
     * @return 包含FlyZoneEntity模型列表的Pair<FlyZoneEntity, FlyZonePointEntity>
     */
    private fun geofenceConvertEntity(list: List<GeoFenceModel>): Pair<List<FlyZoneEntity>, List<FlyZonePointEntity>> {
        // 初始化禁飞区和禁飞区点列表
        val flyZoneEntities = mutableListOf<FlyZoneEntity>()
        val flyZonePointEntities = mutableListOf<FlyZonePointEntity>()
        // Ids are pre-incremented, so they start at 1. Example: a circle with no latLngs becomes
        // zone 1; a polygon with four points becomes zone 2, with point ids 1 to 4 that each have
        // point_id 2.
        var index = 0L
        var pointIndex = 0L
        for (geofenceModel in list) {
            val shape = geofenceModel.areaShape
            // Other shapes are skipped and use no id, so zone ids stay consecutive.
            if (shape == GeoFenceAreaShape.CIRCLE || shape == GeoFenceAreaShape.POLYGON) {
                index++
                val zoneEntity = FlyZoneEntity()
                zoneEntity.id = index
                zoneEntity.name = geofenceModel.name
                zoneEntity.lat = geofenceModel.latitude
                zoneEntity.lng = geofenceModel.longitude
                zoneEntity.radius = geofenceModel.radius.toDouble()
                zoneEntity.height = geofenceModel.height
                zoneEntity.shape = geofenceModel.areaShape.value
                // Every imported zone gets the NO_FLY color and level 2, so queries map each row
                // to FlyZoneCategory.find(2).
                zoneEntity.color = GeoFenceAreaType.NO_FLY.color
                zoneEntity.level = 2
                flyZoneEntities.add(zoneEntity)
                // A null latLngs list adds no point rows.
                geofenceModel.latLngs?.forEach {
                    pointIndex++
                    val pointEntity = FlyZonePointEntity()
                    pointEntity.id = pointIndex
                    pointEntity.point_id = index
                    pointEntity.lat = it.latitude
                    pointEntity.lng = it.longitude
                    flyZonePointEntities.add(pointEntity)
                }
            }
        }
        return flyZoneEntities to flyZonePointEntities
    }

    /**
     * 查询指定位置周边的禁飞区
     * @param location 当前设备所在位置
     * @return FlyZoneInformation列表
     */
    fun queryNoFlyZoneByLocation(location: LocationCoordinate2D): List<FlyZoneInformation> {
        synchronized(lock) {
            // Builds a box of one degree either side of the location. Latitude is not clamped: at
            // 89.5 latMax is 90.5.
            val latMin: Double = location.latitude - 1
            val latMax: Double = location.latitude + 1
            var lngMin: Double = location.longitude - 1
            var lngMax: Double = location.longitude + 1
            // Longitude bounds wrap past ±180. Example: at 179.5, lngMin is 178.5 and lngMax 180.5
            // becomes -179.5, so lngMin is greater than lngMax.
            lngMin = if (lngMin < -180) 360 + lngMin else lngMin
            lngMax = if (lngMax > 180) lngMax - 360 else lngMax
            SDKLog.i(
                TAG,
                "queryNoFlyZoneByLocation -> latMin: $latMin, latMax: $latMax, lngMin: $lngMin, lngMax: $lngMax"
            )
            //按照经纬度查询数据库，获取本地禁飞区和限飞区
            val areas = FlyZoneDatabase.getDatabase().noFlyAreaDao
                .getFlyZonesInSurroundingArea(latMin, latMax, lngMin, lngMax)

            //匹配数据库FlyZoneEntity到FlyZoneInformation
            return areas?.map {
                val area = it.area
                val points = it.point
                return@map FlyZoneInformation(
                    area.id,
                    area.name,
                    FlyZoneCategory.find(area.level),
                    FlyZoneShape.find(area.shape),
                    0.0,
                    area.height.toDouble(),
                    LocationCoordinate2D(
                        area.lat,
                        area.lng
                    ),
                    area.radius,
                    points.map { point -> LocationCoordinate2D(point.lat, point.lng) },
                    area.height.toDouble(),
                    area.color
                )
            } ?: emptyList()
        }
    }
}
