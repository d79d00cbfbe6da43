/*
 * Room access to the flightdynamic table, scoped by region: rows are inserted, counted and read in
 * batches, and rows that were read can be deleted by primary key.
 */
package com.ixteto.drone.sdk.vmodelx.utm.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixteto.drone.sdk.vmodelx.utm.database.entity.FlightDynamicDataModel

@Dao
interface FlightDynamicDataDao {

    /**
     * REPLACE overwrites a row with the same sId; a null sId gets a generated key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg obj: FlightDynamicDataModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: List<FlightDynamicDataModel>)

    @Query("select count(*) from flightdynamic where region = :region")
    fun queryCount(region: String): Int

    /**
     * With no ORDER BY, SQLite chooses which rows fill the batch.
     */
    @Query("SELECT * FROM flightdynamic where region = :region LIMIT :count")
    fun querySomeFlightData(count: Int, region: String): List<FlightDynamicDataModel>

    @Delete
    fun delete(obj: List<FlightDynamicDataModel>)
}
