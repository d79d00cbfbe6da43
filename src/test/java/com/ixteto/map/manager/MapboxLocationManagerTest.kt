/*
 * Checks under Robolectric that MapboxLocationManager leaves a single GPS listener registered with
 * the shadow LocationManager, even when initRequest runs twice.
 */
package com.ixteto.map.manager

import android.Manifest
import android.app.Application
import android.location.LocationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The phone's GPS fixes are requested with one listener, however often initRequest is called. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapboxLocationManagerTest {
    @Test
    fun repeatedInitRequestKeepsOneGpsListener() {
        val app = RuntimeEnvironment.getApplication()
        // Fine location is granted through the shadow application, because GPS updates need that
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = MapboxLocationManager(app)
        manager.initRequest()
        // The second call is the case under test: a count of 2 below would mean a second
        // registration.
        manager.initRequest()
        val lm = app.getSystemService(LocationManager::class.java)
        assertEquals(1, shadowOf(lm).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)
    }
}
