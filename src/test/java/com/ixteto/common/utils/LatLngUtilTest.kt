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
        assertEquals("-0°30'0\"", dms)
        assertEquals(-0.5, LatLngUtil.dfm2LatLng(dms), 0.0)
    }
}
