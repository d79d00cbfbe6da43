/*
 * Tests the camera settings fragments in Robolectric against a device started fresh for each test,
 * then reads back view state and CameraSettingVM values. Each test first waits in linkedDrone for
 * the SDK's first drone to report camera support. It then hosts fragments in a bare
 * AppCompatActivity under android.R.id.content and clicks radio buttons or changes the device.
 * runUntil is the shared wait: it alternates main-looper idling with real sleeps so answers from
 * other threads can arrive. It stops quietly at its deadline, so the assertions that follow are
 * what report a timeout.
 */
package com.ixteto.camera.view

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.ixteto.camera.R
import com.ixteto.camera.bean.LensSetting
import com.ixteto.camera.business.CameraSettingVM
import com.ixteto.common.utils.TransformUtils
import com.ixteto.common.widget.CommonItemRadioCheck
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CardStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CardStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalImageModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import java.time.Duration
import java.util.concurrent.CompletableFuture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.device.DeviceStandIn

/**
 * The camera settings panel's pages on the drone the app linked (device stand-in, XL801 abilities):
 * the thermal lens page keeps a chosen image mode (modes 1, 2, 0); the Zoom page marks the photo
 * size the camera answered, and a changed one when opened again; the General page's SD card row
 * shows the used and the total space, and "No SD card inserted", disabled, once the card is out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class ThermalVideoSettingFragmentTest {

    companion object {
        /** A device always has a default uncaught-exception handler, which BaseApp wraps; the JVM has none. */
        @JvmStatic
        @BeforeClass
        fun platformDefaultHandler() {
            // A handler is installed only when none exists, so one already set by the runtime or
            // the application is kept.
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
            }
        }
    }

    /**
     * The device is recreated in setUp and stopped in tearDown, so a change such as removing the
     * SD card does not carry over into the next test.
     */
    private lateinit var device: DeviceStandIn

    @Before
    fun setUp() {
        device = DeviceStandIn.start()
    }

    @After
    fun tearDown() {
        device.stop()
    }

    /**
     * done() is checked before each round, so the helper returns at once if the condition already
     * holds. On timeout it returns without failing. Each round moves the main-looper clock 100 ms
     * and sleeps 50 ms of real time, so the 20-second real deadline allows roughly 400 rounds when
     * idling itself takes no real time.
     */
    private fun runUntil(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (!done() && System.nanoTime() < end) {
            // Runs main-looper tasks posted or delayed within the next 100 ms of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun linkedDrone(): IIxtetoDroneDevice {
        val deviceManager = DeviceManager.getDeviceManager()
        // Waits for a drone whose camera ability manager has support data; if none appears within
        // 20 seconds, the !! on the next line throws.
        runUntil { deviceManager.getFirstDroneDevice()?.getCameraAbilitySetManger()?.getCameraSupport2() != null }
        return deviceManager.getFirstDroneDevice()!!
    }

    /** Opens the settings panel anew, as the flight screen's camera-setting button does; it shows its General page. */
    private fun openSettings(host: AppCompatActivity): AppCompatActivity {
        // replace drops any panel already shown, so each call builds a new CameraSettingFragment
        // that asks the device again. commitNow makes its views exist on return.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, CameraSettingFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun manualImageModeStaysChecked() {
        val drone = linkedDrone()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ThermalVideoSettingFragment().apply {
            arguments = Bundle().apply {
                putInt("droneDeviceId", drone.deviceNumber)
                putSerializable("lensType", LensTypeEnum.Thermal)
            }
        }).commitNow()
        val modes = host.findViewById<CommonItemRadioCheck>(R.id.view_operating_frequency_band)!!
            .findViewById<RadioGroup>(com.ixteto.common.R.id.radio_group)!!
        // single throws unless exactly one radio button carries the manual-control label.
        val manual = (0 until modes.childCount).map { modes.getChildAt(it) }.filterIsInstance<RadioButton>()
            .single { it.text == host.getString(R.string.common_text_manual_control) }
        manual.performClick()
        // The fragment's change is seen here only if it writes to this same activity-scoped view
        // model.
        val mode = ViewModelProvider(host)[CameraSettingVM::class.java].lensSetting.thermalImageBean
        runUntil { mode.value == ThermalImageModeEnum.MANUAL }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ThermalImageModeEnum.MANUAL, mode.value)
        assertEquals(manual.id, modes.checkedRadioButtonId)
    }

    @Test
    fun zoomPageMarksThePhotoSizeAndAChangeAfterReopening() {
        linkedDrone()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Each call reopens the panel on its General page and selects the lens tab tagged
        // LensSetting.Zoom. It then waits until the photo-size group exists and has a checked
        // button, that is, until the camera's answer has been applied.
        fun zoomSizes(): RadioGroup {
            openSettings(host).findViewById<ViewGroup>(R.id.lens)!!.children.first { it.tag is LensSetting.Zoom }.performClick()
            runUntil { host.findViewById<View>(R.id.view_photo_size) != null }
            val sizes = host.findViewById<View>(R.id.view_photo_size)!!.findViewById<RadioGroup>(com.ixteto.common.R.id.radio_group)!!
            runUntil { sizes.checkedRadioButtonId != View.NO_ID }
            return sizes
        }
        fun RadioGroup.checked() = findViewById<RadioButton>(checkedRadioButtonId)?.text?.toString()
        val sizes = zoomSizes()
        assertEquals(PhotoResolutionEnum.PR_4000_3000.tag, sizes.checked())
        sizes.children.first { (it as? RadioButton)?.text?.toString() == PhotoResolutionEnum.PR_1920_1080.tag }.performClick()
        val page = FragmentManager.findFragment<DefaultLensFragment>(sizes)
        runUntil { page.curResolution == PhotoResolutionEnum.PR_1920_1080 }
        // The second zoomSizes call builds a new page, so the checked size here comes from the
        // device and not from the earlier click.
        assertEquals(PhotoResolutionEnum.PR_1920_1080.tag, zoomSizes().checked())
    }

    @Test
    fun sdCardRowShowsUsedOfTotalThenNoCardOnceTakenOut() {
        val drone = linkedDrone()
        val host = openSettings(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        fun row() = host.findViewById<StorageItemView>(R.id.view_sd_card)!!
        fun subTitle() = (row().getChildAt(1) as TextView).text.toString()
        // Converts bytes to whole megabytes by integer division; for example, 1,073,741,824 bytes
        // becomes 1024 before formatMBData formats it.
        val total = TransformUtils.formatMBData(device.folder().totalSpace / (1024 * 1024))
        // The used amount may be any text, but the escaped total must appear literally.
        val usedOfTotal = Regex(host.getString(R.string.common_text_available, ".+", Regex.escape(total)))
        runUntil { subTitle().matches(usedOfTotal) }
        assertTrue(subTitle(), subTitle().matches(usedOfTotal) && row().isEnabled)

        device.setSdCard(false)
        // The page reads the card status again only when it is rebuilt.
        openSettings(host)
        // the page asked first; once this answer is in, so is the page's
        val card = CompletableFuture<CardStatusBean>()
        // The callbacks complete a future that the test thread can wait on; the error callback
        // makes card.get() throw.
        ViewModelProvider(host)[CameraSettingVM::class.java].generalSetting.getSDCardStorageStatus(drone,
            { card.complete(it) }, { card.completeExceptionally(it) })
        runUntil { card.isDone }
        assertEquals(CardStatusEnum.NO_CARD, card.get().storageStatus)
        assertEquals(host.getString(R.string.common_text_camera_setting_sdcard_not_inserted), subTitle())
        assertFalse(row().isEnabled)
    }
}
