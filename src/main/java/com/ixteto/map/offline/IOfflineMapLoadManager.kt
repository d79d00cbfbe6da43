/*
 * Defines the callback-based contract for offline map tiles: listing stored regions, downloading
 * regions and styles, renaming, deleting, stopping and resetting downloads by id, and registering
 * store observers. Results come back through the lambdas passed in, not through return values.
 */
package com.ixteto.map.offline

import com.ixteto.map.common.IxtetoTileStoreObserver
import com.ixteto.map.offline.bean.LoadStatus
import com.ixteto.map.offline.bean.MBTilesetDataInfo
import com.ixteto.map.offline.bean.TileLoadBean
import com.ixteto.map.offline.bean.TileLoadParams
import com.ixteto.map.offline.interface_.ILoadCancelable
import java.util.concurrent.CopyOnWriteArrayList

interface IOfflineMapLoadManager {
    fun getAllTileRegions(callBack: (CopyOnWriteArrayList<MBTilesetDataInfo>) -> Unit)

    /**
     * The returned handle is nullable, so callers must allow for a download that gives them
     * nothing to cancel.
     */
    fun downloadOfflineMap(
        tileLoadParams: TileLoadParams,
        onProgress: (TileLoadBean) -> Unit,
        onFinish: (status: LoadStatus, message: String) -> Unit,
        isLoad: Boolean
    ): ILoadCancelable?

    fun downLoadStyle(
        style: String,
        onFinish: (success: LoadStatus) -> Unit
    )

    fun deleteTileRegions(id: String, result: (Boolean) -> Unit)

    fun updateTIleRegionsName(id: String, name: String, result: (Boolean) -> Unit)

    fun stopDownLoad(id: String)

    fun addObserver(observer: IxtetoTileStoreObserver)

    /**
     * Takes an existing region id instead of TileLoadParams, with the same progress and finish
     * callbacks as downloadOfflineMap.
     */
    fun resetDownLoad(
        id: String,
        onProgress: (TileLoadBean) -> Unit,
        onFinish: (status: LoadStatus, message: String) -> Unit,
        isLoad: Boolean
    )
}
