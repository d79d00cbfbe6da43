/*
 * Groups string constants used as keys, each one distinct; most values equal their constant's
 * name, while the hardware-button key uses a lowercase value instead.
 */
package com.ixteto.common.utils

object BusKey {
    const val KEY_HARDWARE_BUTTON_EVENT = "hardware_button_event"
    const val KEY_TRACER_LIST_OPEN = "KEY_TRACER_LIST_OPEN"
    const val KEY_AI_LIST_OPEN = "KEY_AI_LIST_OPEN"
    const val KEY_SHOW_TRACER_SETTING_VIEW = "KEY_SHOW_TRACER_SETTING_VIEW" // 显示Tracer界面
    const val KEY_SILENT_MODE_CHANGE = "KEY_SILENT_MODE_CHANGE"
    const val KEY_SPOTLIGHT_PITCH_MODE = "KEY_SPOTLIGHT_PITCH_MODE"
    const val KEY_TRACER_ROTATION_DETECTION_OVER = "KEY_TRACER_ROTATION_DETECTION_OVER"
}
