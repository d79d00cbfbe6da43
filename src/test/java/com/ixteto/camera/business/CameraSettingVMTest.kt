/*
 * Reads and writes camera settings through CameraSettingVM's generalSetting and lensSetting parts
 * on the drone that linkedDrone returns. Each callback call is bridged to a CompletableFuture and
 * awaited on the main looper. Values read back are checked against the ranges in the drone's
 * camera abilities rather than against fixed values. The last test reads DeviceManager's private
 * listenerMap by reflection. It counts the entries a new CameraSettingVM adds and checks that
 * clearing its ViewModelStore removes them.
 */
package com.ixteto.camera.business

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.ixteto.common.bean.LensInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CardStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CardStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PhotoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.FightModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import java.util.concurrent.CompletableFuture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig
import standin.device.DeviceStandIn

/**
 * The camera settings' storage and recording entries as the settings screens read them from the
 * linked drone: the SD card is in with its space, and each lens's current photo size, photo format
 * and video resolution are ones that its abilities offer, so its pickers have a selection; the
 * shooting-lens page lists the gimbal's lenses that store photos, and a choice made there reads back.
 * Once the settings are cleared, the devices hold none of their card listeners.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class CameraSettingVMTest {
    private lateinit var device: DeviceStandIn

    @Before
    fun setUp() {
        device = DeviceStandIn.start()
    }

    @After
    fun tearDown() {
        device.stop()
    }

    @Test
    fun sdCardIsInAndEachLensSettingIsOffered() {
        val drone = linkedDrone()
        val settings = CameraSettingVM()
        val card = CompletableFuture<CardStatusBean>()
        settings.generalSetting.getSDCardStorageStatus(drone, { card.complete(it) }, { card.completeExceptionally(it) })
        val status = await(card)
        // The status is printed in the failure message. Both a card state that isEnable accepts
        // and a nonzero total space are required.
        assertTrue("$status", CardStatusEnum.isEnable(status.storageStatus) && status.totalSpace > 0)

        // Abilities and the lens list arrive from the drone after linking. Reading them sooner
        // would leave getCameraSupport2 null, and the next line's !! would throw.
        idleUntil { drone.getCameraAbilitySetManger().run { getCameraSupport2() != null && getLensList(null).isNotEmpty() } }
        val abilities = drone.getCameraAbilitySetManger().getCameraSupport2()!!
        for (lens in listOf(LensTypeEnum.Zoom, LensTypeEnum.Thermal)) {
            val size = CompletableFuture<PhotoResolutionEnum>()
            settings.lensSetting.getTakePhotoResolution(drone, lens, { size.complete(it) }, { size.completeExceptionally(it) })
            val photo = await(size)
            // The allowed sizes are looked up for manual flight mode and single-shot mode, so a
            // size is valid only within that combination.
            assertTrue("$lens $photo", photo in abilities.getPhotoResolution(lens, FightModeEnum.Manual, TakePhotoModeEnum.SINGLE))
            val format = CompletableFuture<PhotoFormatEnum>()
            settings.lensSetting.getPhotoFileFormat(drone, lens, { format.complete(it) }, { format.completeExceptionally(it) })
            // The format range depends on the photo size just read, so the format check comes
            // after the size check.
            assertTrue("$lens", await(format) in abilities.getPhotoFileFormatRange(lens, TakePhotoModeEnum.SINGLE, photo))

            val resolution = CompletableFuture<VideoResolutionBean>()
            // Only a success callback is passed. If the read fails, the future stays undone and
            // await's get times out after the 15 s wait.
            settings.lensSetting.getRecordResolution(drone, lens) { resolution.complete(it) }
            val current = await(resolution)
            val offered = abilities.getResolutionAndFrameRate(lens, FightModeEnum.Manual, RecordModeEnum.STANDARD)
            // Both the resolution and its frame rate must match one offered entry. For example, an
            // entry offering rates 30 and 60 accepts a current fps of 30 but not 25.
            assertTrue("$lens $current in $offered", offered.any {
                it.videoResolutionEnum == current.videoResolutionEnum && it.fpsList.any { f -> f.rate == current.fps }
            })
        }
    }

    @Test
    fun shootingLensesAreListedAndAChoiceReadsBack() {
        val drone = linkedDrone()
        val settings = CameraSettingVM()
        // The lens list is read again after the change, so this reads from the drone each time it
        // is called.
        fun readLenses(): List<LensInfoBean> {
            val read = CompletableFuture<ArrayList<LensInfoBean>>()
            settings.generalSetting.getCameraStorageInfo(drone, CameraWorkModeEnum.RECORD_PHOTO,
                { read.complete(it) }, { read.completeExceptionally(it) })
            return await(read)
        }
        val lenses = readLenses()
        assertTrue("$lenses", lenses.isNotEmpty())

        // Only the first lens's flag is flipped. The edited list is also the expected value in the
        // final comparison.
        lenses[0].enable = !lenses[0].enable
        val set = CompletableFuture<Unit>()
        // A new ArrayList with the same items is sent, because the setter takes an ArrayList.
        settings.generalSetting.setCameraStorageInfo(drone, CameraWorkModeEnum.RECORD_PHOTO, ArrayList(lenses),
            { set.complete(Unit) }, { set.completeExceptionally(it) })
        await(set)
        // The lenses are compared as ordered type and flag pairs, so a change in order also fails
        // the test.
        assertEquals(lenses.map { it.type to it.enable }, readLenses().map { it.type to it.enable })
    }

    @Test
    fun clearedSettingsLeaveNoCardListenerWithTheDevices() {
        // The map object is held, so later size reads see entries added or removed through it.
        val held = DeviceManager::class.java.getDeclaredField("listenerMap").apply { isAccessible = true }
            .get(DeviceManager.getDeviceManager()) as Map<*, *>
        // Entries left by anything earlier are counted, so only this view model's change is
        // measured.
        val before = held.size
        val store = ViewModelStore()
        // Building the view model through the provider places it in the store, and its
        // construction adds two listeners.
        ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[CameraSettingVM::class.java]
        assertEquals(before + 2, held.size)
        // Clearing the store runs the view model's onCleared, which must remove both listeners.
        store.clear()
        assertEquals(before, held.size)
    }
}
