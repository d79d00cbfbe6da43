package com.ixteto.drone.sdk.vmodelx.manager

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.external.uxddemo.UxddemoApplication
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.retrofit.RetrofitUrlManager
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.device.DeviceStandIn

/**
 * The app as it starts (the Application brings up the SDK and the uplink) with the drone linked:
 * the device stand-in, placed in Shenzhen, running through each test. For the tests of the SDK's
 * outside services, whose stand-ins the tests point the SDK at. It is the class's rule and each
 * test's: `companion object { @get:ClassRule @get:Rule @JvmStatic val rig = CloudRig() }`.
 */
class CloudRig : ExternalResource() {
    lateinit var settings: DeviceStandIn.Settings
    private lateinit var device: DeviceStandIn

    /**
     * Around the class, before the app starts: a device always has a default uncaught-exception
     * handler, which BaseApp wraps; the JVM has none.
     */
    override fun apply(base: Statement, description: Description): Statement =
        if (description.methodName != null) super.apply(base, description) else object : Statement() {
            override fun evaluate() {
                if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                    Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
                }
                base.evaluate()
            }
        }

    override fun before() {
        System.setProperty("standin.device.lat", "22.54")
        System.setProperty("standin.device.lon", "113.95")
        settings = DeviceStandIn.Settings()
        DeviceManager.getDeviceManager().addDroneListener(linkNotice)
        device = DeviceStandIn.start(settings)
        assertTrue("drone linked", runUntil {
            linkTold && DeviceManager.getDeviceManager().isConnected() && DeviceManager.getFirstDroneDevice()?.droneSn == settings.droneSn
        })
    }

    companion object {
        /**
         * The SDK tells its listeners of the link a second after it, and the UOM helper starts the
         * drone's registration state afresh then, so the tests begin after that notice. The drone
         * stays linked from one test of a class to the next, and is told of once.
         */
        @Volatile private var linkTold = false
        private val linkNotice = object : IIxtetoDroneListener {
            override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
                linkTold = connected
            }
        }
    }

    val drone get() = DeviceManager.getFirstDroneDevice()!!

    /** The phone has internet, as the SDK's network check reads it. */
    fun online() {
        val cm = SDKManager.get().sContext!!.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Runs the app (main looper and clock in step with real time) until done() holds, or [seconds]. */
    fun runUntil(seconds: Long = 20, done: () -> Boolean): Boolean {
        val end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        return done()
    }

    override fun after() {
        RetrofitUrlManager.getInstance().setGlobalDomain(null)
        device.stop()
        (RuntimeEnvironment.getApplication() as UxddemoApplication).uplink.close()
    }
}
