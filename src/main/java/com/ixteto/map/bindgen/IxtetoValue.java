/*
 * Wraps a bindgen Value in a private field with no accessors.
 */
package com.ixteto.map.bindgen;

import com.mapbox.bindgen.Value;

public class IxtetoValue {

    private Value value;

    public IxtetoValue(Value value) {
        this.value = value;
    }

}
