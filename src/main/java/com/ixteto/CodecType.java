/*
 * Maps the H264, H265 and VP9 codecs to fixed integer codes 0, 1 and 2.
 */
package com.ixteto;

public enum CodecType {
    kCodecH264(0),
    kCodecH265(1),
    kCodecVP9(2);

    private final int val;

    private CodecType(int value) {
        val = value;
    }

    public int intValue() {
        return val;
    }

}
