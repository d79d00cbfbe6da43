/*
 * Shows a media list in a ViewPager2 and acts on whichever item is on screen. onCreate reads the
 * launch extras and starts the shared video player. It then asks the view model for the list, and
 * the observer refills the list that the adapter also holds and jumps to the item the user opened.
 * The page callback keeps swippingSelectedMedia and the title in step with the visible page, and
 * the detail, delete, download and share actions all read that field. Delete and download wait on
 * drone callbacks through suspended coroutines. Their results go into the lists that finish hands
 * back to the caller.
 */
package com.ixteto.album.view.horizontalSwipeMediaViewer

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ixteto.album.R
import com.ixteto.album.business.horizontalSwipeMediaViewer.HorizontalSwipeMediaViewModel
import com.ixteto.album.databinding.AlbumActivityPhotoViewerBinding
import com.ixteto.album.model.ServerMediaType
import com.ixteto.album.model.albummedia.ImageInfo
import com.ixteto.album.model.albummedia.Media
import com.ixteto.album.model.albummedia.VideoInfo
import com.ixteto.album.utils.AlbumDeviceManager
import com.ixteto.album.utils.ShareUtils
import com.ixteto.album.view.adapters.AllMediaSwipeAdapter
import com.ixteto.album.view.dialog.DecryptionProgressDialog
import com.ixteto.album.view.dialog.DeleteProgressDialog
import com.ixteto.album.view.dialog.DetailInfoDialog
import com.ixteto.album.view.dialog.DownloadProgressDialog
import com.ixteto.album.view.dialog.SetEncryptionPasswordDialog
import com.ixteto.album.view.player.PlayerManager
import com.ixteto.common.base.BaseAircraftActivity
import com.ixteto.common.utils.IxtetoDirPathUtils
import com.ixteto.common.widget.dialog.CommonTwoButtonDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Full-screen viewer of the album: swipes through the media of the list it was opened from
 * (extras "media", "media_position", "media_type", "storage_type", "order_type", "is_for_local"),
 * shows details, deletes, downloads and shares the current item. On leaving it returns the media
 * it downloaded and deleted ("downloaded_media_list", "deleted_media_list").
 */
@Route(path = "/module_album/AllMediaSwipeViewerActivity")
class AllMediaSwipeViewerActivity : BaseAircraftActivity() {

    private lateinit var binding: AlbumActivityPhotoViewerBinding

    private val viewModel: HorizontalSwipeMediaViewModel by ViewModelLazy(
        HorizontalSwipeMediaViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider(null, this)
    )

    /**
     * The adapter holds this same list object, so it is only cleared and refilled, never replaced,
     * and the adapter is then told the data changed.
     */
    var mediaList: MutableList<Media> = mutableListOf()
    lateinit var mediaSlideAdapter: AllMediaSwipeAdapter
    /**
     * Holds the item that every action works on. It starts as the opened media and then follows
     * each selected page.
     */
    var swippingSelectedMedia: Media? = null
    var mediaTitleName: String = ""
        set(value) {
            field = value
            // Without this guard, setting the title before onCreate inflates the layout would
            // fail. A title set that early is shown only by the next assignment.
            if (this::binding.isInitialized) binding.tvTitleAlbum.text = value
        }
    /**
     * Sent back in finish as "deleted_media_list".
     */
    val deletedList = ArrayList<Media>()
    /**
     * Holds the items whose download succeeded. It is sent back in finish as
     * "downloaded_media_list".
     */
    private val downloadedList = ArrayList<Media>()
    /**
     * Updated by the page callback and by the observer after each reload.
     */
    var currentViewPagerPosition = 0
    var decodeDialog: DecryptionProgressDialog? = null
    var setEncryptionPasswordDialog: SetEncryptionPasswordDialog? = null

