package com.ixteto.player.codec.filter;

/** The picture filters of the player's render thread, sent between threads as int values. */
public enum FilterType {
    UNKNOWN(-1),
    Normal(0),
    OverExposure(1),
    BlackAndWhite(2);

    private final int value;

    FilterType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The type with this value, or UNKNOWN. */
    public static FilterType find(int value) {
        for (FilterType t : values()) {
            if (t.value == value) {
                return t;
            }
        }
        return UNKNOWN;
    }
}
