/*
 * Saves alarm thresholds edited on an AdjustIntegerTemperatureView into plain storage, converting
 * each value through getCentigradeValue before writing it under the max or min alarm key.
 */
package com.ixteto.camera.view

import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.utils.TransformUtils

/**
 * 测温告警
 */
public class TemperatureAlarmListener() :
    AdjustIntegerTemperatureView.OnValueChangeListener {
    override fun onValueChange() {

    }

    override fun onAfterValueChange(type: Int, value: Int) {
        val centigradeValue = TransformUtils.getCentigradeValue(value.toFloat())
        // 类型 1 为高温，其余为低温
        if (type == 1) {
            IxtetoStorageManager.getPlainStorage().setFloatValue("KEY_TEMPERATURE_ALARM_MAX", centigradeValue)
        } else {
            // Any type other than 1, including 2 for the low side, writes the minimum key.
            IxtetoStorageManager.getPlainStorage().setFloatValue("KEY_TEMPERATURE_ALARM_MIN", centigradeValue)
        }

    }
}
