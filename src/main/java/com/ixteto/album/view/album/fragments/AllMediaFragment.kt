/*
 * Shows album media in a five-column paged grid, either local files or media on a connected device
 * depending on isForLocal, and runs select, delete, share and download over the chosen items.
 * AlbumMediaDataViewModel emits AlbumMediaDataViewState.Success carrying PagingData, which the
 * data observer hands to MediaAdapter; in remote mode, option changes first clear the adapter and
 * then ask for a new load. Selection state comes from the activity-scoped AlbumViewModel and
 * drives the selection flags and selectedList, which the fragment and the adapter share. Delete
 * and download walk a copy of selectedList on the IO dispatcher, turning each callback-based
 * device or file call into a suspend call, and then refresh on the main thread. Arguments are read
 * in onCreate, before onViewCreated builds the adapter and then registers the observers.
 */
package com.ixteto.album.view.album.fragments

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.map
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixteto.album.R
import com.ixteto.album.business.album.AlbumMediaDataViewModel
import com.ixteto.album.business.album.AlbumViewModel
import com.ixteto.album.business.album.event.AlbumMediaDataViewEvent
import com.ixteto.album.business.album.event.AlbumViewEvent
import com.ixteto.album.business.album.state.AlbumMediaDataViewState
import com.ixteto.album.business.album.state.AlbumOptionsViewState
import com.ixteto.album.business.album.state.AlbumSelectionState
import com.ixteto.album.business.album.state.AlbumViewEffect
import com.ixteto.album.databinding.AlbumSdcardFragmentBinding
import com.ixteto.album.model.ServerMediaType
import com.ixteto.album.model.album.Album
import com.ixteto.album.model.albummedia.Media
import com.ixteto.album.utils.AlbumDeviceManager
import com.ixteto.album.utils.ItemChangeList
import com.ixteto.album.utils.ShareUtils
import com.ixteto.album.utils.getAvaiableSpace
import com.ixteto.album.utils.getDownLoadSpace
import com.ixteto.album.view.adapters.MediaAdapter
import com.ixteto.album.view.album.AlbumActivity
import com.ixteto.album.view.dialog.DeleteProgressDialog
import com.ixteto.album.view.dialog.DownloadProgressDialog
import com.ixteto.album.view.horizontalSwipeMediaViewer.AllMediaSwipeViewerActivity
import com.ixteto.common.feature.activityresult.startActivityForResult
import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.utils.IxtetoDirPathUtils
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.widget.dialog.CommonSingleButtonDialog
import com.ixteto.common.widget.dialog.CommonTwoButtonDialog
import com.ixteto.data.album.entity.DownloadedMediaModel
import com.ixteto.data.database.DbHelper
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.utils.S3DownloadInterceptor
import com.ixteto.log.IxtetoLog
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Fragment whose mode comes from its arguments (filters shown, album, local or remote); the
 * binding and adapter exist only after onCreateView and initViews, and every observer registered
 * in setObserver assumes both are set.
 */
open class AllMediaFragment : BaseAlbumFragment() {
    /**
     * Created in initViews; getDataCount checks isInitialized because it can be called before the
     * view exists.
     */
    internal lateinit var adapter: MediaAdapter
    lateinit var binding: AlbumSdcardFragmentBinding
    val TAG = "AllMediaFragment"

    /**
     * Album read from the arguments; only its albumId is used, in the LoadAllMedia event built by
     * the options observer.
     */
    var media: Album? = null
    /**
     * Set to true when sharing remote items needs a download first; cleared after a share, by the
     * download dialog's cancel button, by a failed connection or space check, and by cancelling
     * the download progress dialog.
     */
    var isSharing = false
    /**
     * Handle returned by downloadMediaFileNew for the transfer in flight; both download callbacks
     * clear it, so the cancel listener can only cancel a transfer that is still running.
     */
    var s3DownloadInterceptor: S3DownloadInterceptor? = null
    /**
     * Set by refresh() so that the next Success state is submitted even though the adapter already
     * holds items; cleared after that submission and in onResume.
     */
    private var isRefreshing = false

    private val viewModel: AlbumViewModel by activityViewModels()
    internal val albumMediaDataViewModel: AlbumMediaDataViewModel by viewModels()

    var isShowFilters = true
    var isForLocal = true
    private var firstOpen = true
    /**
     * The same list instance is passed to MediaAdapter, so the adapter and this fragment read and
     * change one shared selection; delete and download iterate over a copy of it.
     */
    var selectedList = ItemChangeList<Media>()
    /**
     * Mirrors the append load state of the adapter and is kept up to date by the collector started
     * in initViews.
     */
    var endOfPaginationReached = false

