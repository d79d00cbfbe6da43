/*
 * Stand-in for the RC data-channel library (com.ixteto.IxtetoNet), which no registry here serves:
 * an alternate landing (backup) point that the RC sends to a nest, stamped with the time it was
 * set up (ms). Only the member that the callers use.
 */
package com.ixteto.IxtetoNet.aircraft.flycontroller.interfaces;

public class AlternateLandingPoint {
    private long setup_time;

    public long getSetup_time() {
        return setup_time;
    }

    public void setSetup_time(long setup_time) {
        this.setup_time = setup_time;
    }
}
