/*
 * Points a SimpleIJKPlayer over an IjkVideoView at a file that does not exist. It counts
 * onPlayerError calls through a listener whose other callbacks do nothing, then runs setupData and
 * initializePlayer.
 */
package com.ixteto.album.view.player

import android.app.Application
import com.ixteto.album.view.player.ijkplayer.IjkVideoView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The IJK backend of the album's video page tells its listener when the media cannot be played. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimpleIJKPlayerTest {
    @Test
    fun unplayableMediaIsReportedAsAPlayerError() {
        val context = RuntimeEnvironment.getApplication()
        var errors = 0
        val player = SimpleIJKPlayer(context, IjkVideoView(context))
        player.path = "file:///missing/clip.mp4"
        // The listener is attached before setup so that the error report during initializePlayer
        // is counted.
        player.playerEventListener = object : MediaPlayer.PlayerEventListener {
            override fun onVideoStartPlaying() {}
            override fun onVideoPaused() {}
            override fun onPlayerError() { errors++ }
            override fun showBufferLoader() {}
            override fun hideBufferLoader() {}
            override fun init() {}
            override fun onVideoEnded() {}
        }
        player.setupData()
        player.initializePlayer(false)
        // A second report for the same failure would fail this test just as none would.
        assertEquals("onPlayerError calls", 1, errors)
    }
}
