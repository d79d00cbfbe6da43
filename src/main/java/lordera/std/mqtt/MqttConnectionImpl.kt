/*
 * Wraps a HiveMQ MQTT 5 async client that authenticates with a username and password, built once
 * when the object is constructed. connectAsync starts the broker connection and must complete
 * before publishing is useful. publish sends to topic c/<accountId>/<postfix> at QoS 0 and
 * suspends until the send future completes. close sends a normal disconnect, waits at most one
 * second, and logs errors rather than throwing them.
 */
package lordera.std.mqtt

import lordera.std.tools.logIfError
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import com.hivemq.client.mqtt.mqtt5.Mqtt5Client
import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAck
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectReasonCode
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.future.asDeferred
import kotlinx.coroutines.future.await
import java.util.concurrent.TimeUnit

class MqttConnectionImpl(username: String, password: String, val host: String, val port: Int) :
  MqttConnection {

  /**
   * When the port is not 1883, the host is resolved during construction, so an unresolvable name
   * throws from the constructor.
   */
  private val client: Mqtt5AsyncClient = Mqtt5Client.builder()
    .serverHost(host)
    .serverPort(port)
    .simpleAuth()
    .username(username)
    .password(password.toByteArray())
    .applySimpleAuth()
    .also {
      // Use TLS unless connecting to the plain MQTT port 1883 (or to a broker on this machine)
      if (port != 1883 && !java.net.InetAddress.getByName(host).isLoopbackAddress)
        it.sslConfig()
          .applySslConfig()
    }.buildAsync()

  fun connectAsync(): Deferred<Mqtt5ConnAck> {
    connectionLogger.info("About to start MqttConnection to: $host:$port")
    return client.connect().asDeferred()
  }

  /**
   * Example: accountId a1 with postfix t1 gives topic c/a1/t1.
   */
  override suspend fun publish(accountId: String, topicPostfix: String, data: ByteArray) {
    client.publish(
      Mqtt5Publish.builder()
        .topic("c/${accountId}/$topicPostfix")
        .qos(MqttQos.AT_MOST_ONCE)
        .payload(data)
        .build()
    ).await()
  }

  override fun close() {
    logIfError {
      client.disconnectWith()
        .reasonCode(Mqtt5DisconnectReasonCode.NORMAL_DISCONNECTION)
        .send()
        .get(1, TimeUnit.SECONDS)
    }
  }
}
