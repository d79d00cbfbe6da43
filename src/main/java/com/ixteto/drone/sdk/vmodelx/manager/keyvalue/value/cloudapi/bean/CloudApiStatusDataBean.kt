/*
 * Holds a cloud API status snapshot with overall, MQTT, live video and media file states, plus two
 * Int fields that default to 0. Every field is a var, so equality and hashing follow the current
 * values.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.bean

import com.ixteto.drone.sdk.pbprotocol.cloudapi.LiveVideoStatusEnum
import com.ixteto.drone.sdk.pbprotocol.cloudapi.MediaFileStatusEnum
import com.ixteto.drone.sdk.pbprotocol.cloudapi.MqttStatusEnum
import com.ixteto.drone.sdk.pbprotocol.cloudapi.OverallStatusEnum

data class CloudApiStatusDataBean(
    var status: OverallStatusEnum,
    var mqttStatus: MqttStatusEnum,
    var liveVideoStatus: LiveVideoStatusEnum,
    var mediaFileStatus: MediaFileStatusEnum,
    var enabled: Int = 0,
    var lteServerStatus: Int = 0
) {
    /**
     * Compares all six fields, so two snapshots are equal only when every state and both integers
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CloudApiStatusDataBean

        if (status != other.status) return false
        if (mqttStatus != other.mqttStatus) return false
        if (liveVideoStatus != other.liveVideoStatus) return false
        if (mediaFileStatus != other.mediaFileStatus) return false
        if (enabled != other.enabled) return false
        return lteServerStatus == other.lteServerStatus
    }

    /**
     * Folds the fields with a multiplier of 31. Raising enabled by 1 shifts the hash by 31,
     * raising lteServerStatus by 1 shifts it by 1, and overflow wraps.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + mqttStatus.hashCode()
        result = 31 * result + liveVideoStatus.hashCode()
        result = 31 * result + mediaFileStatus.hashCode()
        result = 31 * result + enabled
        result = 31 * result + lteServerStatus
        return result
    }
}
