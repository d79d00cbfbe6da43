package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFTargetInfoBean

/**
 * Converts DFTargetInfoBean to and from the JSON text it travels in.
 */
class DFTargetInfoBeanConvert : IxtetoGsonConvert<DFTargetInfoBean>(DFTargetInfoBean::class.java)
