/*
 * Room DAO for waypoints, adding a bulk delete of every waypoint sharing one foreign_key_id.
 */
package com.ixteto.data.bean.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixteto.data.bean.entity.WaypointModel

@Dao
interface WaypointDao : BaseDao<WaypointModel> {


    /**
     * 根据外键删除 航点
     */
    @Query("delete from waypoint where foreign_key_id = :foreign_key_id")
    fun delete(foreign_key_id: String)

}
