// Stand-in for the Mapbox Maps SDK's com.mapbox.bindgen.ExpectedFactory: builds an Expected that
// holds a value or an error.
package com.mapbox.bindgen;

public final class ExpectedFactory {
    private ExpectedFactory() {
    }

    public static <E, V> Expected<E, V> createValue(V value) {
        return new Expected<>(null, value);
    }

    public static <E, V> Expected<E, V> createError(E error) {
        return new Expected<>(error, null);
    }
}
