/*
 * Holds seven on or off flags: light, drone, remote, androidbox, tx, hasDrone and powerFull, each
 * behind an is-getter and a setter.
 */
package com.ixteto.netty.entity;

/**
 * Power.
 *
 */

 public class Power {
    /**
     * Every flag defaults to false, so a Power that was never filled reads as all off.
     */
    private boolean light;
    private boolean drone;
    private boolean remote;
    private boolean androidbox;
    private boolean tx;
    private boolean hasDrone;
    private boolean powerFull;

     public boolean isPowerFull() {
         return powerFull;
     }

     public void setPowerFull(boolean powerFull) {
         this.powerFull = powerFull;
     }

     /**
      * Reads hasDrone, which is a separate field from drone. The two can differ, and isDrone does
      * not consult hasDrone.
      */
     public boolean isHasDrone() {

         return hasDrone;
     }

     public void setHasDrone(boolean hasDrone) {
         this.hasDrone = hasDrone;
     }

     public boolean isTx() {
         return tx;
     }

     public void setTx(boolean tx) {
         this.tx = tx;
     }

     public boolean isAndroidbox() {
        return androidbox;
    }

    public void setAndroidbox(boolean androidbox) {
        this.androidbox = androidbox;
    }

    public boolean isRemote() {
        return remote;
    }

    public void setRemote(boolean remote) {
        this.remote = remote;
    }

    public boolean isDrone() {
        return drone;
    }

    public void setDrone(boolean drone) {
        this.drone = drone;
    }

    public boolean isLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
    }

}
