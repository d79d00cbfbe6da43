/*
 * Distance and speed unit choices, each with a persisted integer and a label resource.
 */
package com.ixteto.common.manager.unit

import com.ixteto.common.R

enum class DistanceSpeedUnitEnum(val value: Int, val stringRes: Int) : UnitEnum {
    Metric(0, R.string.common_text_distance_speed_metric_m),//M
    MetricKm(1, R.string.common_text_distance_speed_metric_km),//KM
    Imperial(2, R.string.common_text_distance_speed_imperial);

    companion object {
        /**
         * Returns the entry whose value matches, and for an unknown number such as 5 it returns
         * Metric.
         */
        fun findEnum(value: Int): DistanceSpeedUnitEnum {
            for (item in values()) {
                if (item.value == value) {
                    return item
                }
            }
            return Metric
        }
    }
}
