/*
 * Serves device media to Paging 3 as numbered pages of 40. Each load starts the media query on an
 * IO coroutine and waits for it through suspendCancellableCoroutine, getting back a pair of the
 * page's items and a count. That count decides whether a next key is given. Errors are wrapped as
 * IOException so that load returns LoadResult.Error instead of throwing.
 */
package com.ixteto.album.data.source.paging

import android.content.ContentResolver
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixteto.album.data.source.LocalMediaManager
import com.ixteto.album.model.albummedia.Media
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PagingLocalMediaDataSource(
    private val localMediaManager: LocalMediaManager,
    private val contentResolver: ContentResolver,
    private val mediaType: Int,
    private val order:Int,
    private val albumId:Int
) : PagingSource<Int, Media>() {
    /**
     * When true and albumId is 0, load returns getIxtetoMedia's result, which ignores the page
     * offset.
     */
    private var isFromIxtetoFolder : Boolean = false
    var STARTING_PAGE_INDEX = 0
    private val NETWORK_PAGE_SIZE = 40
    /**
     * Finds the page nearest the anchor and works out its key from a neighbour, e.g. prevKey 2
     * gives 3, or else nextKey 4 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, Media>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Media> {
        val position = params.key ?: STARTING_PAGE_INDEX
        return try {
            val params = suspendCancellableCoroutine<Pair<List<Media>,Int>> {continuation->
                CoroutineScope(Dispatchers.IO).launch {
                    if(isFromIxtetoFolder && albumId==0){
                        val list = async {
                            try {
                                continuation.resume(localMediaManager.getIxtetoMedia())
                            } catch (e: Exception) {
                                // Errors that are not IOException are wrapped so the outer catch
                                // turns them into LoadResult.Error.
                                continuation.resumeWithException(e as? IOException ?: IOException(e))
                            }
                        }.await()
                    }else{
                        val list = async {
                            try {
                                // Limit is 40 and offset is (position - STARTING_PAGE_INDEX) * 40,
                                // e.g. key 3 reads from item 120.
                                continuation.resume(localMediaManager.queryMediaLocalStorage(
                                    contentResolver,
                                    mediaType, albumId,order==1,NETWORK_PAGE_SIZE,(position - STARTING_PAGE_INDEX) * NETWORK_PAGE_SIZE))
                            } catch (e: Exception) {
                                continuation.resumeWithException(e as? IOException ?: IOException(e))
                            }
                        }.await()
                    }
                }
            }
            // Needs a full page and position*40 below the count, e.g. position 2 with count 100
            // gives key 3 (80 < 100), but count 80 gives null.
            val nextKey = if (params.first.isNotEmpty()&& params.first.size>=NETWORK_PAGE_SIZE&& params.first.size!=params.second&&position*NETWORK_PAGE_SIZE<params.second)  {
                position + 1
            } else {
                null
            }
            // The starting page has no earlier page.
            val prevKey = if (position != STARTING_PAGE_INDEX) position - 1 else null
            LoadResult.Page(data = params.first, prevKey = prevKey, nextKey = nextKey)
        }catch (e:IOException){
            LoadResult.Error(e)
        }
    }

}
