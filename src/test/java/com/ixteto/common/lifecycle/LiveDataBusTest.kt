/*
 * Checks that LiveDataBus's switchForeground channel is not sticky. A value posted before an
 * observer attaches is not delivered to it, and nothing arrives after removeObserveForever. Each
 * post is followed by idling the main looper so the value is dispatched before the next step.
 */
package com.ixteto.common.lifecycle

import android.os.Looper
import androidx.lifecycle.Observer
import com.ixteto.common.lifecycle.event.ForegroundEvent
import com.ixteto.common.lifecycle.event.ForegroundModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveDataBusTest {

    @Test
    fun postedEventReachesObserversAttachedBeforeItOnly() {
        val seen = mutableListOf<Boolean>()
        val observer = Observer<ForegroundModel> { seen += it.foreground }
        LiveDataBus.of(ForegroundEvent::class.java).switchForeground().post(ForegroundModel(true))
        shadowOf(Looper.getMainLooper()).idle()

        LiveDataBus.of(ForegroundEvent::class.java).switchForeground().observeForever(observer)
        LiveDataBus.of(ForegroundEvent::class.java).switchForeground().post(ForegroundModel(false))
        shadowOf(Looper.getMainLooper()).idle()
        LiveDataBus.of(ForegroundEvent::class.java).switchForeground().removeObserveForever(observer)
        LiveDataBus.of(ForegroundEvent::class.java).switchForeground().post(ForegroundModel(true))
        shadowOf(Looper.getMainLooper()).idle()

        // Of the three posts, only the middle one, false, happened while the observer was
        // attached.
        assertEquals(listOf(false), seen)
    }
}
