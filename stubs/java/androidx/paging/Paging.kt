// PAGING STAND-IN: a small working stand-in for androidx.paging 3 (paging-runtime), which no
// registry here serves. It holds only the members that the app's album code uses: Pager,
// PagingConfig, PagingSource/PagingState, PagingData (map, insertSeparators, empty, from),
// cachedIn, PagingDataAdapter (submitData, snapshot, refresh, loadStateFlow, getItem, peek),
// LoadState and CombinedLoadStates. Pages load one after another, on demand: the adapter asks for
// the next page when a row within prefetchDistance of the end is bound. No placeholders, no
// prepend, no page dropping.
package androidx.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * prefetchDistance and enablePlaceholders are never read in this stub, and it lacks the library's
 * check that rejects enablePlaceholders = false with prefetchDistance = 0; only pageSize and
 * initialLoadSize reach the source.
 */
class PagingConfig @JvmOverloads constructor(
    val pageSize: Int,
    val prefetchDistance: Int = pageSize,
    val enablePlaceholders: Boolean = true,
    val initialLoadSize: Int = pageSize * 3,
)

class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?,
    val config: PagingConfig,
) {
    /** The loaded page that holds the item at anchorPosition, else the nearest one. */
    fun closestPageToPosition(anchorPosition: Int): PagingSource.LoadResult.Page<Key, Value>? {
        if (pages.isEmpty()) return null
        var start = 0
        for (page in pages) {
            if (anchorPosition < start + page.data.size) return page
            start += page.data.size
        }
        return pages.last()
    }
}

abstract class PagingSource<Key : Any, Value : Any> {
    sealed class LoadParams<Key : Any>(val key: Key?, val loadSize: Int) {
        class Refresh<Key : Any>(key: Key?, loadSize: Int) : LoadParams<Key>(key, loadSize)
        class Append<Key : Any>(key: Key, loadSize: Int) : LoadParams<Key>(key, loadSize)
    }

    sealed class LoadResult<Key : Any, Value : Any> {
        data class Page<Key : Any, Value : Any>(
            val data: List<Value>,
            val prevKey: Key?,
            val nextKey: Key?,
        ) : LoadResult<Key, Value>()

        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()
    }

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>
    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?
}

/** One pass over a paged list: next() gives the next page, or null at the end. */
internal interface PageFetcher<T : Any> {
    /** @throws Throwable when the source reports an error */
    suspend fun next(): List<T>?
}

/** A paged list: each collection (submit or refresh) starts a new pass from the first page. */
class PagingData<T : Any> internal constructor(internal val newFetcher: () -> PageFetcher<T>) {
    companion object {
        @JvmStatic
        fun <T : Any> empty(): PagingData<T> = from(emptyList())

        @JvmStatic
        fun <T : Any> from(data: List<T>): PagingData<T> = PagingData {
            object : PageFetcher<T> {
                var done = false
                override suspend fun next(): List<T>? = if (done) null else data.also { done = true }
            }
        }
    }
}

fun <T : Any, R : Any> PagingData<T>.map(transform: suspend (T) -> R): PagingData<R> = PagingData {
    val inner = newFetcher()
    object : PageFetcher<R> {
        override suspend fun next(): List<R>? = inner.next()?.map { transform(it) }
    }
}

/** Puts generator(before, after) between neighbours, before the first item (before = null) and after the last (after = null). */
fun <T : R, R : Any> PagingData<T>.insertSeparators(generator: suspend (T?, T?) -> R?): PagingData<R> = PagingData {
    val inner = newFetcher()
    object : PageFetcher<R> {
        var last: T? = null
        var started = false
        var ended = false
        override suspend fun next(): List<R>? {
            if (ended) return null
            val page = inner.next()
            val out = mutableListOf<R>()
            if (page == null) {
                ended = true
                if (started) generator(last, null)?.let { out.add(it) }
                return if (out.isEmpty()) null else out
            }
            for (item in page) {
                if (!started || last != null) generator(if (started) last else null, item)?.let { out.add(it) }
                out.add(item)
                last = item
                started = true
            }
            return out
        }
    }
}

/** Stand-in: the flow is handed on as is; each collector starts its own pass. */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> = this

class Pager<Key : Any, Value : Any> @JvmOverloads constructor(
    val config: PagingConfig,
    val initialKey: Key? = null,
    val pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    /**
     * This flow emits one PagingData and never another, and getRefreshKey is never called: a
     * refresh starts over from initialKey with a new source, whereas the library emits a new
     * PagingData on each invalidation, keyed by getRefreshKey.
     */
    val flow: Flow<PagingData<Value>> = flowOf(PagingData {
        val source = pagingSourceFactory()
        object : PageFetcher<Value> {
            var key: Key? = initialKey
            var first = true
            var done = false
            override suspend fun next(): List<Value>? {
                if (done) return null
                val params: PagingSource.LoadParams<Key> = if (first) {
                    PagingSource.LoadParams.Refresh(key, config.initialLoadSize)
                } else {
                    PagingSource.LoadParams.Append(key!!, config.pageSize)
                }
                first = false
                return when (val r = source.load(params)) {
                    is PagingSource.LoadResult.Page -> {
                        key = r.nextKey
                        if (key == null) done = true
                        r.data
                    }
                    is PagingSource.LoadResult.Error -> throw r.throwable
                }
            }
        }
    })
}

