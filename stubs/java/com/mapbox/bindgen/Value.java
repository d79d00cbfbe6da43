// Stand-in for the Mapbox Maps SDK's com.mapbox.bindgen.Value: a wrapped plain value (string,
// number, boolean, list or map).
package com.mapbox.bindgen;

public final class Value {
    private final Object contents;

    public Value(Object contents) {
        this.contents = contents;
    }

    public Object getContents() {
        return contents;
    }

    @Override
    public String toString() {
        return String.valueOf(contents);
    }
}
