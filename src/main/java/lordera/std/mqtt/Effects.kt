package lordera.std.mqtt

import lordera.std.airhudio.AirhudIoToken
import lordera.std.license.ValidLicense
import java.io.Closeable

/**
 * Fetches a token and opens or closes MQTT connections; MqttLifecycleController supplies
 * ProductionEffects built from Config.
 */
interface Effects {
  /**
   * Get an Token using the supplied [ValidLicense]
   *
   * @param license [ValidLicense]
   */
  suspend fun getToken(license: ValidLicense): AirhudIoToken?

  /**
   * Start mqtt and return a [MqttConnection]
   *
   * @param token [AirhudIoToken]
   * @return [MqttConnection]
   */
  suspend fun startMqtt(token: AirhudIoToken): MqttConnection?

  /**
   * Stop mqtt
   *
   * @param connection [Closeable]
   */
  fun stopMqtt(connection: Closeable?)
}
