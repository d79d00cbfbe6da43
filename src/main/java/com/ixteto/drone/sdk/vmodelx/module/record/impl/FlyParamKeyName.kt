/*
 * Function object that maps an IxtetoKey to the keyName held in its keyInfo.
 */
package com.ixteto.drone.sdk.vmodelx.module.record.impl

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

object FlyParamKeyName : (IxtetoKey<*>)->CharSequence {
    override fun invoke(key: IxtetoKey<*>): CharSequence {
        return key.keyInfo.keyName
    }
}