/**
 * Unlike the library's, NotLoading, Error and CombinedLoadStates have no equals here, so two equal
 * states never compare equal and every publish reaches loadStateFlow collectors.
 */
sealed class LoadState(val endOfPaginationReached: Boolean) {
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached) {
        override fun toString() = "NotLoading(endOfPaginationReached=$endOfPaginationReached)"
    }

    object Loading : LoadState(false)

    class Error(val error: Throwable) : LoadState(false)
}

class LoadStates(val refresh: LoadState, val prepend: LoadState, val append: LoadState)

class CombinedLoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
    val source: LoadStates,
    val mediator: LoadStates? = null,
) {
    internal companion object {
        fun of(refresh: LoadState, append: LoadState): CombinedLoadStates {
            val prepend = LoadState.NotLoading(true)
            return CombinedLoadStates(refresh, prepend, append, LoadStates(refresh, prepend, append))
        }
    }
}

/** The loaded items, in order (no placeholders here). */
class ItemSnapshotList<T>(val items: List<T>) : AbstractList<T?>() {
    override val size: Int get() = items.size
    override fun get(index: Int): T? = items[index]
}

/**
 * The library's constructor takes dispatchers, not prefetchDistance; here prefetchDistance
 * (default 1) decides when getItem loads the next page, and diffCallback is never used, since a
 * submit or refresh removes every row and inserts the new pages instead of diffing.
 */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    private val diffCallback: DiffUtil.ItemCallback<T>,
    private val prefetchDistance: Int = 1,
) : RecyclerView.Adapter<VH>() {
    private val items = mutableListOf<T>()
    private var data: PagingData<T>? = null
    private var fetcher: PageFetcher<T>? = null
    private var scope: CoroutineScope = MainScope()
    private var job: Job? = null
    private var loading = false
    private var ended = true
    private val states = MutableStateFlow(CombinedLoadStates.of(LoadState.NotLoading(false), LoadState.NotLoading(false)))
    private val listeners = mutableListOf<(CombinedLoadStates) -> Unit>()

    val loadStateFlow: StateFlow<CombinedLoadStates> get() = states

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners.add(listener)
        listener(states.value)
    }

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners.remove(listener)
    }

    private fun publish(s: CombinedLoadStates) {
        states.value = s
        listeners.toList().forEach { it(s) }
    }

    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        scope = lifecycle.coroutineScope
        start(pagingData)
    }

    /**
     * Returns at once, unlike the library's, which suspends while the data is being collected;
     * loads run in the scope of the last lifecycle submit, else MainScope.
     */
    suspend fun submitData(pagingData: PagingData<T>) {
        start(pagingData)
    }

    private fun start(pagingData: PagingData<T>) {
        job?.cancel()
        data = pagingData
        fetcher = pagingData.newFetcher()
        val removed = items.size
        items.clear()
        if (removed > 0) notifyItemRangeRemoved(0, removed)
        ended = false
        loading = false
        loadNext(first = true)
    }

    /** Starts a new pass over the last submitted data. */
    fun refresh() {
        data?.let { start(it) }
    }

    /**
     * Unlike the library's retry, which repeats only failed loads, this one also loads the next
     * page when nothing has failed.
     */
    fun retry() {
        if (!loading && !ended) loadNext(first = items.isEmpty())
    }

    private fun loadNext(first: Boolean) {
        val f = fetcher ?: return
        loading = true
        publish(if (first) CombinedLoadStates.of(LoadState.Loading, LoadState.NotLoading(false))
        else CombinedLoadStates.of(LoadState.NotLoading(false), LoadState.Loading))
        job = scope.launch {
            val result = try {
                Result.success(withContext(Dispatchers.IO) { f.next() })
            } catch (e: Throwable) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                Result.failure(e)
            }
            if (f !== fetcher) return@launch
            loading = false
            result.onSuccess { page ->
                if (page == null) {
                    ended = true
                } else if (page.isNotEmpty()) {
                    val start = items.size
                    items.addAll(page)
                    notifyItemRangeInserted(start, page.size)
                }
                publish(CombinedLoadStates.of(LoadState.NotLoading(ended && first), LoadState.NotLoading(ended)))
                // an empty page that is not the end: go on at once
                if (page != null && page.isEmpty()) loadNext(first)
            }.onFailure { e ->
                publish(if (first) CombinedLoadStates.of(LoadState.Error(e), LoadState.NotLoading(false))
                else CombinedLoadStates.of(LoadState.NotLoading(false), LoadState.Error(e)))
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /** The item at position; asks for the next page when position is near the end. */
    protected fun getItem(position: Int): T? {
        if (!loading && !ended && position >= items.size - 1 - prefetchDistance) loadNext(first = false)
        return items.getOrNull(position)
    }

    fun peek(index: Int): T? = items.getOrNull(index)

    fun snapshot(): ItemSnapshotList<T> = ItemSnapshotList(items.toList())
}
