package com.ixteto.data.bean.enums

/**
 * Map scale of a mapping mission.
 */
enum class MissionMappingScale(val value: Int) {
    MAPPING_SCALE_1_500(0), MAPPING_SCALE_1_1000(1), MAPPING_SCALE_1_2000(2)
}
