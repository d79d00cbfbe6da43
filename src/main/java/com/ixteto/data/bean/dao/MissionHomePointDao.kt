/*
 * Room DAO that reads and deletes mission home points by uuid.
 */
package com.ixteto.data.bean.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ixteto.data.bean.entity.MissionHomePointModel
import com.ixteto.data.bean.relation.MissionHomePoint2Coordinate3D

@Dao
interface MissionHomePointDao : BaseDao<MissionHomePointModel> {

    @Transaction
    @Query("select * from mission_home_point a where a.uuid= :uuid")
    fun queryMissionHomePointByParentUUID(uuid: String): MissionHomePoint2Coordinate3D?

    @Query("delete from mission_home_point where uuid= :foreign_key_id")
    fun delete(foreign_key_id: String)
}
