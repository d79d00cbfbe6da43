/*
 * Declares two keys that can be both read and written, both on MissionManagerKey's component; the
 * first converts its value with intConverter, the second with bool2IntConverter.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo

/**
 * Both keys are plain vals, built once when this object is first used.
 */
@Suppress("KDocMissingDocumentation")
object AutonomyKey {

    /**飞行黑匣子录制*/
    val keyAutonomyMifBagRecordEnable = IxtetoKeyInfo(MissionManagerKey.component.value, "AUTONOMY_MIF_BAG_RECORD_ENABLE", SingleValueConverter.intConverter)
        .canSet(true).canGet(true)

    /**自主飞行黑匣子录制*/
    val keyPlannerBagRecordEnable = IxtetoKeyInfo(MissionManagerKey.component.value, "PLANNER_BAG_RECORD_ENABLE", SingleValueConverter.bool2IntConverter)
        .canGet(true).canSet(true)

}
