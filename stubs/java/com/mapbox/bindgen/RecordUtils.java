// Stand-in for the Mapbox Maps SDK's com.mapbox.bindgen.RecordUtils: the field formatting that
// record toString methods use.
package com.mapbox.bindgen;

public final class RecordUtils {
    private RecordUtils() {
    }

    public static String fieldToString(Object field) {
        return String.valueOf(field);
    }
}
