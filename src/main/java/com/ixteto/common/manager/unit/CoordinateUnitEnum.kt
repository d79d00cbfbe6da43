/*
 * Coordinate display formats, each pairing the integer persisted by UnitManager with a label
 * string resource.
 */
package com.ixteto.common.manager.unit

import com.ixteto.common.R

enum class CoordinateUnitEnum(val value: Int, val stringRes: Int) : UnitEnum {
    WGS84_DD(0, R.string.common_text_wgs84_dd_l),
    WGS84_DMS(1, R.string.common_text_wgs84_dms_l),
    WGS84_MGRS(2, R.string.common_text_wgs84_mgrs),
    SK42_XY(3, R.string.common_text_sk42_xy),
    CGCS2000_DD(4, R.string.common_text_cgcs_dd),
    CGCS2000_DMS(5, R.string.common_text_cgcs_dms),
    CGCS2000_3D(6, R.string.common_text_cgcs_dgree3),
    CGCS2000_6D(7, R.string.common_text_cgcs_dgree6);

    companion object {
        /**
         * Maps a stored integer back to its entry. Valid values run from 0 to 7, and anything
         * else, such as -1 or 8, falls back to WGS84_DD.
         */
        fun findEnum(value: Int): CoordinateUnitEnum {
            for (item in values()) {
                if (item.value == value) {
                    return item
                }
            }
            return WGS84_DD
        }
    }
}
