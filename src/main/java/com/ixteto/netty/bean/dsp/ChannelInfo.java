/*
 * Holds a channel's raw frequency and its signal strength.
 */
package com.ixteto.netty.bean.dsp;

public class ChannelInfo {
    private int Freq;
    private int Strength;

    /**
     * Divides the raw value by ten, so setFreq(24505) reads back as 2450.5. The setter and the
     * getter use different scales.
     */
    public float getFreq() {
        return Freq / 10.0f;
    }

    public void setFreq(int freq) {
        this.Freq = freq;
    }

    public int getStrength() {
        return Strength;
    }

    public void setStrength(int strength) {
        Strength = strength;
    }
}