    private var openedMedia: Media? = null
    private var openedPosition = 0
    private var mediaType = 0
    private var storageType = 0
    private var orderType = 1
    private var forLocal = false
    /**
     * Flipped by enterFullScreenInVideoPlayer and exitFullScreenInVideoPlayer.
     */
    private var fullScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlbumActivityPhotoViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The video pages play through the one ExoPlayer that PlayerManager holds.
        PlayerManager.getInstance(this)?.init(this)

        intent?.let {
            // Null when the extra is absent. The viewer then opens at openedPosition, or at 0 when
            // the list is empty.
            openedMedia = it.getSerializableExtra("media") as Media?
            openedPosition = it.getIntExtra("media_position", 0)
            mediaType = it.getIntExtra("media_type", 0)
            storageType = it.getIntExtra("storage_type", 0)
            orderType = it.getIntExtra("order_type", 1)
            forLocal = it.getBooleanExtra("is_for_local", false)
        }
        // The title shows the opened item's name before the list has loaded.
        openedMedia?.let {
            swippingSelectedMedia = it
            mediaTitleName = it.name
        }

        // The adapter is handed mediaList itself, so every later refill reaches it.
        mediaSlideAdapter = AllMediaSwipeAdapter(this, mediaList, forLocal)
        binding.swipeViewPager.adapter = mediaSlideAdapter
        binding.swipeViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // getOrNull skips a position that is outside the list.
            override fun onPageSelected(position: Int) {
                currentViewPagerPosition = position
                mediaList.getOrNull(position)?.let {
                    swippingSelectedMedia = it
                    mediaTitleName = it.name
                }
            }
        })

        // Title entries are dropped so that each page is a media item. For example, [title, a, b,
        // title, c] becomes the pages a, b, c, and if c is selected the pager moves to page 2
        // without animating.
        viewModel.swipeViewAddItemResponse.observe(this) { list ->
            mediaList.clear()
            mediaList.addAll(list.filter { !it.isTitle })
            mediaSlideAdapter.notifyDataSetChanged()
            val position = findOpenedPosition()
            currentViewPagerPosition = position
            binding.swipeViewPager.setCurrentItem(position, false)
        }

        binding.ivBackAlbum.setOnClickListener { finish() }
        binding.albumMediaInfoImageView.setOnClickListener { showDetailInfo() }
        binding.llContainerSelectionAction.llContainerOptionDelete.setOnClickListener { confirmDelete() }
        binding.llContainerSelectionAction.llContainerOptionDownload.setOnClickListener { downloadCurrent() }
        binding.llContainerSelectionAction.llContainerOptionShare.setOnClickListener { shareCurrent() }
        // Download only applies to drone media, so it is hidden for local media.
        binding.llContainerSelectionAction.llContainerOptionDownload.visibility = if (forLocal) View.GONE else View.VISIBLE

        loadMedia()
    }

    /**
     * The last two arguments are 0 and max(PAGE_COUNT, openedPosition + PAGE_COUNT). Opened at
     * 250, that is 350; opened at 10, it is 100. The count grows with the opened position and
     * never drops below 100. Local media pass the fixed value 2 in place of storageType.
     */
    private fun loadMedia() {
        if (forLocal) {
            viewModel.addItemToHorizontalSwipeMediaList(null, mediaType, 2, orderType, 0,
                maxOf(PAGE_COUNT, openedPosition + PAGE_COUNT), contentResolver)
        } else {
            viewModel.addItemToHorizontalSwipeMediaList(null, mediaType, storageType, orderType, 0,
                maxOf(PAGE_COUNT, openedPosition + PAGE_COUNT), contentResolver)
        }
    }

    /** The page of the media currently shown (at first the one the viewer was opened with); the position given by the list if it isn't found. */
    private fun findOpenedPosition(): Int {
        // The search uses the currently selected item first, then the opened one. With neither,
        // the first page is used.
        val media = swippingSelectedMedia ?: openedMedia ?: return 0
        val found = mediaList.indexOfFirst {
            // Local items are matched by timestamp and name together. Drone items are matched by
            // index.
            if (forLocal) it.timestamp == media.timestamp && it.name == media.name else it.index == media.index
        }
        // If nothing matches, the position is clamped into the list. With 5 items, openedPosition
        // 9 gives 4. An empty list gives 0.
        return if (found >= 0) found else openedPosition.coerceIn(0, maxOf(0, mediaList.size - 1))
    }

    fun isForLocal(): Boolean = forLocal

    fun isImageFullScreen(): Boolean = fullScreen

    /** Shows or hides the title bar and the action bar. */
    fun fullScreenSwitch() {
        if (fullScreen) exitFullScreenInVideoPlayer() else enterFullScreenInVideoPlayer()
    }

    fun enterFullScreenInVideoPlayer() {
        fullScreen = true
        binding.toolbar.visibility = View.GONE
        binding.llContainerSelectionAction.root.visibility = View.GONE
    }

    fun exitFullScreenInVideoPlayer() {
        fullScreen = false
        binding.toolbar.visibility = View.VISIBLE
        binding.llContainerSelectionAction.root.visibility = View.VISIBLE
    }

    fun scrollBack() {
        // Does nothing on the first page.
        if (binding.swipeViewPager.currentItem > 0) binding.swipeViewPager.currentItem = binding.swipeViewPager.currentItem - 1
    }

    fun scrollNext() {
        // Does nothing on the last page, or when the list is empty.
        if (binding.swipeViewPager.currentItem < mediaList.size - 1) binding.swipeViewPager.currentItem = binding.swipeViewPager.currentItem + 1
    }

    /** Reloads the list after media were decrypted. */
    fun refreshAfterUndecry() {
        // The observer then returns to the selected item by matching it in the new list.
        loadMedia()
    }

    /**
     * Local media are also counted as video when their MIME type contains "video" in any letter
     * case.
     */
    private fun isVideo(media: Media) =
        ServerMediaType.isVideoMediaType(media.mediaType) || (forLocal && media.mimeType.contains("video", true))

    private fun showDetailInfo() {
        val media = swippingSelectedMedia ?: return
        // Videos pass their duration, frame rate as text and coding type. All other media get an
        // ImageInfo with every value null.
        val info = if (isVideo(media)) VideoInfo(media.duration.toLong(), media.fps?.toString(), media.codingType)
        else ImageInfo(null, null, null, null)
        info.setMedia(media)
        val dialog = DetailInfoDialog(this)
        dialog.show()
        dialog.setMediaInfo(media, info)
    }

    private fun confirmDelete() {
        val media = swippingSelectedMedia ?: return
        val dialog = CommonTwoButtonDialog(this)
        dialog.setMessage(getString(R.string.common_text_confirm_delete, "1"))
        dialog.setLeftBtnStr(getString(R.string.common_text_cancel))
        dialog.setRightBtnStr(getString(R.string.common_text_confirm))
        // The item is captured when the dialog opens, so a swipe before confirming does not change
        // what gets deleted.
        dialog.setRightBtnListener { deleteMedia(media) }
        dialog.show()
    }

    private fun deleteMedia(media: Media) {
        val progress = DeleteProgressDialog(this)
        // A single delete always shows 1 of 1.
        progress.setTotalItem(1)
        progress.setCurrentItem(1)
        progress.show()
        lifecycleScope.launch {
            // The first value of the pair is the path for local media and the index for drone
            // media.
            val result: Pair<Any, Boolean> = if (forLocal) {
                // File or content deletion runs on the IO dispatcher, and the coroutine resumes on
                // the main thread afterwards.
                withContext(Dispatchers.IO) { Pair(media.path, deleteLocal(media)) }
            } else {
                // Turns the drone's delete callback into a suspended call. Without an album
                // manager, it resumes at once with false.
                suspendCancellableCoroutine { continuation ->
                    val manager = AlbumDeviceManager.getDrone()?.albumManager
                    if (manager == null) {
                        continuation.resumeWith(Result.success(Pair(media.index, false)))
                    } else {
                        manager.deleteMediaFile(media.index, DeleteAlbumFileCallback(continuation, media.index))
                    }
                }
            }
            // Runs on the main thread, since lifecycleScope launches there by default.
            onDeleteMediaFileResult(result, media, progress)
        }
    }

    private fun deleteLocal(media: Media): Boolean {
        val uri = Uri.parse(media.path)
        // content URIs are deleted through the resolver and count as success when at least one row
        // was removed. Any other string is deleted as a file, using the raw path when the URI has
        // no path part.
        return if (uri.scheme == "content") {
            contentResolver.delete(uri, null, null) > 0
        } else {
            File(uri.path ?: media.path).delete()
        }
    }

    private fun downloadCurrent() {
        val media = swippingSelectedMedia ?: return
        // Without a connected drone, the user gets a toast and nothing is downloaded.
        val manager = AlbumDeviceManager.getDrone()?.albumManager ?: run {
            showToast(getString(R.string.common_text_aircraft_disconnect))
            return
        }
        val progress = DownloadProgressDialog(this)
        progress.setTotalItem(1)
        progress.setCurrentItem(1)
        progress.show()
        lifecycleScope.launch {
            // The name joins the timestamp and name with "_". For example, timestamp 123 and name
            // a.jpg give the album path followed by "123_a.jpg". shareCurrent rebuilds the same
            // path.
            val savePath = IxtetoDirPathUtils.getAlbumPath() + media.timestamp + "_" + media.name
            // The data is written to the ".temp" file, and the callback also receives the final
            // file.
            val tempFile = File("$savePath.temp")
            val result = suspendCancellableCoroutine<Pair<String, Boolean>> { continuation ->
                manager.downloadMediaFileNew(media.path, tempFile.path, AlbumFileDownloadCallback(
                    File(savePath), media.mediaType, this@AllMediaSwipeViewerActivity, media.thumbnail,
                    media.key ?: "", continuation, media.path, media.timestamp, media.name,
                    { progressValue, speed ->
                        runOnUiThread { updateDownloadSpeedProgress(progress, speed, progressValue) }
                    }, tempFile))
            }
            // The flag and the list change only when the download succeeded. The progress dialog
            // is then handled in either case.
            if (result.second) {
                media.isDownloaded = true
                downloadedList.add(media)
            }
            onDownloadMediaResult(result, progress)
        }
    }

    private fun shareCurrent() {
        val media = swippingSelectedMedia ?: return
        // Local media share their stored path as a URI. Drone media can only be shared after they
        // are downloaded, and then through the app's FileProvider with the authority packageName +
        // ".fileProvider".
        val uri = if (forLocal) {
            Uri.parse(media.path)
        } else if (media.isDownloaded) {
            FileProvider.getUriForFile(this, "$packageName.fileProvider",
                File(IxtetoDirPathUtils.getAlbumPath() + media.timestamp + "_" + media.name))
        } else {
            showToast(getString(R.string.common_text_please_download_first))
            return
        }
        ShareUtils().shareMedia(this, arrayListOf(uri))
    }

    override fun onDestroy() {
        // Frees the shared player before the activity is torn down.
        PlayerManager.getInstance(this)?.destory()
        super.onDestroy()
    }

    override fun finish() {
        // The result is always RESULT_OK, so the caller gets both lists, even when they are empty.
        setResult(Activity.RESULT_OK, Intent()
            .putExtra("downloaded_media_list", downloadedList)
            .putExtra("deleted_media_list", deletedList))
        super.finish()
    }

    private companion object {
        /**
         * Sets the least number of items loaded per request in loadMedia.
         */
        const val PAGE_COUNT = 100
    }
}
