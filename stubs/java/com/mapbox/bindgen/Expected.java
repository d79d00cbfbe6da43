// Stand-in for the Mapbox Maps SDK's com.mapbox.bindgen.Expected (not served by any registry
// here): holds either an error or a value, with only the members the app calls.
package com.mapbox.bindgen;

public final class Expected<E, V> {
    private final E error;
    private final V value;

    Expected(E error, V value) {
        this.error = error;
        this.value = value;
    }

    public V getValue() {
        return value;
    }

    public E getError() {
        return error;
    }

    public boolean isValue() {
        return value != null;
    }

    public boolean isError() {
        return error != null;
    }

    @Override
    public String toString() {
        return isValue() ? "Expected[value: " + value + "]" : "Expected[error: " + error + "]";
    }
}
