/*
 * Holds the REST API address parts and the MQTT broker host and port.
 */
package lordera.std.mqtt

data class Config(
  val apiScheme: String = "https",
  val apiHost: String,
  val apiPort: Int,
  val mqttHost: String,
  val mqttPort: Int
)
