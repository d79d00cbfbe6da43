/*
 * A string consumer that does nothing when invoked.
 */
package com.ixteto.drone.sdk.vmodelx.manager

object OTAUpgradeMangerPrepareCheckAppBean: (String) -> Unit{

    override fun invoke(it: String) {
        // no-op
    }

}
