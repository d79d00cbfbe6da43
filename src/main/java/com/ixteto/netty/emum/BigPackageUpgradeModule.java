package com.ixteto.netty.emum;

/**
 * Modules of an upgrade package; the value is the device type number in the command centre's
 * upgrade message ("devType").
 */
public enum BigPackageUpgradeModule {
    DEVICE_DRONE(1),
    DEVICE_CAMERA(2),
    DEVICE_NEST(3),
    DEVICE_NEST_APP(4);

    private final int value;

    BigPackageUpgradeModule(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
