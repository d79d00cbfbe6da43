/*
 * Lifecycle states of an MQTT connection: Starting may keep the previous connection, and Running
 * pairs the token with its live connection.
 */
package lordera.std.mqtt

import lordera.std.airhudio.AirhudIoToken

sealed class State {
    object NotRunning : State()

    data class Starting(
        val prevConn: MqttConnection? = null
    ) : State()

    data class Running(
        val token: AirhudIoToken,
        val conn: MqttConnection
    ) : State()


}
