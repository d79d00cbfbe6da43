// Stand-in for the Mapbox Maps SDK's style property TextJustify: the text alignment of a symbol
// layer, looked up by its name or its style value.
package com.mapbox.maps.extension.style.layers.properties.generated;

import java.util.Locale;

public final class TextJustify {
    public static final TextJustify AUTO = new TextJustify("auto");
    public static final TextJustify LEFT = new TextJustify("left");
    public static final TextJustify CENTER = new TextJustify("center");
    public static final TextJustify RIGHT = new TextJustify("right");

    private final String value;

    private TextJustify(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** Accepts the constant name (AUTO) or the style value (auto). */
    public static TextJustify valueOf(String value) {
        switch (value.toLowerCase(Locale.ROOT)) {
            case "auto": return AUTO;
            case "left": return LEFT;
            case "center": return CENTER;
            case "right": return RIGHT;
            default: throw new IllegalArgumentException("TextJustify.valueOf does not support [" + value + "]");
        }
    }

    @Override
    public String toString() {
        return value;
    }
}
