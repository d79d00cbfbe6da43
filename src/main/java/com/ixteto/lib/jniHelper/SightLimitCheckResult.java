package com.ixteto.lib.jniHelper;

import java.io.Serializable;

/**
 * Result of the native line-of-sight check: whether the route stays in sight and the height it exceeds by.
 */
public class SightLimitCheckResult implements Serializable {
    private boolean sightLimitCheck;
    private float exceed_h;

    public boolean getSightLimitCheck() {
        return sightLimitCheck;
    }

    public void setSightLimitCheck(boolean sightLimitCheck) {
        this.sightLimitCheck = sightLimitCheck;
    }

    public float getExceed_h() {
        return exceed_h;
    }

    public void setExceed_h(float exceed_h) {
        this.exceed_h = exceed_h;
    }
}
