/*
 * Declares the operations of an offline map engine. Every result comes back through a callback
 * instead of a return value, except that a new download returns a cancel handle. Regions are
 * identified by string IDs.
 */
package com.ixteto.map.offline.interface_

import com.ixteto.map.common.IxtetoTileStoreObserver
import com.ixteto.map.offline.bean.LoadStatus
import com.ixteto.map.offline.bean.MBTilesetDataInfo
import com.ixteto.map.offline.bean.TileLoadBean
import com.ixteto.map.offline.bean.TileLoadParams
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One offline map engine: lists, downloads, renames, pauses, resumes and deletes tile regions.
 * onFinish gets a null message on success.
 */
interface IIxtetoOfflineMap {
    /**
     * A CopyOnWriteArrayList iterates over a snapshot, so a caller can walk the list even if it
     * changes meanwhile.
     */
    fun getAllTileRegions(callBack: (CopyOnWriteArrayList<MBTilesetDataInfo>) -> Unit)

    /**
     * The returned handle may be null, and then there is nothing to cancel.
     */
    fun downloadOfflineMap(
        tileLoadParams: TileLoadParams,
        onProgress: (TileLoadBean) -> Unit,
        onFinish: (LoadStatus, String?) -> Unit,
        isLoad: Boolean,
    ): ILoadCancelable?

    fun downLoadStyle(style: String, onFinish: (LoadStatus) -> Unit)

    fun deleteTileRegions(id: String, result: (Boolean) -> Unit)

    fun updateTIleRegionsName(id: String, name: String, result: (Boolean) -> Unit)

    fun stopDownLoad(id: String)

    fun addObserver(observer: IxtetoTileStoreObserver)

    /**
     * Takes the same callbacks as downloadOfflineMap but starts from an existing region ID and
     * returns no handle.
     */
    fun resetDownLoad(
        id: String,
        onProgress: (TileLoadBean) -> Unit,
        onFinish: (LoadStatus, String?) -> Unit,
        isLoad: Boolean,
    )
}
