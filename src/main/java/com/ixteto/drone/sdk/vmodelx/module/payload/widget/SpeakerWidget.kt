/*
 * Holds two JSON-bound speaker switches, voice and tts, both false by default.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload.widget

import com.google.gson.annotations.SerializedName

class SpeakerWidget {
    @SerializedName("is_enable_voice")
    var voiceEnable : Boolean = false
    @SerializedName("is_enable_tts")
    var ttsEnable : Boolean = false

    override fun toString(): String {
        return "SpeakerWidget(ttsEnable=$ttsEnable, voiceEnable=$voiceEnable)"
    }

}
