package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums

/**
 * Loud speaker query action: the value is the number sent on the link; VERSION stands for any number not listed.
 */
enum class LoudSpeakerQueryActionEnum(val value: Int) {
    VERSION(0),
    VOLUME(1),
    OPUS_REALTIME_STATUS(2);
}
