/*
 * Implements Effects against live services: a validated license is exchanged for a token through
 * the configured API login, and that token's account id and jwt then authenticate a new MQTT
 * connection. No method here throws: getToken and startMqtt log failures and return null, so
 * callers must check for null before moving on.
 */
package lordera.std.mqtt

import lordera.std.airhudio.AirhudIoToken
import lordera.std.airhudio.login
import lordera.std.license.ValidLicense
import java.io.Closeable
import lordera.std.logging.getLogger

private val logger by lazy { getLogger {} }

class ProductionEffects(
    val config: Config
) : Effects {

    /**
     * Any login exception yields null; only the exception message is logged.
     */
    override suspend fun getToken(license: ValidLicense): AirhudIoToken? {
        return try {
            login(
                scheme = config.apiScheme,
                host = config.apiHost,
                port = config.apiPort,
                userId = license.license.userId,
                licenseKey = license.license.key
            )
        } catch(e: Exception) {
            logger.error("Failed to get token with license: ${e.message}")
            null
        }
    }

    override suspend fun startMqtt(token: AirhudIoToken): MqttConnection? {
        val mqttClient = try {
            val client = MqttConnectionImpl(
                username = token.accountId,
                password = token.jwt,
                host = config.mqttHost,
                port = config.mqttPort
            )
            // A failed connect closes the half-built client before rethrowing, so the outer catch
            // can log and return null without leaving that client open.
            try {
                client.connectAsync().await()
            } catch (e: Exception) {
                stopMqtt(client)
                throw e
            }
            client
        } catch (e: Exception) {
            logger.error("Mqtt Failed to start mqtt: ${e.message}")
            return null
        }

        return try {
            logger.info("Mqtt connected to ${config.mqttHost}:${config.mqttPort}")
            mqttClient
        } catch (e: Exception) {
            logger.error("Mqtt Failed to start mqtt: ${e.message}")
            return null
        }

    }

    /**
     * A null connection does nothing; errors from close are logged and not rethrown.
     */
    override fun stopMqtt(connection: Closeable?) {
        connection?.let { conn ->
            try {
                conn.close()
            } catch (e: Exception) {
                logger.error("Failed to stop mqtt: ${e.message}")
            }
        }
    }
}
