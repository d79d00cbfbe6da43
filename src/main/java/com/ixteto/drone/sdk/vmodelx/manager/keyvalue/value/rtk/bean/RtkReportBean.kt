/*
 * Holds one RTK positioning report in mutable fields, all of which default to zero or a fixed enum
 * constant, so a bean can be built empty and filled in field by field. Latitude, longitude and
 * height are stored raw, and the getStandard methods turn them into plain values. equals and
 * hashCode both cover all twenty constructor fields, in the same order.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKCoordinateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKPositionTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalEnum

data class RtkReportBean
    constructor(
        var solState: Int = 0,
        var posType: RTKPositionTypeEnum = RTKPositionTypeEnum.UNKNOWN_POSITION,
        var lat: Double = 0.0,
        var lon: Double = 0.0,
        var hgt: Double = 0.0,
        var latSigma: Float = 0.0F,
        var lonSigma: Float = 0.0F,
        var hgtSigma: Float = 0.0F,
        var svCnt: Int = 0,
        var solnSVs: Int = 0,
        var gpsCnt: Int = 0,
        var beidouCnt: Int = 0,
        var glonassCnt: Int = 0,
        var galileoCnt: Int = 0,
        var inPos: Int = 0,
        var rtkUsed: Int = 0,
        var fixSta: Int = 0,
        var locationType: Int = 0,
        var signalType: RTKSignalEnum = RTKSignalEnum.SELF_NETWORK,
        var coordinateSys: RTKCoordinateEnum = RTKCoordinateEnum.MOBILE_STATION
    ) {
    // Raw values are reported scaled by 1e7
    fun getStandardLat(): Double {
        // For example, a raw lat of 315000000.0 gives 31.5, and the default 0.0 gives 0.0. The
        // stored field is never changed, so repeated calls return the same value.
        return this.lat / 1E7
    }

    fun getStandardLon(): Double {
        return this.lon / 1E7
    }

    fun getStandardHgt(): Double {
        // Height uses the same 1e7 scale as lat and lon, so a raw hgt of 1000000000.0 gives 100.0.
        return this.hgt / 1E7
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class, which fails this check, so equals(null) returns false
        // before the cast below runs.
        if (javaClass != other?.javaClass) return false
        other as RtkReportBean
        if (solState != other.solState) return false
        if (posType != other.posType) return false
        if (lat != other.lat) return false
        if (lon != other.lon) return false
        if (hgt != other.hgt) return false
        if (latSigma != other.latSigma) return false
        if (lonSigma != other.lonSigma) return false
        if (hgtSigma != other.hgtSigma) return false
        if (svCnt != other.svCnt) return false
        if (solnSVs != other.solnSVs) return false
        if (gpsCnt != other.gpsCnt) return false
        if (beidouCnt != other.beidouCnt) return false
        if (glonassCnt != other.glonassCnt) return false
        if (galileoCnt != other.galileoCnt) return false
        if (inPos != other.inPos) return false
        if (rtkUsed != other.rtkUsed) return false
        if (fixSta != other.fixSta) return false
        if (locationType != other.locationType) return false
        if (signalType != other.signalType) return false
        // The last field's comparison is returned directly, so the result is true only when every
        // earlier check has passed.
        return coordinateSys == other.coordinateSys
    }

    override fun hashCode(): Int {
        // Starts from solState and folds in each field with the multiplier 31, in the same order
        // as equals. Int overflow wraps silently, which is harmless for a hash. Any field added to
        // equals must also be added here, or equal beans could hash differently.
        var result = solState
        result = 31 * result + posType.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + lon.hashCode()
        result = 31 * result + hgt.hashCode()
        result = 31 * result + latSigma.hashCode()
        result = 31 * result + lonSigma.hashCode()
        result = 31 * result + hgtSigma.hashCode()
        result = 31 * result + svCnt
        result = 31 * result + solnSVs
        result = 31 * result + gpsCnt
        result = 31 * result + beidouCnt
        result = 31 * result + glonassCnt
        result = 31 * result + galileoCnt
        result = 31 * result + inPos
        result = 31 * result + rtkUsed
        result = 31 * result + fixSta
        result = 31 * result + locationType
        result = 31 * result + signalType.hashCode()
        result = 31 * result + coordinateSys.hashCode()
        return result
    }
}
