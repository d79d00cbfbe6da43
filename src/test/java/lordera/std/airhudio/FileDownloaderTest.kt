/*
 * Starts a download from port 1 on loopback, where nothing is expected to listen. It then polls
 * the shared AutoUpdateViewModel status for up to 10 s until a value is set, and expects that
 * value to be Aborted.
 */
package lordera.std.airhudio

import android.app.Application
import android.os.Looper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileDownloaderTest {

    /** A download whose server refuses the connection is reported as Aborted. */
    @Test
    fun refusedDownloadIsReportedAborted() {
        FileDownloader(File.createTempFile("update", ".apk")).downloadFile("http://127.0.0.1:1/update.apk")
        val end = System.currentTimeMillis() + 10_000
        while (AutoUpdateViewModel.downloadStatusLiveData().value == null && System.currentTimeMillis() < end) {
            // idle runs work posted to the main looper, such as a LiveData post, before each
            // check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(DownloadStatus.Aborted, AutoUpdateViewModel.downloadStatusLiveData().value)
    }
}
