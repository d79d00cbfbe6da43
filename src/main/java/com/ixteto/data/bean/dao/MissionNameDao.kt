/*
 * Room DAO for mission names with substring search.
 */
package com.ixteto.data.bean.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixteto.data.bean.entity.MissionNameModel

@Dao
interface MissionNameDao : BaseDao<MissionNameModel> {
    /**
     * Matches the text anywhere in the name, e.g. ab finds xaby.
     */
    @Query("select * from mission_name where name like '%' || :name || '%' ")
    fun nameLike(name: String): MutableList<MissionNameModel>

}
