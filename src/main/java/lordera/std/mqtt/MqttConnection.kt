/*
 * Describes a closable connection that publishes byte payloads by account id and topic postfix.
 */
package lordera.std.mqtt

import java.io.Closeable

interface MqttConnection : Closeable {
  suspend fun publish(accountId: String, topicPostfix: String, data: ByteArray)
}
