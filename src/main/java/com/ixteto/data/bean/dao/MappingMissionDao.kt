/*
 * Room DAO for mapping missions, looking one up by uuid and returning null when none matches.
 */
package com.ixteto.data.bean.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixteto.data.bean.entity.MappingMissionModel

@Dao
interface MappingMissionDao : BaseDao<MappingMissionModel> {

    @Query("select * from mission_mapping where uuid = :uuid")
    fun queryMappingMissionCoornita(uuid: String): MappingMissionModel?
}
