/*
 * Room DAO for base mission rows, reading and deleting them by the id column.
 */
package com.ixteto.data.bean.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ixteto.data.bean.entity.BaseMissionModel

@Dao
interface BaseMissionDao : BaseDao<BaseMissionModel> {

    @Transaction
    @Query("select * from base a where a.id = :uuid")
    fun queryBaseMissionByFlightUUID(uuid: String): List<BaseMissionModel>

    @Query("delete from base where id = :foreign_key_id")
    fun delete(foreign_key_id: String)
}
