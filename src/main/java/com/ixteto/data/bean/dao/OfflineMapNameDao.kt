/*
 * Room DAO for offline map records, looked up by uid and mapType; unlike the other DAOs it
 * declares its own insert and update instead of extending BaseDao.
 */
package com.ixteto.data.bean.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixteto.data.bean.entity.OfflineMapNameModel

@Dao
interface OfflineMapNameDao {

    @Query("select * from offline_map where uid=:id and mapType=:mapType")
    fun queryOffline(id: String, mapType: Int): OfflineMapNameModel?

    @Query("select * from offline_map ")
    fun queryAllData(): MutableList<OfflineMapNameModel?>

    /**
     * Inserting an existing key replaces the row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(model: OfflineMapNameModel)

    @Update
    fun update(model: OfflineMapNameModel)

    @Query("delete from offline_map")
    fun clear()

    @Query("delete from offline_map where uid=:id")
    fun delete(id: String)
}
