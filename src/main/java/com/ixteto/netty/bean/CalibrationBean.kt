/*
 * Holds two calibration flags, both false until set, and prints them through toString.
 */
package com.ixteto.netty.bean

internal class CalibrationBean {
    var isCalibration = false
    var hasCalibration = false

    override fun toString(): String {
        return "CalibrationBean(isCalibration=$isCalibration, hasCalibration=$hasCalibration)"
    }

}
