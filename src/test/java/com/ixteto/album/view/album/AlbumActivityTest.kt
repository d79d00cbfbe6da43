package com.ixteto.album.view.album

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixteto.album.R
import com.ixteto.album.model.albummedia.Media
import com.ixteto.album.utils.AlbumDeviceManager
import com.ixteto.album.view.adapters.MediaAdapter
import com.ixteto.album.view.album.fragments.AllMediaFragment
import com.ixteto.album.view.horizontalSwipeMediaViewer.AllMediaSwipeViewerActivity
import com.ixteto.album.view.horizontalSwipeMediaViewer.MediaDualVideoSwipeViewFragment
import com.ixteto.common.manager.MiddlewareManager
import com.ixteto.common.utils.IxtetoDirPathUtils
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import standin.device.DeviceStandIn

/**
 * The album screen as the app opens it (AlbumActivity, its drone tab and the media viewer) against
 * the device stand-in's album folder: a filter choice reloads the list with that type or order,
 * share of a drone file downloads it, shows the result and hands out the saved file (a plain
 * download after a cancelled or failed share hands out nothing), share of a phone item hands out its file, and the viewer opens by its route and gets a player for a video.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class AlbumActivityTest {

    companion object {
        /** A device always has a default uncaught-exception handler, which BaseApp wraps; the JVM has none. */
        @JvmStatic
        @BeforeClass
        fun platformDefaultHandler() {
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
            }
        }
    }

    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var device: DeviceStandIn
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // the drone's internal flash, the storage its camera reports
        val albumDir = File(tmp.root, "album-emmc").apply { mkdirs() }
        // an older photo and a newer video, on the same day
        File(albumDir, "DSC_0001.JPG").apply { writeBytes(byteArrayOf(1, 2, 3)); setLastModified(1_700_000_000_000) }
        File(albumDir, "VID_0002.MP4").apply { writeBytes(byteArrayOf(4, 5, 6)); setLastModified(1_700_000_600_000) }
        device = DeviceStandIn.start(DeviceStandIn.Settings().apply { folder = tmp.root })
        runUntil { AlbumDeviceManager.getDrone()?.isConnected() == true }
        // FileProvider keeps the roots it read first, under an earlier test's storage folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // the phone has room for downloads
        ShadowStatFs.registerStats(File(IxtetoDirPathUtils.getAlbumPath()), 1 shl 20, 1 shl 20, 1 shl 20)
    }

    @After
    fun tearDown() {
        device.stop()
    }

    /** Runs the app (main looper in step with real time) until done() holds, or 20 s. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun openAlbum(): Pair<AlbumActivity, AllMediaFragment> {
        val album = Robolectric.buildActivity(AlbumActivity::class.java).setup().get()
        val drone = album.supportFragmentManager.fragments.filterIsInstance<AllMediaFragment>().single { !it.isForLocal }
        runUntil { names(drone).size == 2 }
        assertEquals(2, names(drone).size)
        return album to drone
    }

    private fun items(fragment: AllMediaFragment): List<Media> =
        (fragment.binding.rvAlbum.adapter as MediaAdapter).snapshot().items.filterNot { it.isTitle }

    private fun names(fragment: AllMediaFragment) = items(fragment).map { it.name }

    private fun click(fragment: AllMediaFragment, media: Media) {
        val position = (fragment.binding.rvAlbum.adapter as MediaAdapter).snapshot().items.indexOf(media)
        fragment.binding.rvAlbum.scrollToPosition(position)
        runUntil { fragment.binding.rvAlbum.findViewHolderForAdapterPosition(position) != null }
        fragment.binding.rvAlbum.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun mediaTypeChoiceListsOnlyThatType() {
        val (_, drone) = openAlbum()
        drone.binding.topOption.tvOptionMediaType.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val options = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_options)!!
        runUntil { options.findViewHolderForAdapterPosition(1) != null }
        // All types, Image, Video
        options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        runUntil { names(drone) == listOf("DSC_0001.JPG") }
        assertEquals(listOf("DSC_0001.JPG"), names(drone))
        assertEquals(app.getString(R.string.common_text_image), drone.binding.topOption.tvOptionMediaType.text.toString())
    }

    @Test
    fun sortChoiceReversesTheList() {
        val (_, drone) = openAlbum()
        val newestFirst = names(drone)
        assertEquals(listOf("VID_0002.MP4", "DSC_0001.JPG"), newestFirst)
        drone.binding.topOption.llContainerOptionSortOrder.performClick()
        runUntil { names(drone) == newestFirst.reversed() }
        assertEquals(newestFirst.reversed(), names(drone))
    }

    /** The file behind a shared uri, as the app that receives it sees it: its name and size. */
    private fun sharedFile(): Pair<String, Long> {
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        return app.contentResolver.query(uri, null, null, null, null)!!.use {
            it.moveToFirst()
            it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) to it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE))
        }
    }

    /** Selects the item in the fragment's list and taps share (or another of the selection's buttons). */
    private fun share(album: AlbumActivity, fragment: AllMediaFragment, media: Media, button: Int = R.id.iv_selected_share) {
        album.findViewById<View>(R.id.tv_selection_mode_album)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        click(fragment, media)
        // the album's buttons take one tap in half a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        album.findViewById<View>(button)!!.performClick()
    }

    @Test
    fun shareOfADroneFileDownloadsItShowsTheResultAndSharesIt() {
        val (album, drone) = openAlbum()
        val photo = items(drone).single { it.name == "DSC_0001.JPG" }
        share(album, drone, photo)
        // not on the phone yet: confirm the download that comes first
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        runUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(ShadowToast.showedCustomToast(app.getString(R.string.common_text_download_success), R.id.tv_toast))
        assertEquals("${photo.timestamp}_${photo.name}" to 3L, sharedFile())
    }

    /** A plain Download of the video, after a share that did not go through: it is saved and not shared. */
    private fun downloadSharesNothing(album: AlbumActivity, drone: AllMediaFragment) {
        // the album's buttons take one tap in half a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        share(album, drone, items(drone).single { it.name == "VID_0002.MP4" }, R.id.iv_selected_download)
        runUntil { ShadowToast.showedCustomToast(app.getString(R.string.common_text_download_success), R.id.tv_toast) }
        assertTrue(ShadowToast.showedCustomToast(app.getString(R.string.common_text_download_success), R.id.tv_toast))
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun downloadAfterACancelledShareSharesNothing() {
        val (album, drone) = openAlbum()
        share(album, drone, items(drone).single { it.name == "DSC_0001.JPG" })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel)!!.performClick()
        // out of the selection, to pick the video
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        album.findViewById<View>(R.id.tv_selection_mode_album)!!.performClick()
        downloadSharesNothing(album, drone)
    }

    @Test
    fun downloadAfterAFailedShareSharesNothing() {
        val (album, drone) = openAlbum()
        // the photo is gone from the drone: the share's download fails, and the list drops it
        File(tmp.root, "album-emmc/DSC_0001.JPG").delete()
        share(album, drone, items(drone).single { it.name == "DSC_0001.JPG" })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        runUntil { names(drone) == listOf("VID_0002.MP4") }
        assertTrue(ShadowToast.showedCustomToast(app.getString(R.string.common_text_downloads_failed, "1"), R.id.tv_toast))
        downloadSharesNothing(album, drone)
    }

    @Test
    fun shareOfAPhoneItemHandsOutItsFile() {
        // the phone's media store (Robolectric's) holds a photo of the album folder, DroneAlbum/;
        // the scan marks it an image
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("JPG", "image/jpeg")
        val row = app.contentResolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "DSC_0009.JPG")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "DroneAlbum/")
        })!!
        app.contentResolver.update(row, ContentValues().apply { put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) }, null, null)
        File(IxtetoDirPathUtils.getAlbumPath(), "DSC_0009.JPG").writeBytes(byteArrayOf(1, 2, 3, 4))
        val (album, _) = openAlbum()
        album.findViewById<TabLayout>(R.id.tab_layout_album)!!.getTabAt(1)!!.select()
        val phone = album.supportFragmentManager.fragments.filterIsInstance<AllMediaFragment>().single { it.isForLocal }
        // the tab shows once its page has settled
        runUntil { phone.isResumed && names(phone).isNotEmpty() }
        share(album, phone, items(phone).single())
        assertEquals("DSC_0009.JPG" to 4L, sharedFile())
    }

    @Test
    fun videoOpensInTheViewerWithAPlayer() {
        val (_, drone) = openAlbum()
        val video = items(drone).single { it.name == "VID_0002.MP4" }
        click(drone, video)
        runUntil { shadowOf(app).peekNextStartedActivity() != null }
        val viewer = Robolectric.buildActivity(AllMediaSwipeViewerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = { viewer.supportFragmentManager.fragments.filterIsInstance<MediaDualVideoSwipeViewFragment>().firstOrNull() }
        runUntil { page()?.mediaPlayer?.getExoPlayer()?.currentMediaItem != null }
        val player = page()?.mediaPlayer?.getExoPlayer()
        assertNotNull("the video page has a player", player)
        assertEquals(video.preview, player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    /** A reload of the viewer's list (as after a decryption) keeps the page shown, not the one the viewer opened with. */
    @Test
    fun viewerKeepsTheShownPageAfterAReload() {
        val (_, drone) = openAlbum()
        click(drone, items(drone).single { it.name == "VID_0002.MP4" })
        runUntil { shadowOf(app).peekNextStartedActivity() != null }
        val viewer = Robolectric.buildActivity(AllMediaSwipeViewerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        runUntil { viewer.mediaList.size == 2 }
        // newest first: the video, then the photo
        viewer.scrollNext()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("DSC_0001.JPG", viewer.swippingSelectedMedia?.name)
        val shown = viewer.mediaList.first()
        viewer.refreshAfterUndecry()
        runUntil { viewer.mediaList.firstOrNull().let { it != null && it !== shown } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("DSC_0001.JPG", viewer.swippingSelectedMedia?.name)
        assertEquals(1, viewer.currentViewPagerPosition)
    }

    @Test
    fun viewerOpensByItsRouteFromTheAlbumModule() {
        // the local media store, with none of the album's files in it
        shadowOf(app.contentResolver).setCursor(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), RoboCursor())
        MiddlewareManager.albumModule.goMediaSwipeViewer(app, "SCREEN_0001.JPG")
        runUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(AllMediaSwipeViewerActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
