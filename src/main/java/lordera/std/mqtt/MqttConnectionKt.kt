/*
 * Declares the lazily created logger shared by the MQTT connection code.
 */
@file:JvmName("MqttConnectionKt")

package lordera.std.mqtt

import lordera.std.logging.getLogger
import mu.KLogger

internal val connectionLogger: KLogger by lazy { getLogger { } }
