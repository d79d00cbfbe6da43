/*
 * A mutable string key/value map; put returns this so entries can be chained, and getMap exposes
 * the live map.
 */
package com.ixteto.drone.sdk.http;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description : body
 */
public class Body {
    Map<String, String> map;

    public Body() {
        map = new HashMap<>();
    }

    public Body put(String key, String value) {
        map.put(key, value);
        return this;
    }


    public Map<String, String> getMap() {
        return map;
    }

}
