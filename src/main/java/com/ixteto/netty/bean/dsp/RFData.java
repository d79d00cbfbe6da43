/*
 * Pairs a float frequency with an int value in public mutable fields.
 */
package com.ixteto.netty.bean.dsp;

public class RFData {
    public float hz;
    public int value;

    public RFData(float hz, int value) {
        this.hz = hz;
        this.value = value;
    }

    @Override
    public String toString() {
        return "hz == " + hz + "    value == " + value;
    }
}
