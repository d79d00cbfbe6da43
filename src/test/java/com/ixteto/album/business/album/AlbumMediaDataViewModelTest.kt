/*
 * Runs the album screen's remote list, delete and download against DeviceStandIn, whose folder is
 * a fresh temporary directory. Before each test it starts the device, initialises the SDK and
 * waits until the drone reports connected; after each test it stops the device. The tests write
 * files into album folders, then read the list through albumList. That helper drives the view
 * model to Success, feeds its paging data to a MediaAdapter, waits for the first refresh to finish
 * and returns the non-title items. Every wait idles the main looper while it polls, so that
 * callbacks posted there can run.
 */
package com.ixteto.album.business.album

import android.app.Application
import android.os.Looper
import androidx.paging.LoadState
import com.ixteto.album.business.album.event.AlbumMediaDataViewEvent
import com.ixteto.album.business.album.state.AlbumMediaDataViewState
import com.ixteto.album.model.ServerMediaType
import com.ixteto.album.model.albummedia.Media
import com.ixteto.album.utils.AlbumDeviceManager
import com.ixteto.album.view.adapters.MediaAdapter
import com.ixteto.album.view.album.fragments.DeleteAlbumFileCallback
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.SDKInitConfig
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import standin.device.DeviceStandIn

/**
 * The album screen's remote list (AlbumMediaDataViewModel -> use case -> repository -> the drone's
 * AlbumManager2 over HTTP), its delete and its photo download, against the device stand-in's
 * album folder.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class AlbumMediaDataViewModelTest {
    /**
     * Each test gets a new root folder, so album files do not carry over from one test to the
     * next.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var device: DeviceStandIn
    private lateinit var albumDir: File

    @Before
    fun setUp() {
        // The device is started before the SDK is initialised. The tests put SD card media under
        // "album" and internal flash media under "album-emmc" in this root.
        device = DeviceStandIn.start(DeviceStandIn.Settings().apply { folder = tmp.root })
        albumDir = File(tmp.root, "album").apply { mkdirs() }
        SDKManager.get().init(RuntimeEnvironment.getApplication(), SDKInitConfig().apply {
            single = true
            appType = "test"
        })
        // Setup fails with this message if the drone is not connected within 15 s.
        waitFor("drone connected") { AlbumDeviceManager.getDrone()?.isConnected() == true }
    }

    @After
    fun tearDown() {
        device.stop()
    }

    /**
     * Polls every 20 ms for up to 15 s and idles the main looper on each round. The final check
     * asserts with what as its message, so a timeout names the condition it was waiting for.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    /**
     * Creates the folder if it is missing and writes three bytes. It returns the File so a test
     * can overwrite it or check that it still exists.
     */
    private fun media(name: String, dir: File = albumDir) = File(dir.apply { mkdirs() }, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }

    /**
     * The remote list as the album screen loads it (its default options: all media, SD card,
     * newest first, or the media type and source picked) into its own adapter.
     */
    private fun albumList(mediaType: Int = 0, sourceType: Int = 0): List<Media> {
        val viewModel = AlbumMediaDataViewModel()
        // The tests vary only mediaType and sourceType, which are the first two arguments.
        viewModel.processEvent(AlbumMediaDataViewEvent.LoadAllMedia(mediaType, sourceType, 1, 0, ""))
        // Success holds the paging data; pages are fetched only after it is submitted to the
        // adapter.
        waitFor("list state") { viewModel.albumMediaDataState.value is AlbumMediaDataViewState.Success }
        val adapter = MediaAdapter(false, AtomicBoolean(), AtomicBoolean(), mutableListOf()) { _, _ -> }
        runBlocking { adapter.submitData((viewModel.albumMediaDataState.value as AlbumMediaDataViewState.Success).albums) }
        // Once refresh has left Loading, the first page has either loaded or failed. A failure is
        // turned into an assertion error that keeps its cause.
        waitFor("first page") { adapter.loadStateFlow.value.refresh !is LoadState.Loading }
        (adapter.loadStateFlow.value.refresh as? LoadState.Error)?.let { throw AssertionError("page load failed", it.error) }
        // Title rows are removed so the result holds media entries only.
        return adapter.snapshot().items.filterNot { it.isTitle }
    }

    @Test
    fun fileInDeviceAlbumShowsInList() {
        media("DSC_0001.JPG")
        assertEquals(listOf("DSC_0001.JPG"), albumList().map { it.name })
    }

    /** A photo is listed as a JPEG (it opens in the photo page); the image and video options list only their kind. */
    @Test
    fun photoIsJpegAndMediaTypeOptionListsOnlyThatKind() {
        media("DSC_0004.JPG")
        media("VID_0005.MP4")
        assertEquals(ServerMediaType.JPEG, albumList().single { it.name == "DSC_0004.JPG" }.mediaType)
        // As the assertions show, mediaType 2 lists only the photo and mediaType 1 lists only the
        // video.
        assertEquals(listOf("DSC_0004.JPG"), albumList(mediaType = 2).map { it.name })
        assertEquals(listOf("VID_0005.MP4"), albumList(mediaType = 1).map { it.name })
    }

    /** The source option lists the media of that storage only: SD card (0) or internal flash (1). */
    @Test
    fun sourceOptionListsThatStorageOnly() {
        media("DSC_0006.JPG")
        // The second file is placed under "album-emmc", so the listing with sourceType 1 returns
        // only it.
        media("DSC_0007.JPG", File(tmp.root, "album-emmc"))
        assertEquals(listOf("DSC_0006.JPG"), albumList(sourceType = 0).map { it.name })
        assertEquals(listOf("DSC_0007.JPG"), albumList(sourceType = 1).map { it.name })
    }

    /** A list request that fails (the drone's album service gone) ends the load with an error, not an empty album. */
    @Test
    fun failedListRequestIsALoadError() {
        media("DSC_0008.JPG")
        // The device is stopped before any request is made, so the view model still reaches
        // Success but the page fetch itself fails.
        device.stop()
        val viewModel = AlbumMediaDataViewModel()
        viewModel.processEvent(AlbumMediaDataViewEvent.LoadAllMedia(0, 0, 1, 0, ""))
        waitFor("list state") { viewModel.albumMediaDataState.value is AlbumMediaDataViewState.Success }
        val adapter = MediaAdapter(false, AtomicBoolean(), AtomicBoolean(), mutableListOf()) { _, _ -> }
        runBlocking { adapter.submitData((viewModel.albumMediaDataState.value as AlbumMediaDataViewState.Success).albums) }
        waitFor("first page") { adapter.loadStateFlow.value.refresh !is LoadState.Loading }
        // The test expects an Error refresh state, not an empty NotLoading list.
        assertTrue(adapter.loadStateFlow.value.refresh is LoadState.Error)
    }

    /** A photo downloaded from the drone is saved byte for byte. */
    @Test
    fun downloadedPhotoKeepsItsBytes() {
        // These bytes replace the default three, and the saved copy must match them exactly.
        val bytes = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 0, 0x10, 0x4A, 0x46, 0x49, 0x46)
        media("DSC_0009.JPG").writeBytes(bytes)
        val photo = albumList().single { it.name == "DSC_0009.JPG" }
        val saved = runBlocking {
            withTimeout(10000) {
                // Wraps the callback API in a coroutine. A failure resumes with null, so the
                // saved!! below throws; withTimeout stops the test from hanging if neither
                // callback is called.
                suspendCancellableCoroutine<File?> { c ->
                    AlbumDeviceManager.getDrone()!!.albumManager.downloadMediaFile(photo.path, File(tmp.root, "saved.jpg").path,
                        object : CommonCallbacks.DownLoadCallbackWithProgress<Double> {
                            override fun onProgressUpdate(progress: Double, speed: Double) {}
                            override fun onSuccess(file: File?) = c.resume(file)
                            override fun onFailure(error: IIxtetoCode) = c.resume(null)
                        })
                }
            }
        }
        assertArrayEquals(bytes, saved!!.readBytes())
    }

    @Test
    fun deleteRemovesFileFromDevice() {
        val keep = media("DSC_0002.JPG")
        val gone = media("VID_0003.MP4")
        val target = albumList().single { it.name == gone.name }
        val result = runBlocking {
            withTimeout(10000) {
                suspendCancellableCoroutine { c ->
                    AlbumDeviceManager.getDrone()!!.albumManager.deleteMediaFile(target.index, DeleteAlbumFileCallback(c, target.index))
                }
            }
        }
        // The delete callback resumes with the deleted item's index paired with true.
        assertEquals(target.index to true, result)
        assertFalse(gone.exists())
        assertTrue(keep.exists())
        // A fresh listing from the device shows only the file that was kept, which confirms the
        // delete on the device side.
        assertEquals(listOf(keep.name), albumList().map { it.name })
    }
}
