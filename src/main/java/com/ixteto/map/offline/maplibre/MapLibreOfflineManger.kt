/*
 * Manages MapLibre offline regions behind IIxtetoOfflineMap: it lists regions, creates a download
 * from a polygon, deletes, renames, pauses and resumes them. downloadOfflineMap builds a geometry
 * definition and creates a region whose metadata is the Gson JSON of the TileLoadParams. Each
 * created or listed region is registered in downloadMap by its numeric id, and the id-based
 * methods (stop, reset, rename) look regions up only there. Progress from every region flows
 * through an observer built by offlineRegionObserver, which feeds that download's callbacks and
 * the single tileStoreObserver set by addObserver.
 */
package com.ixteto.map.offline.maplibre

import android.content.Context
import android.util.Log
import com.ixteto.map.bean.IxtetoLatLng
import com.ixteto.map.common.IxtetoTileRegionLoadProgress
import com.ixteto.map.common.IxtetoTileStoreObserver
import com.ixteto.map.offline.bean.LoadStatus
import com.ixteto.map.offline.bean.MBTilesetDataInfo
import com.ixteto.map.offline.bean.TileLoadBean
import com.ixteto.map.offline.bean.TileLoadParams
import com.ixteto.map.offline.interface_.IIxtetoOfflineMap
import com.ixteto.map.offline.interface_.ILoadCancelable
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.maplibre.android.maps.MapView
import org.maplibre.android.offline.OfflineGeometryRegionDefinition
import org.maplibre.android.offline.OfflineManager
import org.maplibre.android.offline.OfflineRegion
import org.maplibre.android.offline.OfflineRegionDefinition
import org.maplibre.android.offline.OfflineRegionError
import org.maplibre.android.offline.OfflineRegionStatus
import org.maplibre.geojson.Point
import org.maplibre.geojson.Polygon

/**
 *  离线地图下载
 *  @param context 上下文对象
 *  @param mapView 地图容器
 */
