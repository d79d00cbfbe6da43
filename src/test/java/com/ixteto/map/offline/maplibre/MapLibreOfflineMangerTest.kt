package com.ixteto.map.offline.maplibre

import android.app.Application
import com.ixteto.map.offline.bean.TileLoadBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.offline.OfflineRegion
import org.maplibre.android.offline.OfflineRegionStatus
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapLibreOfflineMangerTest {

    /** A status of 40 of 100 resources done (1500 bytes) reaches onProgress as those counts. */
    @Test
    fun progressGivesCompletedOverRequiredResources() {
        // MapLibre's natives are not here, so the manager and region are made without their
        // constructors and the status through its private one.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val status = OfflineRegionStatus::class.java.declaredConstructors.single().apply { isAccessible = true }
            .newInstance(OfflineRegion.STATE_ACTIVE, 40L, 1500L, 0L, 0L, 100L, true) as OfflineRegionStatus
        var bean: TileLoadBean? = null
        val observer = MapLibreOfflineManger::class.java.getDeclaredMethod("offlineRegionObserver",
            OfflineRegion::class.java, Function1::class.java, Function2::class.java).apply { isAccessible = true }
            .invoke(unsafe.allocateInstance(MapLibreOfflineManger::class.java),
                unsafe.allocateInstance(OfflineRegion::class.java), { b: TileLoadBean -> bean = b }, null)
        (observer as OfflineRegion.OfflineRegionObserver).onStatusChanged(status)
        assertEquals(TileLoadBean(completedResourceCount = 40, completedResourceSize = 1500, requiredResourceCount = 100), bean)
    }
}
