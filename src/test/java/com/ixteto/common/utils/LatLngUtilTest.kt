/*
 * Round-trips decimal degrees through degree-minute-second text and checks one caculateTraceMap
 * case.
 */
package com.ixteto.common.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Decimal degrees to degrees-minutes-seconds text and back.
 */
class LatLngUtilTest {
    @Test
    fun coordinateBelowOneDegreeSouthKeepsItsSignBothWays() {
        val dms = LatLngUtil.latLng2Dfm(-0.5)
        // -0.5 is 0 degrees and 30 minutes. The minus sign is written in front because the degree
        // part, 0, cannot carry it.
        assertEquals("-0°30'0\"", dms)
        assertEquals(-0.5, LatLngUtil.dfm2LatLng(dms), 0.0)
    }

    @Test
    fun levelPitchWithAHeadingGivesTheStartPoint() {
        val point = LatLngUtil.caculateTraceMap(900, 0, 22.5, 113.9, 100.0)
        assertEquals(22.5, point[0], 0.0)
        assertEquals(113.9, point[1], 0.0)
    }
}
