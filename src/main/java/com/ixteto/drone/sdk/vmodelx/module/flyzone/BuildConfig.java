package com.ixteto.drone.sdk.vmodelx.module.flyzone;

/**
 * Build flags of the fly zone module: which fly zone server the build uses and the product it is
 * built for (see BuildFlavorHelper).
 */
public final class BuildConfig {
    /** true: the DragonFish fly zone server (FlyZoneRetrofitRepository); false: the vendor's own. */
    public static final boolean FlyZoneUseDragon = false;
    public static final String ProductFlag = BuildFlavorHelper.PRODUCT_DEFAULT;

    private BuildConfig() {
    }
}
