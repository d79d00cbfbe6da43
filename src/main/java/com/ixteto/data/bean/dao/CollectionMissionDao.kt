/*
 * Room DAO reading saved mission collections, either all rows or those of one mission type.
 */
package com.ixteto.data.bean.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixteto.data.bean.entity.CollectionMissionModel

@Dao
interface CollectionMissionDao : BaseDao<CollectionMissionModel> {
    @Query("select * from mission_collection")
    fun queryAllCollection(): List<CollectionMissionModel>

    /**
     * Newest first: rows are sorted by update_time descending.
     */
    @Query("select * from mission_collection where mission_type = :missionType order by update_time desc")
    fun queryCollectionByType(missionType: Int): List<CollectionMissionModel>

}
