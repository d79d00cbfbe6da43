@file:JvmName("MqttControllerKt")

package lordera.std.mqtt

import lordera.std.logging.getLogger
import mu.KLogger

/**
 * Created on first use; the postfixes below follow c/<accountId>/ in topics.
 */
internal val controllerLogger: KLogger by lazy { getLogger { } }

/**
 * The topic postfix for logging
 */
const val LOG_TOPIC_POSTFIX = "l1"

/**
 * The topic postfix for telemetry
 */
const val TELEMETRY_TOPIC_POSTFIX = "t1"
