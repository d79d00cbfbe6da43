/*
 * Acts as an NTRIP caster on a loopback ServerSocket. It accepts the manager's connection, reads
 * the login request and answers ICY 200 OK. It then checks that 200 GGA sentences arrive one per
 * line, in the order they were sent. The drone device is a proxy that returns null from every
 * call.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import android.app.Application
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import java.lang.reflect.Proxy
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The NTRIP client against a caster on loopback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NtripRTKManagerTest {
    @Test
    fun ggaSentencesReachTheCasterInOrder() {
        val device = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IIxtetoDroneDevice::class.java)) { _, _, _ -> null }
        val ntrip = NtripRTKManager(device as IIxtetoDroneDevice)
        ServerSocket(0).use { server ->
            ntrip.setIsNestCalibrate(true)
            ntrip.updateServer("127.0.0.1", server.localPort, null)
            ntrip.connectMountPoint("user", "pwd", "MOUNT")
            // The 10 second read timeout makes a missing line throw instead of hanging the test.
            val peer = server.accept().apply { soTimeout = 10000 }
            val lines = peer.getInputStream().bufferedReader()
            // The request's headers end at the first empty line.
            while (lines.readLine().isNotEmpty()) { } // the login request
            peer.getOutputStream().write("ICY 200 OK\r\n\r\n".toByteArray())
            val sent = (1..200).map { "\$GPGGA,$it" }
            sent.forEach { ntrip.upLoadGPGGA(it.toByteArray()) }
            // Each upload must arrive as its own line, with none dropped, merged or reordered.
            assertEquals(sent, List(200) { lines.readLine() })
            peer.close()
        }
        ntrip.onDestroy()
    }
}
