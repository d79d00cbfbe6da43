/*
 * Holds a nest's part states: landing light, air state, emergency stop, charger availability and
 * battery-swap availability as booleans, plus rodZ, canopy and posbar as ints.
 */
package com.ixteto.netty.entity;

/**
 * Nest part info.
 *
 */
public class Part {

     /**
      * All five booleans start false, so an unset Part reports every one of them as off or
      * unavailable.
      */
     private boolean landingLight = false;

     private boolean airState = false;
     //急停按钮状态
     private boolean emergencyStop = false;
     //充电机是否可用
     private boolean chargeEnable = false;
     //是否可以更换电池
     private boolean replaceBatteryEnable = false;

     /**
      * Public yet also exposed through getRodZ and setRodZ, so it can change without the setter
      * being called.
      */
     public int rodZ;


     public int getRodZ() {
          return rodZ;
     }

     public void setRodZ(int rodZ) {
          this.rodZ = rodZ;
     }


     public boolean isLandingLight() {
        return landingLight;
    }

    public void setLandingLight(boolean landingLight) {
        this.landingLight = landingLight;
    }

    public boolean isAirState() {
        return airState;
    }

    public void setAirState(boolean airState) {
        this.airState = airState;
    }

    public boolean isEmergencyStop() {
        return emergencyStop;
    }

    public void setEmergencyStop(boolean emergencyStop) {
        this.emergencyStop = emergencyStop;
    }

    public boolean isChargeEnable() {
        return chargeEnable;
    }

    public void setChargeEnable(boolean chargeEnable) {
        this.chargeEnable = chargeEnable;
    }

    public boolean isReplaceBatteryEnable() {
        return replaceBatteryEnable;
    }

    public void setReplaceBatteryEnable(boolean replaceBatteryEnable) {
        this.replaceBatteryEnable = replaceBatteryEnable;
    }


    public int getCanopy() {
        return canopy;
    }

    public void setCanopy(int canopy) {
        this.canopy = canopy;
    }

    public int getPosbar() {
        return posbar;
    }

    public void setPosbar(int posbar) {
        this.posbar = posbar;
    }

    /**
     * Declared after their accessors, which does not affect access in Java; both start at 0.
     */
    private int canopy;
    private int posbar;

}
