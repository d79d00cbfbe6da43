/*
 * Carries the outcome of a height-limit check, a boolean flag and a float exceed_h, both filled
 * through setters.
 */
package com.ixteto.lib.jniHelper;

import java.io.Serializable;

public class HeightLimitCheckResult implements Serializable {
    private boolean heightLimitCheck;
    /**
     * A new instance holds false and 0.0, and the class does not link the flag to this value.
     */
    private float exceed_h;

    public boolean isHeightLimitCheck() {
        return heightLimitCheck;
    }

    public void setHeightLimitCheck(boolean heightLimitCheck) {
        this.heightLimitCheck = heightLimitCheck;
    }

    public float getExceed_h() {
        return exceed_h;
    }

    public void setExceed_h(float exceed_h) {
        this.exceed_h = exceed_h;
    }

    @Override
    public String toString() {
        // Prints both fields in declaration order.
        return "HeightLimitCheckResult{" +
                "heightLimitCheck=" + heightLimitCheck +
                ", exceed_h=" + exceed_h +
                '}';
    }
}
