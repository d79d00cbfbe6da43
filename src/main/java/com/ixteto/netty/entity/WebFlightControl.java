/*
 * Carries one manual flight command: four int axis values for forward or backward, left or right,
 * rise or fall and turn, plus a flight mode. Each value sits behind a getter and a setter.
 */
package com.ixteto.netty.entity;

/**
 * web飞控信息
 */

public class WebFlightControl {

    /**
     * All five fields default to 0. No range or sign convention is enforced here, so each setter
     * stores any int as given.
     */
    private int ForwardOrBackwardValue;
    private int GoLeftOrRightValue;
    private int RiseOrFallValue;
    private int TurnLeftOrRightValue;
    /**
     * Kept as a raw int code rather than an enum, so any value is accepted.
     */
    private int FlightMode;

    public int getForwardOrBackwardValue() {
        return ForwardOrBackwardValue;
    }

    public void setForwardOrBackwardValue(int forwardOrBackwardValue) {
        ForwardOrBackwardValue = forwardOrBackwardValue;
    }

    public int getGoLeftOrRightValue() {
        return GoLeftOrRightValue;
    }

    public void setGoLeftOrRightValue(int goLeftOrRightValue) {
        GoLeftOrRightValue = goLeftOrRightValue;
    }

    public int getRiseOrFallValue() {
        return RiseOrFallValue;
    }

    public void setRiseOrFallValue(int riseOrFallValue) {
        RiseOrFallValue = riseOrFallValue;
    }

    public int getTurnLeftOrRightValue() {
        return TurnLeftOrRightValue;
    }

    public void setTurnLeftOrRightValue(int turnLeftOrRightValue) {
        TurnLeftOrRightValue = turnLeftOrRightValue;
    }

    public int getFlightMode() {
        return FlightMode;
    }

    public void setFlightMode(int flightMode) {
        FlightMode = flightMode;
    }

    /**
     * Prints the five fields in declaration order.
     */
    @Override
    public String toString() {
        return "WebFlightControl{" +
                "ForwardOrBackwardValue=" + ForwardOrBackwardValue +
                ", GoLeftOrRightValue=" + GoLeftOrRightValue +
                ", RiseOrFallValue=" + RiseOrFallValue +
                ", TurnLeftOrRightValue=" + TurnLeftOrRightValue +
                ", FlightMode=" + FlightMode +
                '}';
    }
}
