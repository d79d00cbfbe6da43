/*
 * Captures what MqttClientHelper publishes for one flight record and checks the form of its
 * timeStamp. An MqttAsyncClient subclass claims to be connected and keeps each payload instead of
 * sending it. Before reportToServer runs, reflection places this client and a serial in the
 * helper's private fields.
 */
package com.ixteto.drone.sdk.vmodelx.utm.slas

import android.app.Application
import com.ixteto.drone.sdk.vmodelx.utm.database.entity.FlightDynamicDataModel
import java.text.SimpleDateFormat
import java.util.Date
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MqttClientHelperTest {

    /** A flight record goes out with its timeStamp in the documented yyyymmddhhmmsssss form. */
    @Test
    fun flightRecordTimeStampIsDateTime() {
        var sent = ""
        // Constructing the client opens no connection, and publish is overridden, so this address
        // is never dialled.
        val client = object : MqttAsyncClient("tcp://127.0.0.1:1", "t", MemoryPersistence()) {
            override fun isConnected() = true
            // Keeps only the last payload and returns a fresh token without delivering anything.
            override fun publish(topic: String?, message: MqttMessage, userContext: Any?, callback: IMqttActionListener?): IMqttDeliveryToken {
                sent = String(message.payload)
                return MqttDeliveryToken()
            }
        }
        val helper = MqttClientHelper(RuntimeEnvironment.getApplication())
        // getDeclaredField throws if these names stop matching the helper's private fields.
        for ((name, value) in listOf("mSn" to "RC1", "mqttClient" to client)) {
            MqttClientHelper::class.java.getDeclaredField(name).apply { isAccessible = true }.set(helper, value)
        }
        helper.reportToServer(listOf(FlightDynamicDataModel()))
        val today = SimpleDateFormat("yyyyMMdd").format(Date())
        // The expected form is today's 8 date digits followed by 9 more for hours, minutes,
        // seconds and milliseconds, 17 digits in all.
        assertTrue(sent, Regex("\"timeStamp\":\"$today\\d{9}\"").containsMatchIn(sent))
    }
}
