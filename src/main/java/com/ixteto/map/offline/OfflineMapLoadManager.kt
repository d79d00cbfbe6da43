/*
 * Provides a singleton facade over the offline map backend: init builds a MapLibreOfflineManger
 * from a MapView, and every interface call is then forwarded to it. Until init runs the backend is
 * null, so each call does nothing, no callback is ever invoked and downloadOfflineMap returns
 * null. Both download paths wrap onFinish so that a null message from the backend reaches callers
 * as an empty string.
 */
package com.ixteto.map.offline

import android.content.Context
import android.view.View
import com.ixteto.map.common.IxtetoTileStoreObserver
import com.ixteto.map.offline.bean.LoadStatus
import com.ixteto.map.offline.bean.MBTilesetDataInfo
import com.ixteto.map.offline.bean.TileLoadBean
import com.ixteto.map.offline.bean.TileLoadParams
import com.ixteto.map.offline.interface_.IIxtetoOfflineMap
import com.ixteto.map.offline.interface_.ILoadCancelable
import com.ixteto.map.offline.maplibre.MapLibreOfflineManger
import java.util.concurrent.CopyOnWriteArrayList
import org.maplibre.android.maps.MapView

object OfflineMapLoadManager : IOfflineMapLoadManager {

    /**
     * Only init writes this field. Calling init again replaces it, and this object carries nothing
     * over from the previous manager.
     */
    private var offlineManager: IIxtetoOfflineMap? = null

    /**
     * Exposes the current backend directly, or null before init.
     */
    val instance: IIxtetoOfflineMap?
        get() = offlineManager

    /**
     * 初始化离线地图管理器
     */
    fun init(context: Context, view: View) {
        // The view must be a MapView, otherwise the unchecked cast throws ClassCastException.
        offlineManager = MapLibreOfflineManger(context, view as MapView)
    }

    override fun getAllTileRegions(callBack: (CopyOnWriteArrayList<MBTilesetDataInfo>) -> Unit) {
        offlineManager?.getAllTileRegions(callBack)
    }

    override fun downloadOfflineMap(
        tileLoadParams: TileLoadParams,
        onProgress: (TileLoadBean) -> Unit,
        onFinish: (status: LoadStatus, message: String) -> Unit,
        isLoad: Boolean
    ): ILoadCancelable? {
        return offlineManager?.downloadOfflineMap(tileLoadParams, onProgress, { s, m -> onFinish(s, m ?: "") }, isLoad)
    }

    override fun downLoadStyle(style: String, onFinish: (success: LoadStatus) -> Unit) {
        offlineManager?.downLoadStyle(style, onFinish)
    }

    override fun deleteTileRegions(id: String, result: (Boolean) -> Unit) {
        offlineManager?.deleteTileRegions(id, result)
    }

    override fun updateTIleRegionsName(id: String, name: String, result: (Boolean) -> Unit) {
        offlineManager?.updateTIleRegionsName(id, name, result)
    }

    override fun stopDownLoad(id: String) {
        offlineManager?.stopDownLoad(id)
    }

    override fun addObserver(observer: IxtetoTileStoreObserver) {
        offlineManager?.addObserver(observer)
    }

    override fun resetDownLoad(
        id: String,
        onProgress: (TileLoadBean) -> Unit,
        onFinish: (status: LoadStatus, message: String) -> Unit,
        isLoad: Boolean
    ) {
        offlineManager?.resetDownLoad(id,onProgress,{ s, m -> onFinish(s, m ?: "") },isLoad)
    }
}
