/*
 * Holds four int readings: charge, vol and cur behind getters and setters, plus batteryPer.
 */
package com.ixteto.netty.entity;

/**
 * Charge or not.
 */

 public class Charge {
    private int charge;
    private int vol;
    private int cur;
    /**
     * Public and without accessors, so callers read and write it directly; it starts at 0.
     */
    public int batteryPer;

    public int getCharge() {
        return charge;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public int getVol() {
        return vol;
    }

    public void setVol(int vol) {
        this.vol = vol;
    }

    public int getCur() {
        return cur;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }
}
