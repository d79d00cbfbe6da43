/*
 * Defines events for MQTT setup: license present or absent, token fetched, connection started, and
 * a publish failure on a connection.
 */
package lordera.std.mqtt

import lordera.std.airhudio.AirhudIoToken
import lordera.std.license.ValidLicense

sealed class Msg {
  data class License(val license: ValidLicense) : Msg()
  object NoLicense : Msg()
  data class Token(val token: AirhudIoToken) : Msg()
  data class Start(val token: AirhudIoToken, val conn: MqttConnection) : Msg()
  data class PublishError(val conn: MqttConnection, val error: Exception) : Msg()
}