class MapLibreOfflineManger(
    context: Context,
    val mapView: MapView?,
) : IIxtetoOfflineMap {
    /**
     * A shared MapLibre instance for the context; it is nullable, so every call below goes through
     * a safe call.
     */
    private var offlineManger: OfflineManager? = OfflineManager.getInstance(context)

    /**
     * Keyed by OfflineRegion.id and filled only by onCreate and getAllTileRegions; stopDownLoad,
     * resetDownLoad and renaming can act only on ids already stored here.
     */
    private val downloadMap = ConcurrentHashMap<Long, OfflineRegion>()
    /**
     * These hold the callbacks of the latest downloadOfflineMap call and are null before the first
     * one. Regions first seen during a listing get an observer built from these fields.
     */
    private var onProgress: ((TileLoadBean) -> Unit)? = null
    private var onFinish: ((LoadStatus, String?) -> Unit)? = null

    /**
     * One receiver gets progress for all regions; addObserver replaces any earlier one.
     */
    private var tileStoreObserver: IxtetoTileStoreObserver? = null

    /**
     * Lists the stored regions, registers unseen ones, then asks each region for its status. num
     * counts the pending replies and the callback fires when it reaches zero. Example: for 3
     * regions where one status fails, num goes 3→2→1→0 and the list holds 2 entries.
     */
    override fun getAllTileRegions(callBack: (CopyOnWriteArrayList<MBTilesetDataInfo>) -> Unit) {
        offlineManger?.listOfflineRegions(object : OfflineManager.ListOfflineRegionsCallback {
            override fun onList(offlineRegions: Array<OfflineRegion>?) {
                var list = CopyOnWriteArrayList<MBTilesetDataInfo>()
                Log.i(TAG, "region getOfflineList success " + offlineRegions?.size)
                // An empty array gets its empty list at once, because no status reply would ever
                // bring num to zero.
                if (offlineRegions?.size == 0) {
                    callBack.invoke(list)
                } else {
                    var num = offlineRegions?.size ?: 0
                    offlineRegions?.forEach { region ->
                        if (downloadMap[region.id] == null) {
                            downloadMap[region.id] = region
                            region.setObserver(
                                offlineRegionObserver(
                                    region,
                                    onProgress,
                                    onFinish
                                )
                            )
                        }
                        region.getStatus(object : OfflineRegion.OfflineRegionStatusCallback {
                            override fun onError(error: String?) {
                                // A failed status still counts as answered, so the list is
                                // delivered without that region.
                                num--
                                Log.i(TAG, "region getStatus error $error")
                                if (num <= 0) {
                                    callBack.invoke(list)
                                }
                            }

                            override fun onStatus(status: OfflineRegionStatus?) {
                                Log.i(TAG, "region getStatus success $status")
                                status?.let {
                                    var tile = MBTilesetDataInfo().apply {
                                        // The metadata is the JSON written by downloadOfflineMap,
                                        // or by renamedMetadata after a rename. The name comes
                                        // from its name field, and a null name is stored as an
                                        // empty name.
                                        tilesMetadata = region.metadata.decodeToString()
                                        name = gson.fromJson(tilesMetadata, TileLoadParams::class.java).name ?:""
                                        id = region.id.toString()
                                        completedResourceCount = status.completedResourceCount
                                        completedResourceSize = status.completedResourceSize
                                    }
                                    Log.i(
                                        TAG,
                                        "region getStatus wooowoowwoowowowowowoow ---> ${region.id}---> ${status.completedResourceCount}---> ${status.completedResourceSize}---> ${status.requiredResourceCount}"
                                                + "--->${status.isComplete}"
                                                + "--->${status.downloadState}"
                                                + "-->${status.completedTileCount}"
                                                + "--->${status.completedTileSize}"
                                                + "--->${status.isRequiredResourceCountPrecise}"
                                    )

                                    // Entries appear in the order the status replies arrive.
                                    list.add(tile)
                                    num--
                                    if (num <= 0) {
                                        callBack.invoke(list)
                                    }
                                }
                            }

                        })
                    }
                }
            }

            override fun onError(error: String) {
                Log.i(TAG, "获取下载列表失败 $error")
                callBack.invoke(CopyOnWriteArrayList())
            }
        })
    }

    /**
     * Stores the callbacks in the fields, builds the region definition and creates the region.
     * Both paths return null, so there is no cancel handle: pausing goes through stopDownLoad with
     * the region id. isLoad is not read.
     */
    override fun downloadOfflineMap(
        tileLoadParams: TileLoadParams,
        onProgress: (TileLoadBean) -> Unit,
        onFinish: (LoadStatus, String?) -> Unit,
        isLoad: Boolean,
    ): ILoadCancelable? {
        this.onProgress = onProgress
        this.onFinish = onFinish
        // 创建一个多边形
        var point = convertLatLngToPoints(listOf(tileLoadParams.geometry))
        val polygons: Polygon = Polygon.fromLngLats(point)
        // 定义需要离线的区域坐标
        val definition: OfflineRegionDefinition = OfflineGeometryRegionDefinition(
            tileLoadParams.styleURI,
            polygons,
            tileLoadParams.minZoom.toDouble(),
            tileLoadParams.maxZoom.toDouble(),
            tileLoadParams.pixelRatio,
            true
        )
        // When styleMetadata is null, the method returns before any region is created, and neither
        // callback is called.
        val metaData = tileLoadParams.styleMetadata?.toByteArray() ?: return null
        offlineManger?.createOfflineRegion(definition,
            gson.toJson(tileLoadParams).toByteArray(), object : OfflineManager.CreateOfflineRegionCallback {
                override fun onCreate(offlineRegion: OfflineRegion) {
                    // 开始下载
                    downloadMap[offlineRegion.id] = offlineRegion
                    // The ACTIVE state starts the download; the observer set next forwards its
                    // status changes.
                    offlineRegion.setDownloadState(OfflineRegion.STATE_ACTIVE)
                    offlineRegion.setObserver(
                        offlineRegionObserver(
                            offlineRegion,
                            onProgress,
                            onFinish
                        )
                    )
                }

                override fun onError(error: String) {
                    // 下载失败，返回错误信息
                    Log.i(TAG, "onError $error")
                    // Creation failed, so no region exists and nothing is added to downloadMap.
                    onFinish.invoke(LoadStatus.FAIL, error)
                }

            })
        return null
    }

    /**
     * The observer is bound to one region. The callbacks are nullable because getAllTileRegions
     * passes the fields, which may not be set yet.
     */
    private fun offlineRegionObserver(
        offlineRegion: OfflineRegion,
        onProgress: ((TileLoadBean) -> Unit)?,
        onFinish: ((LoadStatus, String?) -> Unit)?
    ): OfflineRegion.OfflineRegionObserver {
        return object : OfflineRegion.OfflineRegionObserver {
            override fun onStatusChanged(status: OfflineRegionStatus) {
                // 检查region是否完成
                Log.i(TAG, "download id:${offlineRegion.id}  onStatusChanged  $status")
                // Statuses with zero required resources are skipped.
                if (status.requiredResourceCount != 0L) {
                    Log.i(
                        TAG,
                        "region getStatus success ---> ${status.isComplete}---> ${offlineRegion.id}---> ${status.completedResourceCount}---> ${status.completedResourceSize}---> ${status.requiredResourceCount}"
                                + "--->${status.isComplete}"
                                + "--->${status.downloadState}"
                                + "-->${status.completedTileCount}"
                                + "--->${status.completedTileSize}"
                                + "--->${status.isRequiredResourceCountPrecise}"
                    )
                    // Each count goes in the bean field of its name, so callers get the completion
                    // as completedResourceCount over requiredResourceCount.
                    onProgress?.invoke(
                        TileLoadBean(status.completedResourceCount, status.completedResourceSize,
                            requiredResourceCount = status.requiredResourceCount)
                    )
                    // The same counts also go to the shared observer under the region id, with 0
                    // in the third slot and the tile count and size last.
                    tileStoreObserver?.onRegionLoadProgress(
                        offlineRegion.id.toString(), IxtetoTileRegionLoadProgress(
                            status.completedResourceCount,
                            status.completedResourceSize,
                            0,
                            status.requiredResourceCount,
                            status.completedTileCount,
                            status.completedTileSize,
                        )
                    )
                    // Only onFinish hears of completion; tileStoreObserver gets progress only.
                    if (status.isComplete) {
                        Log.i(TAG, "下载完成 ${offlineRegion.id}")
                        onFinish?.invoke(LoadStatus.SUCCESS_ALL, null)
                    }
                }
            }

            override fun onError(error: OfflineRegionError) {
                // 下载失败
                Log.i(TAG, "onError ${error.reason}")
                // The region stays in downloadMap after an error, so resetDownLoad can still find
                // it.
                onFinish?.invoke(LoadStatus.FAIL, error.reason)
            }

            /**
             * onFinish gets TILE_COUNT_EXCEEDED at once, before the listing started here returns.
             * The listing then finds this region's info, and 2 seconds later its completed counts
             * are reported to tileStoreObserver. The listing also registers any regions not yet in
             * downloadMap.
             */
            override fun mapboxTileCountLimitExceeded(limit: Long) {
                Log.i(TAG, "mapboxTileCountLimitExceeded $limit")
                getAllTileRegions {
                    it.forEach { info ->
                        if (info.id == offlineRegion.id.toString()) {
                            // Each match gets its own Timer, which cancels itself inside run after
                            // the single report.
                            val localTimer = Timer()
                            localTimer.schedule(object : TimerTask() {
                                override fun run() {
                                    localTimer.cancel()
                                    tileStoreObserver?.onRegionLoadProgress(
                                        offlineRegion.id.toString(), IxtetoTileRegionLoadProgress(
                                            info.completedResourceCount, info.completedResourceSize, 0, info.completedResourceCount, 0, 0,
                                        )
                                    )
                                }
                            }, 2000) //延期两秒
                        }
                    }
                }
                onFinish?.invoke(LoadStatus.TILE_COUNT_EXCEEDED, "mapboxTileCountLimitExceeded")
            }
        }
    }

    /**
     * No style is fetched: SUCCESS_ALL is reported at once and style is ignored.
     */
    override fun downLoadStyle(style: String, onFinish: (LoadStatus) -> Unit) {
        onFinish.invoke(LoadStatus.SUCCESS_ALL)
    }

    /**
     * Regions are matched by string id. If no region matches, result is never called; if listing
     * fails, result gets false.
     */
    override fun deleteTileRegions(id: String, result: (Boolean) -> Unit) {
        offlineManger?.listOfflineRegions(object : OfflineManager.ListOfflineRegionsCallback {
            override fun onList(offlineRegions: Array<OfflineRegion>?) {
                // A null array matches nothing, so result is not called.
                offlineRegions?.forEach { region ->
                    if (region.id.toString() == id) {
                        // 找到了需删除的任务
                        region.delete(object : OfflineRegion.OfflineRegionDeleteCallback {
                            override fun onDelete() {
                                result(true)
                            }

                            override fun onError(error: String) {
                                result(false)
                            }

                        })
                    }
                }
            }

            override fun onError(error: String) {
                Log.i(TAG, "获取删除列表失败--> $error")
                result(false)
            }
        })
    }

    override fun updateTIleRegionsName(id: String, name: String, result: (Boolean) -> Unit) {
        // id.toLong() throws NumberFormatException on a non-numeric id. For an id not in
        // downloadMap, result is never called. The name is written into the stored JSON
        // metadata.
        downloadMap[id.toLong()]?.updateMetadata(renamedMetadata(id, name), object: OfflineRegion.OfflineRegionUpdateMetadataCallback {
            override fun onUpdate(metadata: ByteArray) {
                result(true)
            }

            override fun onError(error: String) {
                result(false)
            }
        })
    }

    /**
     * id.toLong() throws on a non-numeric id; an id missing from downloadMap does nothing. The
     * region stays in the map in the INACTIVE state, so resetDownLoad can resume it.
     */
    override fun stopDownLoad(id: String) {
        val region = downloadMap[id.toLong()]
        region?.setDownloadState(OfflineRegion.STATE_INACTIVE)
    }

    /**
     * A later call replaces the observer, so only the latest one gets progress.
     */
    override fun addObserver(observer: IxtetoTileStoreObserver) {
        Log.i(TAG, "初始化监听 $observer   class : $this")
        tileStoreObserver = observer
    }

    override fun resetDownLoad(
        id: String,
        onProgress: (TileLoadBean) -> Unit,
        onFinish: (LoadStatus, String?) -> Unit,
        isLoad: Boolean,
    ) {
        // Resumes with an observer built from the callbacks passed here. isLoad is not used.
        val region = downloadMap[id.toLong()]
        // This replaces the region's earlier observer, so the callbacks from the original download
        // stop getting its updates. The onProgress and onFinish fields are not changed.
        region?.setObserver(offlineRegionObserver(region, onProgress, onFinish))
        region?.setDownloadState(OfflineRegion.STATE_ACTIVE)
    }

    /**
     * Reads the region's current metadata as JSON, sets name and returns the bytes; all other keys
     * are kept. Example: {"name":"A","minZoom":3} renamed to B becomes {"name":"B","minZoom":3}. A
     * region missing from downloadMap yields an object holding only name.
     */
    private fun renamedMetadata(id: String, name: String): ByteArray {
        val json = gson.fromJson(downloadMap[id.toLong()]?.metadata?.decodeToString(), JsonObject::class.java) ?: JsonObject()
        json.addProperty("name", name)
        return gson.toJson(json).toByteArray()
    }

    /**
     * Each inner list becomes one ring of GeoJSON points, with longitude first. Example: latitude
     * 30, longitude 120 becomes Point(120, 30).
     */
    private fun convertLatLngToPoints(input: List<List<IxtetoLatLng>>): List<List<Point>> {
        return input.map { list ->
            list.map { latLng ->
                Point.fromLngLat(latLng.longitude, latLng.latitude)
            }
        }
    }

    /**
     * The companion object holds one Gson shared by all instances, used both to write the metadata
     * and to read it back.
     */
    companion object {
        const val TAG = "MapLibreOfflineManger"
        val gson: Gson = Gson()
    }
}
