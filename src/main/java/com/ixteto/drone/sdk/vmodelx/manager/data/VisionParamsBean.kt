/*
 * Mutable vision setting made of an optional key name, an integer value and an open flag, plus two
 * Int keys that both default to VISION_PERCEPTION_DATA_HEAD_MSG.
 */
package com.ixteto.drone.sdk.vmodelx.manager.data

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo

data class VisionParamsBean(
    var keyName: String? = null,
    var value: Int = 0,
    var isOpen: Int = 0,
    var key1: IxtetoKeyInfo<Int> = VisionKey.VISION_PERCEPTION_DATA_HEAD_MSG,
    var key2: IxtetoKeyInfo<Int> = VisionKey.VISION_PERCEPTION_DATA_HEAD_MSG,
)
