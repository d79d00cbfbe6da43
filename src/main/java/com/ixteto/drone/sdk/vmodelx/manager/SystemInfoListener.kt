/*
 * Key listener that logs each new nest system info value at debug level, using the bean's string
 * form; the old value is ignored.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestSystemInfoBean

internal class SystemInfoListener:CommonCallbacks.KeyListener<NestSystemInfoBean>{
    override fun onValueChange(oldValue: NestSystemInfoBean?, newValue: NestSystemInfoBean) {
        SDKLog.d("initSystemInfoListener","SystemInfoListener:"+newValue)
    }
}
