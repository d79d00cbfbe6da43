/*
 * Singleton store of device flags: the remote-controller link state, the controller type, a region
 * flag and two advance flags, read back through plain getters and three derived checks.
 */
package com.ixteto.netty.bean.internal;

public class DeviceTypeManager {
    private boolean isAdvance = false;
    private boolean isAdvance79 = false;
    private boolean isRcConnect = true;
    private RcType mRcType = RcType.UNKNOWN;
    private boolean isJanpan = false;

    private DeviceTypeManager() {
    }

    public static DeviceTypeManager getInstance() {
        return DeviceTypeManager.Holder.INSTANCE;
    }

    public void setRcConnectState(boolean isRcConnect) {
        this.isRcConnect = isRcConnect;
    }

    public boolean getRcConnectState() {
        return this.isRcConnect;
    }

    public boolean isWiMaxDevice() {
        return true;
    }

    public boolean isJanpan() {
        return this.isJanpan;
    }

    public void setJanpan(boolean isJanpan) {
        this.isJanpan = isJanpan;
    }

    public RcType getRcType() {
        return this.mRcType;
    }

    public void setRcType(RcType mRcType) {
        this.mRcType = mRcType;
    }

    /**
     * True only for PAD_79 or WI_MAX_79; a null type passed to setRcType gives false here.
     */
    public boolean isTablet79() {
        return this.mRcType != null && (this.mRcType == RcType.PAD_79 || this.mRcType == RcType.WI_MAX_79);
    }

    public boolean isAdvance() {
        return this.isAdvance;
    }

    public void setAdvance(boolean advance) {
        this.isAdvance = advance;
    }

    public void setAdvance79(boolean advance79) {
        this.isAdvance79 = advance79;
    }

    /**
     * Needs both flags, so setAdvance79(true) while isAdvance is false still yields false.
     */
    public boolean isAdvance79() {
        return this.isAdvance79 && this.isAdvance;
    }

    /**
     * Advance without 79: advance true with advance79 false gives true, and both true gives false.
     */
    public boolean isAdvance64() {
        return this.isAdvance && !this.isAdvance79();
    }

    /**
     * Holder initialises INSTANCE on the first getInstance call, under JVM class-initialisation
     * locking.
     */
    private static final class Holder {
        private static final DeviceTypeManager INSTANCE = new DeviceTypeManager();

        private Holder() {
        }
    }
}
