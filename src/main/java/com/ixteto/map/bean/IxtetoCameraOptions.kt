/*
 * Holds six optional camera values as read-only properties, each null when not set. It compares by
 * value over all six fields and prints them in brackets through the Mapbox RecordUtils helper.
 */
package com.ixteto.map.bean

import com.mapbox.bindgen.RecordUtils
import java.io.Serializable
import java.util.Objects

class IxtetoCameraOptions(
    val center: IxtetoLatLng? = null,
    val padding: IxtetoEdgeInsets? = null,
    /**
     * Screen point to be anchored to the center.
     */
    val anchor: IxtetoScreenCoordinate? = null,
    /**
     * Zoom level
     */
    val zoom: Double? = null,
    /**
     * Camera bearing
     */
    val bearing: Double? = null,
    /**
     * Camera pitch
     */
    val pitch: Double? = null
)   :Serializable{
    /**
     * Compares fields in declaration order and stops at the first mismatch. Two options that both
     * leave a field null count as equal on it. A subclass instance never equals a base instance
     * because the classes must match exactly.
     */
    override fun equals(any: Any?): Boolean {
        if (this === any) {
            return true
        }
        if (any == null || javaClass != any.javaClass) {
            return false
        }
        val options = any as IxtetoCameraOptions
        if (center != options.center) {
            return false
        }
        if (padding != options.padding) {
            return false
        }
        if (anchor != options.anchor) {
            return false
        }
        if (zoom != options.zoom) {
            return false
        }
        if (bearing != options.bearing) {
            return false
        }
        return pitch == options.pitch
    }

    /**
     * Hashes the same six fields that equals compares, so equal options always give equal hash
     * codes.
     */
    override fun hashCode(): Int {
        return Objects.hash(center, padding, anchor, zoom, bearing, pitch)
    }

    override fun toString(): String {
        return "[" + "center: " + RecordUtils.fieldToString(center) +
                ", padding: " + RecordUtils.fieldToString(padding) +
                ", anchor: " + RecordUtils.fieldToString(anchor) +
                ", zoom: " + RecordUtils.fieldToString(zoom) +
                ", bearing: " + RecordUtils.fieldToString(bearing) +
                ", pitch: " + RecordUtils.fieldToString(pitch) +
                "]"
    }
}
