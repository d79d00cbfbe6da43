/*
 * Holds one heartbeat's integer fields: three alarm status words, a type and a flight mode, each
 * behind a plain getter and setter. toString lists all five.
 */
package com.ixteto.netty.bean;

public class HeartBeatInfo {
  /**
   * The alarm fields and FlightMode start at 0. Type has no initializer, but as an int field it
   * also defaults to 0, so an untouched instance reads all zeros.
   */
  private int AlarmStatus1 = 0;
  private int AlarmStatus2 = 0;
  private int Type;
  private int FlightMode = 0;
  private int AlarmStatus3 = 0;

    /**
     * The no-argument constructor lets the object be built field by field through the setters.
     */
    public HeartBeatInfo(){}
    public int getAlarmStatus1() {
        return AlarmStatus1;
    }

    public void setAlarmStatus1(int AlarmStatus) {
        this.AlarmStatus1 = AlarmStatus;
    }

    public int getAlarmStatus2() {
        return AlarmStatus2;
    }

    public void setAlarmStatus2(int AlarmStatus2) {
        this.AlarmStatus2 = AlarmStatus2;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }

    public int getFlightMode() {
        return FlightMode;
    }

    public void setFlightMode(int flightMode) {
        this.FlightMode = flightMode;
    }

    public int getAlarmStatus3() {
        return AlarmStatus3;
    }

    public void setAlarmStatus3(int AlarmStatus3) {
        this.AlarmStatus3 = AlarmStatus3;
    }

    @Override
    public String toString() {
        return "HeartBeatInfo{" +
                "AlarmStatus1=" + AlarmStatus1 +
                ", AlarmStatus2=" + AlarmStatus2 +
                ", Type=" + Type +
                ", FlightMode=" + FlightMode +
                ", AlarmStatus3=" + AlarmStatus3 +
                '}';
    }
}
