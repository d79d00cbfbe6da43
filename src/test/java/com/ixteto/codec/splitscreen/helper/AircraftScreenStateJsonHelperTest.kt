/*
 * Round-trips a split-screen state through text. getStateJson builds the JSON, toJson turns it
 * into a string, and Gson parses it back into a JsonObject. getAircraftState then rebuilds the
 * state against the same AircraftScreenStore, so widget references are resolved through that
 * store.
 */
package com.ixteto.codec.splitscreen.helper

import android.app.Application
import com.ixteto.common.model.splitscreen.AircraftScreenItem
import com.ixteto.common.model.splitscreen.AircraftScreenState
import com.ixteto.common.model.splitscreen.AircraftScreenStore
import com.ixteto.common.model.splitscreen.DronePageSplitWidget
import com.ixteto.common.model.splitscreen.SplitType
import com.ixteto.common.utils.toJson
import com.ixteto.storage.IxtetoStorage
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A split-screen layout saved as AircraftSplitHelper.saveScreenState writes it reads back the same.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AircraftScreenStateJsonHelperTest {

    @Test
    fun layoutSavedWithoutAWatchedDroneIsRestored() {
        // Storage is initialised before any helper call.
        IxtetoStorage.initStorageManager(RuntimeEnvironment.getApplication())
        val store = AircraftScreenStore(AircraftScreenItem(DronePageSplitWidget.MapWidget))
        // The map in full screen before any drone is watched.
        val saved = AircraftScreenState(splitType = SplitType.FullScreen, fullScreenType = store.mapWidget)
        // Going through the string checks the saved text form, not only the in-memory JSON object.
        val json = AircraftScreenStateJsonHelper.getStateJson(saved).toJson()

        val restored = AircraftScreenStateJsonHelper.getAircraftState(Gson().fromJson(json, JsonObject::class.java), store)

        assertEquals(SplitType.FullScreen, restored.splitType)
        // This checks for the same instance, not an equal copy: the restored widget must be taken
        // from the store.
        assertSame(store.mapWidget, restored.fullScreenType)
        // With no drone watched, the field stays null after restoring and is not filled with a
        // default.
        assertNull(restored.watchDroneNumber)
    }
}
