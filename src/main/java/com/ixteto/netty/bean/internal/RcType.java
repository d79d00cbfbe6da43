/*
 * Controller types with fixed integer codes; find maps a code back to its constant.
 */
package com.ixteto.netty.bean.internal;

public enum RcType {
    EVO(0),
    EVO_2(1),
    PAD_79(2),
    LIVE_DECK(3),
    WI_MAX(4),
    WI_MAX_79(5),
    PAD_64(6),
    UNKNOWN(-1);

    private int value;

    private RcType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Linear search over values(); a code with no match, such as 7, returns UNKNOWN.
     */
    public static RcType find(int value) {
        RcType[] types = values();
        int length = types.length;

        for(int index = 0; index < length; ++index) {
            RcType type = types[index];
            if (type.getValue() == value) {
                return type;
            }
        }

        return UNKNOWN;
    }
}
