/*
 * Room access to table_flight_record_sync: lists a user's records not yet marked synced, and
 * inserts, updates or deletes single records.
 */
package com.ixteto.data.bean.dao.flightrecord

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ixteto.data.bean.entity.flightrecord.FlightRecordSyncEnum
import com.ixteto.data.bean.entity.flightrecord.FlightRecordSyncModel

@Dao
interface FlightRecordSyncDao{

    /**
     * The default syncState leaves out SUCCESS rows; passing another value leaves out that state
     * instead.
     */
    @Query("select * from table_flight_record_sync where syncState !=:syncState and user =:user")
    fun queryRecordAll(user: String,  syncState: Int = FlightRecordSyncEnum.SUCCESS.value): List<FlightRecordSyncModel>


    @Update
    fun updateRecord(flightRecordSyncModel: FlightRecordSyncModel)

    /**
     * Returns the new row id.
     */
    @Insert
    fun insertRecord(flightRecordSyncModel: FlightRecordSyncModel): Long

    @Delete
    fun deleteRecord(flightRecordSyncModel: FlightRecordSyncModel)
}
