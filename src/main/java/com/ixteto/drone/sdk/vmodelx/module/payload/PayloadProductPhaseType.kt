/*
 * Names a payload product phase: development, release or unknown.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

enum class PayloadProductPhaseType {
    PHASE_DEVELOPMENT,
    PHASE_RELEASE,
    UNKNOWN,
}
