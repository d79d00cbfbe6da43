package com.ixteto.drone.sdk.vmodelx.module.megaphone

/**
 * How the megaphone plays: REAL_TIME plays the audio sent with sendRealTimeDataToMegaphone.
 */
enum class WorkMode {
    REAL_TIME
}
