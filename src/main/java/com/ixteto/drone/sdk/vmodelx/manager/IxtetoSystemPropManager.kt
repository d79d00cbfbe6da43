/*
 * Implements the system-property interface by passing every get and set call straight to
 * AndroidOsUtil, with no caching or checks of its own.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoSystemPropManager
import com.ixteto.drone.sdk.vmodelx.utils.AndroidOsUtil

internal class IxtetoSystemPropManager : IIxtetoSystemPropManager {
    override fun setSystemProp(key: String, value: String) {
        AndroidOsUtil.setOSProperty(key, value)
    }

    override fun getSystemProp(key: String, defaultValue: String?): String {
        return AndroidOsUtil.getOSProperty(key, defaultValue)
    }
}
