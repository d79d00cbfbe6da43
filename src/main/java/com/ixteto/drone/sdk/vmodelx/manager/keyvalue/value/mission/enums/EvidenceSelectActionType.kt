/*
 * Enumerates evidence-select action types by integer code; find maps a code back, and 0 and any
 * unmatched code, such as 5, both give ACTION_TYPE_UNKNOWN.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums

enum class EvidenceSelectActionType(val value: Int) {
    ACTION_TYPE_UNKNOWN(0),
    ACTION_TYPE_PEEL_OFF(1),
    ACTION_TYPE_COLLECTION(2);
    companion object {
        fun find(value: Int): EvidenceSelectActionType {
            return values().find { it.value == value } ?: ACTION_TYPE_UNKNOWN
        }
    }
}
