/*
 * Loads album media from the drone's album manager in pages for the Paging library. Each load
 * wraps the callback-based getMediaFileList request in a suspending call and maps the returned
 * paths to Media items. The next key is the running item offset, and paging stops once the
 * reported total is reached.
 */
package com.ixteto.album.data.source.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ixteto.album.data.mapper.AlbumMapper
import com.ixteto.album.model.albummedia.Media
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.interfaces.IAlbumManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.AlbumResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.MediaTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.OrderTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

class PagingRemoteMediaDataSource(
    private val albumManager: IAlbumManager?,
    private val storageType: Int,
    private val mediaType: Int,
    private val order: Int,
    private val albumName: String?
) : PagingSource<Int, Media>() {

    /**
     * Keys are item offsets, not page numbers, so the first load starts at offset 0.
     */
    private var STARTING_PAGE_INDEX: Int = 0
    private val NETWORK_PAGE_SIZE: Int = 30

    /**
     * Every refresh restarts from offset 0, whatever the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, Media>): Int? {
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Media> {
        val position: Int = params.key ?: STARTING_PAGE_INDEX

        // The success callback sets this before resuming, so it holds the server total by the time
        // nextKey is computed.
        var totalCount = 0

        return try {
            val items: List<Media> =
                suspendCancellableCoroutine {
                    // If albumManager is null, no request is made and the coroutine resumes with
                    // an exception, which the catch turns into an Error result.
                    albumManager?.getMediaFileList(MediaTypeEnum.findEnum(mediaType), StorageTypeEnum.findEnum(storageType),
                        albumName ?: "", position, NETWORK_PAGE_SIZE, OrderTypeEnum.findEnum(order), object : CommonCallbacks.CompletionCallbackWithProgressAndParam<AlbumResultBean> {
                            override fun onSuccess(ixtetoAlbumBeans: AlbumResultBean?) {

                                totalCount = ixtetoAlbumBeans?.totalCnt ?: 0

                                // A missing path list gives an empty page, which also ends paging.
                                ixtetoAlbumBeans?.pathlist?.let { list ->
                                    val mediaList: List<Media> = AlbumMapper().toMediaModel(list)
                                    it.resume(mediaList)
                                } ?: kotlin.run { it.resume(listOf()) }
                            }

                            override fun onFailure(error: IIxtetoCode, msg: String?) {
                                // A failed request is surfaced as LoadResult.Error.
                                it.resumeWithException(IllegalStateException(msg ?: error.toString()))
                            }

                            override fun onProgressUpdate(progress: Double) {

                            }

                        }) ?: it.resumeWithException(IllegalStateException("Album manager unavailable"))
                }
            // With a total of 75: offsets 0 and 30 each return 30 items, giving next keys 30 and
            // 60. Offset 60 returns 15 items, and 60 + 15 reaches 75, so paging stops.
            val nextKey =
                if (items.isEmpty() || position + items.size >= totalCount) {
                    null
                } else {
                    position + items.size
                }

            // prevKey is always null, so pages are only appended after the refresh point.
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

}
