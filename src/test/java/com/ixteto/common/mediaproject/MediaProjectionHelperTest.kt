package com.ixteto.common.mediaproject

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.media.projection.IMediaProjection
import android.media.projection.IMediaProjectionCallback
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Screen projections granted to the helper, each with the system's side played by a Grant. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MediaProjectionHelperTest {
    /** The system's side of one projection: stopping it tells the projection, as the system does. */
    private class Grant : IMediaProjection.Default() {
        var callback: IMediaProjectionCallback? = null
        var stopped = false
        override fun start(callback: IMediaProjectionCallback) { this.callback = callback }
        override fun stop() { stopped = true; callback?.onStop() }
        fun result() = Intent().putExtras(Bundle().apply {
            putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION",
                object : Binder() { override fun queryLocalInterface(d: String) = this@Grant })
        })
    }

    /** A second grant ends the first, and the first one's late stop leaves the second running. */
    @Test
    fun newProjectionOutlivesTheStopOfTheOneItReplaces() {
        val helper = MediaProjectionHelper.getInstance()
        helper.startService(RuntimeEnvironment.getApplication())
        val first = Grant()
        val second = Grant()
        helper.createVirtualDisplay(Activity.RESULT_OK, first.result(), true, true, false)
        helper.createVirtualDisplay(Activity.RESULT_OK, second.result(), true, true, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first.stopped)
        assertFalse(second.stopped)
    }
}
