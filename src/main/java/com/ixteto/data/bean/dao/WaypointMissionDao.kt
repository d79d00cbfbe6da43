/*
 * Room DAO loading one waypoint mission by uuid as a WayPointMission2WayPoint relation.
 */
package com.ixteto.data.bean.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ixteto.data.bean.entity.WaypointMissionModel
import com.ixteto.data.bean.relation.WayPointMission2WayPoint

@Dao
interface WaypointMissionDao : BaseDao<WaypointMissionModel> {

    /**
     * Runs in one transaction so related rows are read consistently; null on no match.
     */
    @Transaction
    @Query("select * from mission_waypoint a where a.uuid = :uuid")
    fun querybyMisssionUUID(uuid: String): WayPointMission2WayPoint?

}
