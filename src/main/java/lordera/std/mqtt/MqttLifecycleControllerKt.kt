/*
 * Declares the lazily created logger used by the MQTT lifecycle controller.
 */
@file:JvmName("MqttLifecycleControllerKt")

package lordera.std.mqtt

import lordera.std.logging.getLogger
import mu.KLogger

internal val lifecycleLogger: KLogger by lazy { getLogger { } }