    // state observers
    private val albumViewEffectObserver = Observer<AlbumViewEffect> { effect ->
        when (effect) {
            is AlbumViewEffect.RedirectToMediaDetail -> redirectToMediaDetail(
                effect.sourceType,
                effect.mediaType,
                effect.sortOrder,
                effect.media,
                effect.position
            )
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * These observers receive activity-wide selection state, so fragments that are not visible return early
     * and leave the shared selection state alone.
     */
    private val albumSelectionStateObserver = Observer<AlbumSelectionState> { viewState ->
        if (!isOnVisibleRunning) return@Observer

        // Each branch sets the all-selection flag before changing items, because the data observer
        // reads it to decide whether newly paged items arrive already selected.
        when (viewState) {
            is AlbumSelectionState.Selected.SelectSingle -> {
                // A single selection begins from an empty selection with selection mode on; the
                // full redraw lets every bound item pick up the new mode.
                isAllSelectionEnabled.set(false)
                unselectAll()
                isSelectionEnabled.set(true)
                adapter.notifyDataSetChanged()
            }
            is AlbumSelectionState.NotSelected -> {
                // Leaving selection mode turns off both flags, and unselectAll then clears
                // whatever was picked.
                isAllSelectionEnabled.set(false)
                isSelectionEnabled.set(false)
                adapter.notifyDataSetChanged()
                unselectAll()
            }
            // Only the all-selection flag drops here, so selection mode stays on with nothing
            // picked.
            AlbumSelectionState.Selected.UnselectAll -> {
                isAllSelectionEnabled.set(false)
                unselectAll()
            }
            // With the flag set, both the loaded items (through selectAll) and pages loaded later
            // (through the Success branch of the data observer) end up selected.
            AlbumSelectionState.Selected.SelectAll -> {
                isAllSelectionEnabled.set(true)
                selectAll()
            }
        }
        // These three calls run after every selection state this observer handles, but not when
        // the fragment returned early because it is not visible.
        disableOptionsTask()
        disableOptionsSource()
        disableOptionsMedia()
    }

    private val albumMediaDataViewStateObserver =
        Observer<AlbumMediaDataViewState> { viewState ->
            try {
                when (viewState) {
                    is AlbumMediaDataViewState.Success -> {
                        // PagingData.map is lazy, so while select-all is on this lambda marks each
                        // non-title, non-encrypted item as its page loads, and the contains check
                        // keeps a reloaded item from being added twice.
                        var albums = viewState.albums
                        if (isAllSelectionEnabled.get()) {
                            albums = viewState.albums.map { media ->
                                if (media.isTitle == false && media.encrypted != 1) {
                                    media.isSelected = (true)
                                    if (!selectedList.contains(media)) selectedList.add(media)
                                }
                                media
                            }

                            // The count sent to the activity is the list size at the moment this
                            // state arrives; items marked later by the lazy map are counted by the
                            // next update.
                            if (requireActivity() is AlbumActivity) {
                                (requireActivity() as AlbumActivity).updateSelectedCount(
                                    selectedList.size
                                )
                            }
                        }

                        // New data is accepted only when the adapter holds at most one item
                        // (placeholders included) or a refresh was requested; for example, with 40
                        // items shown and no refresh pending, the emission is ignored and the
                        // current paging stream stays in place.
                        if (adapter.snapshot().size <= 1 || isRefreshing) {
                            this@AllMediaFragment.adapter.submitData(
                                lifecycle,
                                albums// Submit the new data
                            )
                            isRefreshing = false
                        }
                    }
                    else -> {
                        // Do nothing
                    }
                }
            } catch (e: Exception) {
                // Errors such as requireActivity throwing after the fragment is detached are
                // printed here instead of crashing the app.
                e.printStackTrace()
            }
        }

    private val albumOptionsStateObserver = Observer<AlbumOptionsViewState> { viewState ->
        if (viewState.sortOrder == 0) {
            bindingTopOptionBar.tvOptionSortOrder.setText(R.string.common_text_time_order_ascending)
            bindingTopOptionBar.ivOptionSortOrder.setImageResource(R.drawable.album_ic_time_ascending)
        } else {
            bindingTopOptionBar.tvOptionSortOrder.setText(R.string.common_text_time_order_descending)
            bindingTopOptionBar.ivOptionSortOrder.setImageResource(R.drawable.album_ic_time_descending)
        }
        // Clearing the adapter first empties the grid, and because the snapshot size is then 0,
        // the Success state that the following load produces passes the size check in the data
        // observer.
        adapter.submitData(lifecycle, PagingData.empty()) // Submit the new data

        // Remote-mode reload with the chosen media type, source and sort order; the album id is
        // sent only in local mode, otherwise 0.
        albumMediaDataViewModel.processEvent(
            AlbumMediaDataViewEvent.LoadAllMedia(
                viewState.mediaType,
                viewState.sourceType,
                viewState.sortOrder,
                if (isForLocal) media?.albumId ?: 0 else 0,
                "",
                activity?.contentResolver
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AlbumSdcardFragmentBinding.inflate(layoutInflater)
        // The options observer writes to bindingTopOptionBar, so it has to be assigned here,
        // before onViewCreated registers that observer.
        bindingTopOptionBar = binding.topOption
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews must run before setObserver, because the observers touch the adapter as soon
        // as a stored value is delivered to them.
        initViews()
        setupData()
        setObserver()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Local mode starts its first load here with fixed arguments and album id 0; remote mode
        // waits for the options observer to trigger a load instead.
        if (isForLocal) {
            // Set the values
            albumMediaDataViewModel.processEvent(
                AlbumMediaDataViewEvent.LoadAllMedia(
                    0,
                    2,
                    1,
                    0,
                    "",
                    activity?.contentResolver
                )
            )
        }
    }

    private fun initViews() {
        // The top filter bar follows the isShowFilters argument; GONE also removes the space it
        // would take up.
        if (isShowFilters) {
            binding.topOption.llContainerTopOption.visibility = View.VISIBLE
        } else {
            binding.topOption.llContainerTopOption.visibility = View.GONE
        }
        // The adapter gets the fragment's own selection flags and selectedList rather than copies,
        // plus onMediaSelected as its callback, so state changed on either side is seen by the
        // other.
        adapter = MediaAdapter(
            isForLocal,
            isSelectionEnabled,
            isAllSelectionEnabled,
            selectedList,
            ::onMediaSelected
        )
        val layoutManager = GridLayoutManager(requireContext(), 5)
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Items of view type 0 span all 5 columns and every other item takes one cell; a
            // type-0 item at position 3 returns 5, so it fills its own row.
            override fun getSpanSize(position: Int): Int {
                // Items of view type 0 take the whole row
                return if (adapter.getItemViewType(position) == 0) {
                    5
                } else {
                    1
                }
            }
        }
        layoutManager.spanCount = 5
        layoutManager.spanSizeLookup = spanSizeLookup

        binding.rvAlbum.layoutManager = layoutManager
        binding.rvAlbum.overScrollMode = View.OVER_SCROLL_NEVER
        binding.rvAlbum.adapter = adapter
        // Register data observer
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                onChangeAdapterData()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                onChangeAdapterData()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                onChangeAdapterData()
            }

            private fun onChangeAdapterData() {
                if (this@AllMediaFragment.activity is AlbumActivity) {
                    (requireActivity() as AlbumActivity).setEnableSelectionOption()
                }
            }
        })
        // Runs on the fragment's lifecycleScope and keeps endOfPaginationReached equal to the
        // latest append state.
        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadStates ->
                endOfPaginationReached = loadStates.append.endOfPaginationReached
            }
        }
    }

    private fun setupData() {
        // Tells the data view model which mode this fragment lists before any observer is
        // attached.
        albumMediaDataViewModel.processEvent(AlbumMediaDataViewEvent.Start(isForLocal))
    }

    private fun setObserver() {
        // The owner is this fragment's view lifecycle, so these observers are removed when the
        // view is destroyed.
        viewModel.albumSelectionState.observe(viewLifecycleOwner, albumSelectionStateObserver)
        albumMediaDataViewModel.albumMediaDataState.observe(
            viewLifecycleOwner,
            albumMediaDataViewStateObserver
        )
        // The options observer is attached only in remote mode; local mode relies on the single
        // load issued in onActivityCreated.
        if (!isForLocal)
            albumOptionsViewModel.albumOptionsViewState.observe(
                viewLifecycleOwner,
                albumOptionsStateObserver
            )
        // The effect observer is attached in both modes, so a media click opens the viewer for
        // local and remote lists alike.
        albumOptionsViewModel.albumViewEffect.observe(viewLifecycleOwner, albumViewEffectObserver)
    }

    /**
     * Only items already in the adapter snapshot are marked; title items and items whose encrypted
     * value is 1 are skipped, and the contains check stops duplicates from entering selectedList.
     */
    private fun selectAll() {
        adapter.snapshot().items.forEach { media ->
            if (media.isTitle == false) {
                if (media.encrypted != 1) {
                    media.isSelected = (true)
                    if (!selectedList.contains(media)) selectedList.add(media)
                }
            }
        }
        adapter.notifyDataSetChanged()
        // The count update waits 200 ms on the fragment's lifecycleScope before reading the size
        // and updating the activity.
        lifecycleScope.launch {
            delay(200)
            if (requireActivity() is AlbumActivity) {
                (requireActivity() as AlbumActivity).updateSelectedCount(
                    selectedList.size
                )
            }
        }
    }

    private fun unselectAll() {
        // With an empty selection this does nothing, so it skips the redraw and the count update.
        if (selectedList.size > 0) {
            adapter.snapshot().items.forEach { media ->
                media.isSelected = (false)
            }
            selectedList.clear()
            adapter.notifyDataSetChanged()
            lifecycleScope.launch {
                delay(200)
                if (requireActivity() is AlbumActivity) {
                    (requireActivity() as AlbumActivity).updateSelectedCount(
                        selectedList.size
                    )
                }
            }
        }
    }

    /**
     * Reads the current size of selectedList but does not change it; in selection mode it only
     * updates the bottom options and the selected count.
     */
    fun onMediaSelected(
        media: Media,
        position: Int
    ) {
        if (isSelectionEnabled.get()) {
            if (requireActivity() is AlbumActivity) {
                (requireActivity() as AlbumActivity).setEnableBottomOptions(selectedList.size > 0)
                (requireActivity() as AlbumActivity).updateSelectedCount(selectedList.size)
            }
        } else {
            // Outside selection mode the tap goes to the options view model as a MediaClick; the
            // viewer itself is opened only from the RedirectToMediaDetail effect observed above.
            albumOptionsViewModel.processEvent(AlbumViewEvent.MediaClick(media, position))
        }
    }

    /**
     * Handles what the swipe viewer returns: a decryption refresh, a list of media downloaded
     * there, or a list of media deleted there.
     */
    private fun onSuccessSwipeActivityResult(data: Intent?) {
        // get bundle from an intent
        IxtetoLog.i(TAG, "onSuccessSwipeActivityResult")
        data?.let {
            // A decryption refresh starts a new AlbumActivity unless the formatting flag is also
            // set, stores the refresh flag in plain storage and finishes the current activity.
            if (it.getBooleanExtra("album_decryption_refresh", false)) {
                if (!it.getBooleanExtra("album_decryption_formatting", false)) {
                    val intent = Intent(requireContext(), AlbumActivity::class.java)
                    startActivity(intent)
                }

                IxtetoStorageManager.getPlainStorage().setBooleanValue(
                    "key_ixteto_app_album_decryption_refresh",
                    true
                )
                activity?.finish()
            }
            // Downloaded items are matched against the snapshot by Media equality; each match is
            // marked downloaded and removed from the returned list, so it cannot be matched twice.
            if (it.hasExtra("downloaded_media_list")) {
                val list =
                    it.getSerializableExtra("downloaded_media_list") as ArrayList<Media>
                if (list.size > 0) {
                    adapter.snapshot().forEach { media ->
                        if (list.contains(media)) {
                            media?.isDownloaded = true
                            list.remove(media)
                        }
                    }
                    adapter.notifyDataSetChanged()
                    // In remote mode the activity is also asked to refresh its fragments so they
                    // show the new download state.
                    if (!isForLocal && isAdded && requireActivity() is AlbumActivity) {
                        (requireActivity() as AlbumActivity).refreshFragments(true)
                    }
                    list.clear()
                }
            }
            if (it.hasExtra("deleted_media_list")) {
                val list =
                    it.getSerializableExtra("deleted_media_list") as ArrayList<Media>
                if (list.size > 0) {
                    // The refresh waits 300 ms on the IO dispatcher and is then posted to the main
                    // thread, because refresh() works on the adapter.
                    lifecycleScope.launch(Dispatchers.IO) {
                        delay(300)
                        lifecycleScope.launch(Dispatchers.Main) {
                            refresh()
                        }
                    }
                }
            }
        }
    }

    /**
     * Works out the clicked item's index within a filtered snapshot: in local mode, items with a
     * non-empty path matched by timestamp and name; in remote mode, items with index above 0
     * matched by index. The last match wins, and with no match the index is 0.
     */
    private fun redirectToMediaDetail(
        storageType: Int,
        mediaType: Int,
        sortOrder: Int,
        media: Media,
        position: Int
    ) {
        var position = 0
        // If the snapshot holds [X, A, B] and X has an empty path, the filter leaves [A, B], so
        // clicking B sends media_position 1.
        if (isForLocal) {
            adapter.snapshot().items.filter { it.path.orEmpty().isNotEmpty() }
                .forEachIndexed { index, mediaRe ->
                    if (media.timestamp == mediaRe.timestamp && media.name == mediaRe.name) {
                        position = index
                    }
                }
        } else {
            adapter.snapshot().items.filter { it.index > 0 }.forEachIndexed { index, mediaRe ->
                if (media.index == mediaRe.index) {
                    position = index
                }
            }
        }
        val intent = Intent(
            context,
            AllMediaSwipeViewerActivity::class.java
        )
        intent.putExtra("media", media)
        intent.putExtra("media_position", position)
        intent.putExtra("media_type", mediaType)
        intent.putExtra("storage_type", storageType)
        intent.putExtra("order_type", sortOrder)
        intent.putExtra("is_for_local", isForLocal)
        // The result callback passes its receiver, the returned data, to
        // onSuccessSwipeActivityResult.
        startActivityForResult(
            intent
        ).subscribe {
            onSuccessSwipeActivityResult(this)
        }
        IxtetoLog.e("Position of media clicked ", "-----$position")
    }

    /** Delete logic here **/
    fun deleteMedia() {
        // An empty selection only shows a toast; a non-empty one goes through the confirmation
        // dialog, and nothing is deleted until the confirm button is pressed.
        if (selectedList.size <= 0) {
            showToast(
                getString(R.string.common_text_please_select_media)
            )
            return
        }
        showConfirmDeleteDialog(selectedList.size)
    }

    /**
     * Deletes every selected item one at a time behind a progress dialog, then clears the
     * selection, refreshes the list and ends selection mode in the activity.
     */
    private fun deleteMediaFile() {
        IxtetoLog.d(TAG, "deleteMediaFile")
        var job: Job? = null
        val resultList: ArrayList<Pair<Any?, Boolean>> = ArrayList()
        var currentItem = 1

        val progress = DeleteProgressDialog(requireContext())
        progress.setTotalItem(selectedList.size)
        progress.setCurrentItem(currentItem)
        job = lifecycleScope.launch(Dispatchers.IO) {
            // Iterating over a copy means that clearing selectedList in the cancel listener cannot
            // disturb the loop.
            for (i in selectedList.toList()) {
                withContext(Dispatchers.Main) {
                    progress.setCurrentItem(currentItem)
                }
                // Local items are deleted by path and name; remote items are deleted on the device
                // by their index.
                val result = if (isForLocal) {
                    requestDeleteIxtetoAlbumFile(
                        i.path,
                        i.name
                    )
                } else {
                    requestDeleteAlbumFile(i.index)
                }
                resultList.add(result)

                // Only successes advance the counter, so with three items where the second fails
                // the dialog shows 1, 2, 2.
                if (result.second) {
                    currentItem++
                }
            }
            // After a 300 ms pause, the main-thread block dismisses the dialog and resets the
            // selection and the list.
            delay(300)
            launch(Dispatchers.Main) {
                progress.dismiss()
                selectedList.clear()
                refresh()
                if (requireActivity() is AlbumActivity) {
                    (requireActivity() as AlbumActivity).endSelection()
                }
            }
        }
        // Cancelling stops the job at its next suspension point; items deleted before that stay
        // deleted, and the list is refreshed so it shows what is left.
        progress.setOnCancelListener {
            // Handle cancellation here
            job?.cancel()
            selectedList.clear()
            refresh()
            if (requireActivity() is AlbumActivity) {
                (requireActivity() as AlbumActivity).endSelection()
            }
        }
        progress.show()
    }

    /**
     * The message shows how many items will be deleted; the left button only dismisses the dialog,
     * and the right one starts deleteMediaFile.
     */
    private fun showConfirmDeleteDialog(size: Int) {
        val attentionDialog = CommonTwoButtonDialog(requireContext())
        attentionDialog.setMessage(
            getString(
                R.string.common_text_confirm_delete,
                size.toString()
            )
        )
        attentionDialog.setLeftBtnStr(getString(R.string.common_text_cancel))
        attentionDialog.setRightBtnStr(getString(R.string.common_text_confirm))
        attentionDialog.setAutoDismiss(true)
        attentionDialog.setLeftBtnListener {
        }
        attentionDialog.setRightBtnListener {
            deleteMediaFile()
        }
        attentionDialog.show()
    }

    /**
     * Asks whether to download the selection before sharing it; cancel clears isSharing, and
     * confirm runs downloadMedia.
     */
    private fun showConfirmDownloadDialog() {
        val attentionDialog = CommonTwoButtonDialog(requireContext())
        attentionDialog.setMessage(getString(R.string.common_text_share_download_alert))
        attentionDialog.setLeftBtnStr(getString(R.string.common_text_cancel))
        attentionDialog.setRightBtnStr(getString(R.string.common_text_confirm))
        attentionDialog.setAutoDismiss(true)
        attentionDialog.setLeftBtnListener {
            isSharing = false
        }
        attentionDialog.setRightBtnListener {
            downloadMedia()
        }
        attentionDialog.show()
    }

    /**
     * Local items are shared at once, and remote items only when every selected item is already
     * downloaded; otherwise isSharing is set and the user is offered a download first.
     */
    fun shareMedia() {
        if (selectedList.size <= 0) {
            showToast(
                getString(R.string.common_text_please_select_media)
            )
            return
        }

        if (isForLocal || checkIfDownloaded()) {
            val uriList = arrayListOf<Uri>()
            for (media in selectedList) {
                // The authority must match the FileProvider declared in the manifest. The file is
                // the album path plus the item's file name for local items, and the
                // "timestamp_name" that the download saved for remote ones.
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().packageName}.fileProvider",
                    File(IxtetoDirPathUtils.getAlbumPath() + if (isForLocal) media.name else "${media.timestamp}_${media.name}")
                )
                uriList.add(uri)
            }
            ShareUtils().shareMedia(requireActivity(), uriList)
            isSharing = false
        } else {
            isSharing = true
            showConfirmDownloadDialog()
        }
    }

    /**
     * Returns false at the first selected item that is not downloaded; with an empty selection it
     * returns true, but shareMedia returns early before that case can arise.
     */
    private fun checkIfDownloaded(): Boolean {
        var isDownloaded = true
        for (media in selectedList) {
            if (!media.isDownloaded) {
                isDownloaded = false
                break
            }
        }
        return isDownloaded
    }

    /**
     * True as soon as one selected item has a video media type per ServerMediaType, or, in local
     * mode, a mimeType containing video in any case.
     */
    private fun hasVideo(): Boolean {
        var hasVideo = false
        for (media in selectedList) {
            if (ServerMediaType.isVideoMediaType(media.mediaType) || (isForLocal && media.mimeType.contains(
                    "video",
                    true
                ))
            ) {
                hasVideo = true
                break
            }
        }
        return hasVideo
    }

    /**
     * The checks run in this order: device connection, free space, then an empty selection; only
     * the first two clear isSharing when they fail.
     */
    fun downloadMedia() {
        IxtetoLog.d(
            TAG,
            "downloadMedia"
        )
        if (!DeviceUtils.isSingleControlDroneConnected()) {
            showToast(
                R.string.common_text_aircraft_disconnect
            )
            isSharing = false
            return
        }

        // At least 500 MB must stay free, plus 10 MB headroom over the download size
        if (getAvaiableSpace() < 500L * 1024 * 1024 || getDownLoadSpace(selectedList) + 10 * 1024 * 1024 >= getAvaiableSpace()) {
            // With 600 MB free and 595 MB selected, 595 + 10 = 605 is at least 600, so this dialog
            // shows; with 400 MB free the 500 MB test alone triggers it.
            showInsufficientStorageSpaceDialog()
            isSharing = false
            return
        }

        if (selectedList.size <= 0) {
            showToast(
                getString(R.string.common_text_please_select_media)
            )
            return
        }
        var job: Job? = null
        val resultList: ArrayList<Pair<String, Boolean>> = ArrayList()
        var currentItem = 1

        val progress = DownloadProgressDialog(requireContext())
        progress.setTotalItem(selectedList.size)
        progress.setCurrentItem(currentItem)
        // The listener is set before the job starts; it cancels the transfer in flight through the
        // interceptor and then the loop's job, and already downloaded files are kept.
        progress.setOnCancelListener {
            s3DownloadInterceptor?.let {
                it.cancel()
                s3DownloadInterceptor = null
            }
            job?.cancel()
            isSharing = false
            selectedList.clear()
            refresh()
            if (requireActivity() is AlbumActivity) {
                (requireActivity() as AlbumActivity).endSelection()
                (requireActivity() as AlbumActivity).refreshFragments(true)
            }
        }
        progress.show()
        job = lifecycleScope.launch(Dispatchers.IO) {
            for (i in selectedList.toList()) {
                // Progress updates are posted to the main thread without waiting, so the loop goes
                // on at once.
                lifecycleScope.launch(Dispatchers.Main) {
                    progress.setCurrentItem(currentItem)
                }

                var result = Pair("", false)
                // The connection is checked again for each item; when it is lost, the item is
                // recorded as failed without attempting a download.
                result = if (!DeviceUtils.isSingleControlDroneConnected()) {
                    Pair(i.path, false)
                } else {
                    requestDownloadAlbumFile(
                        i.timestamp,
                        i.name,
                        i.path,
                        i.key ?: "",
                        i.thumbnail ?: "",
                        i.mediaType
                    ) { sizeCurrent, sizeTotal ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            progress.updateProgress(sizeCurrent, sizeTotal)
                        }
                    }
                }
                resultList.add(result)

                //increment current item number
                if (result.second) {
                    // A success advances the counter, marks the item downloaded on the main thread
                    // and stores a record keyed timestamp_name, matching the file name saved on
                    // disk; a null fps is stored as 0.
                    currentItem++
                    lifecycleScope.launch(Dispatchers.Main) {
                        i.isDownloaded = true
                    }

                    DbHelper.getDatabase().getDownloadedMediaDao().insert(
                        DownloadedMediaModel(
                            "${i.timestamp}_${i.name}",
                            i.codingType,
                            i.duration,
                            i.fileType,
                            i.fps ?: 0,
                            i.height,
                            i.mediaType,
                            i.size,
                            i.width,
                            i.timestamp
                        )
                    )
                }
            }
            // On the main thread the list is refreshed, then DownloadResultHandler is built with
            // the results, this fragment and the progress dialog, and invoked with this coroutine
            // scope.
            launch(Dispatchers.Main) {
                refresh()
                DownloadResultHandler(resultList, this@AllMediaFragment, progress)(this)
            }
        }
    }

    /**
     * Turns the callback download into a suspend call that resumes with the remote path and
     * whether the file ended up at album path plus timestamp_name.
     */
    private suspend fun requestDownloadAlbumFile(
        timestamp: Long,
        name: String,
        path: String,
        key: String,
        thumbnail: String,
        mediaType: Int,
        speedCallback: ((Double, Double) -> Unit)
    ): Pair<String, Boolean> {
        return suspendCancellableCoroutine { continuation ->
            val normalPath =
                IxtetoDirPathUtils.getAlbumPath() + timestamp + "_" + name

            val file = File(normalPath)
            // An existing file with the same name is deleted and rescanned first, so the media
            // store drops its old entry before the new copy arrives.
            if (file.exists()) {
                file.delete()
                MediaScannerConnection.scanFile(
                    activity,
                    arrayOf(file.toString()),
                    null,
                    null
                )
            }

            // Download into a temporary file, renamed once complete
            val tempFile = File("$normalPath.temp")
            // The returned interceptor is kept so the progress dialog's cancel listener can stop
            // this transfer.
            s3DownloadInterceptor = AlbumDeviceManager.getDrone()?.albumManager?.downloadMediaFileNew(
                path,
                "$normalPath.temp",
                object : CommonCallbacks.DownLoadCallbackWithProgress<Double> {
                    // Both values are forwarded unchanged to the caller's callback, which sends
                    // them to the progress dialog.
                    override fun onProgressUpdate(progress: Double, speed: Double) {
                        speedCallback(progress, speed)
                    }

                    override fun onSuccess(result: File?) {
                        IxtetoLog.d(
                            "AlbumMediaDataRepository",
                            "downloadMediaFile success"
                        )
                        s3DownloadInterceptor = null
                        // Success counts only if the temp file exists and is renamed to
                        // timestamp_name. It is then rescanned so the media store picks it up.
                        if (tempFile.exists() && tempFile.renameTo(file)) {
                            MediaScannerConnection.scanFile(
                                activity,
                                arrayOf(file.toString()),
                                null,
                                null
                            )
                            continuation.resume(Pair(path, true))
                        } else {
                            continuation.resume(Pair(path, false))
                        }
                    }

                    override fun onFailure(error: IIxtetoCode) {
                        IxtetoLog.e(
                            "AlbumMediaDataRepository",
                            "downloadMediaFile error $error"
                        )
                        s3DownloadInterceptor = null
                        continuation.resume(Pair(path, false))
                    }
                }
            )
        }
    }

    /**
     * Resumes with false at once when no album manager is present; otherwise it resumes with the
     * device's success or failure for the given index.
     */
    private suspend fun requestDeleteAlbumFile(index: Int): Pair<Int, Boolean> {
        return suspendCancellableCoroutine { continuation ->
            IxtetoLog.d(
                TAG,
                "requestDeleteIxtetoAlbumFile"
            )
            if (AlbumDeviceManager.getDrone()?.albumManager == null) {
                continuation.resume(Pair(index, false))
                return@suspendCancellableCoroutine
            }
            AlbumDeviceManager.getDrone()?.albumManager?.deleteMediaFile(
                index,
                object : CommonCallbacks.CompletionCallback {
                    override fun onSuccess() {
                        IxtetoLog.d("deleteMediaFile success", "$index")
                        continuation.resume(Pair(index, true))
                    }

                    override fun onFailure(error: IIxtetoCode, msg: String?) {
                        IxtetoLog.e("deleteMediaFile failure", "$error")
                        continuation.resume(Pair(index, false))
                    }
                }
            )
        }
    }

    /**
     * A null path fails at once; a content URI is deleted through the content resolver; anything
     * else is treated as a file path and deleted from disk. It resumes with true only when
     * something was actually removed.
     */
    private suspend fun requestDeleteIxtetoAlbumFile(
        path: String?,
        name: String
    ): Pair<String?, Boolean> {
        return suspendCancellableCoroutine { continuation ->
            IxtetoLog.d(
                TAG,
                "requestDeleteIxtetoAlbumFile"
            )
            if (path != null) {
                if (path.startsWith("content")) {
                    if (getContext() == null || getContext()?.contentResolver == null) {
                        continuation.resume(Pair(path, false))
                    } else {
                        val rowsDeleted =
                            getContext()?.contentResolver?.delete(Uri.parse(path), null, null)
                        // When rows were deleted, the download record for the name is removed and
                        // so is its cached thumbnail, named after the part before the first dot:
                        // clip.mp4 maps to .image_cache/clip.jpg, and a.b.mp4 to
                        // .image_cache/a.jpg.
                        if (rowsDeleted!! > 0) {
                            DbHelper.getDatabase().getDownloadedMediaDao().delete(name)
                            if (File(IxtetoDirPathUtils.getAlbumPath() + ".image_cache/" + name.substringBefore(
                                    "."
                                ) + ".jpg"
                                ).exists()
                            ) {
                                File(IxtetoDirPathUtils.getAlbumPath() + ".image_cache/" + name.substringBefore(
                                    "."
                                ) + ".jpg"
                                ).delete()
                            }
                            continuation.resume(Pair(path, true))
                        } else {
                            continuation.resume(Pair(path, false))
                        }
                    }
                } else {
                    // On API 24 and above the path is used as given (Uri.parse then toString);
                    // below that the file is looked up as album path plus name.
                    val targetPath =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Uri.parse(path)
                            .toString() else IxtetoDirPathUtils.getAlbumPath() + name
                    val file = File(targetPath)
                    if (file.exists()) {
                        if (file.delete()) {
                            // The last segment of the deleted file's name is used to remove
                            // matching image entries from the media store and the download record
                            // with that name.
                            val fileName =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
                                    requireContext(),
                                    "${requireContext().packageName}.fileProvider",
                                    File(
                                        IxtetoDirPathUtils.getAlbumPath() + Uri.parse(file.path).lastPathSegment
                                    )
                                ).lastPathSegment else Uri.fromFile(
                                    File(
                                        IxtetoDirPathUtils.getAlbumPath() + Uri.parse(file.path).lastPathSegment
                                    )
                                ).lastPathSegment

                            // These cleanups run only when a name was found, and their results do
                            // not affect the reported success.
                            fileName?.let {
                                getContext()?.contentResolver?.delete(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    MediaStore.Images.Media.DISPLAY_NAME + " LIKE ?", arrayOf(it)
                                )
                                DbHelper.getDatabase().getDownloadedMediaDao().delete(it)
                            }

                            continuation.resume(Pair(path, true))
                        } else {
                            continuation.resume(Pair(path, false))
                        }
                    } else {
                        continuation.resume(Pair(path, false))
                    }
                }
            } else {
                continuation.resume(Pair(path, false))
            }
        }
    }

    /**
     * Single-button notice that storage is full; confirming just closes it.
     */
    private fun showInsufficientStorageSpaceDialog() {
        val performanceAlertDialog = CommonSingleButtonDialog(requireActivity())
        performanceAlertDialog.setMessage(getString(R.string.common_text_storage_space_is_full))
        performanceAlertDialog.setButtonText(getString(R.string.common_text_confirm))
        performanceAlertDialog.setAutoDismiss(true)
        performanceAlertDialog.setOnConfirmListener {
            performanceAlertDialog.dismiss()
        }
        performanceAlertDialog.show()
    }

    fun uploadMedia() {}

    fun uploadAiMedia() {}

    /**
     * The flag is set before the refresh so that the next Success state passes the check in the
     * data observer.
     */
    fun refresh() {
        isRefreshing = true
        adapter.refresh()
    }

    fun getDataCount(): Int {
        // Returns 0 until initViews has built the adapter; after that it counts snapshot items,
        // placeholders included.
        return if (this::adapter.isInitialized) {
            return adapter.snapshot().size
        } else 0
    }

    override fun onResume() {
        super.onResume()
        // A refresh flag left over from before the pause is dropped when the fragment resumes.
        isRefreshing = false
    }

    companion object {
        /**
         * Argument keys written by newInstance and read back in onCreate.
         */
        const val ARG_PARAM_SHOW_FILTERS = "arg_param_show_filters"

        const val ARG_PARAM_ALBUM = "arg_param_album"

        const val ARG_PARAM_IS_FOR_LOCAL = "arg_param_is_for_local"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param isShowFilters whether the top filter bar is shown.
         * @param album         album whose media is listed.
         * @param isForLocal    whether local media is listed.
         * @return A new instance of AllMediaFragment.
         */
        fun newInstance(
            isShowFilters: Boolean = true,
            album: Album?,
            isForLocal: Boolean = false
        ): AllMediaFragment =
            AllMediaFragment().apply {
                // The album is stored as a Serializable, and isForLocal defaults to false when the
                // caller leaves it out.
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM_SHOW_FILTERS, isShowFilters)
                    putSerializable(ARG_PARAM_ALBUM, album)
                    putBoolean(ARG_PARAM_IS_FOR_LOCAL, isForLocal)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so initViews and setObserver see the mode from the arguments;
        // a missing boolean key reads as false.
        arguments?.let {
            isShowFilters = it.getBoolean(ARG_PARAM_SHOW_FILTERS)
            media = it.getSerializable(ARG_PARAM_ALBUM) as Album?
            isForLocal = it.getBoolean(ARG_PARAM_IS_FOR_LOCAL)
        }

    }

    /**
     * Only logs; the observers are removed with the view lifecycle, not here.
     */
    override fun onDestroy() {
        super.onDestroy()
        IxtetoLog.i(TAG, "onDestroy")
    }
}
