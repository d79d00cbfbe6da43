package com.ixteto.drone.sdk.vmodelx.module.flyzone

/**
 * Product flags that BuildConfig.ProductFlag takes.
 */
object BuildFlavorHelper {
    const val PRODUCT_DEFAULT = "default"
    const val PRODUCT_DRAGON_FISH = "dragonfish"
}
