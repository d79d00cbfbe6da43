/*
 * Forwards insert, query, update and delete of FlightRecordSyncModel rows to the DAO from
 * DbHelper, fetching the database on every call, so each method throws until DbHelper.init has
 * run.
 */
package com.ixteto.data.database

import com.ixteto.data.bean.entity.flightrecord.FlightRecordSyncEnum
import com.ixteto.data.bean.entity.flightrecord.FlightRecordSyncModel

/**
 * <p>数据库访问实现类</p>
 */
object FlightRecordSyncManager {
    fun insert(flightRecordSyncModel: FlightRecordSyncModel): Long {
        return DbHelper.getDatabase().getFlightRecordSyncDao().insertRecord(flightRecordSyncModel)
    }

    /**
     * Called with only a user, it passes FlightRecordSyncEnum.SUCCESS.value as the state.
     */
    fun query(user: String, syncState: Int = FlightRecordSyncEnum.SUCCESS.value): List<FlightRecordSyncModel> {
        return DbHelper.getDatabase().getFlightRecordSyncDao().queryRecordAll(user, syncState)
    }

    fun update(flightRecordSyncModel: FlightRecordSyncModel) {
        DbHelper.getDatabase().getFlightRecordSyncDao().updateRecord(flightRecordSyncModel)
    }

    fun delete(flightRecordSyncModel: FlightRecordSyncModel) {
        DbHelper.getDatabase().getFlightRecordSyncDao().deleteRecord(flightRecordSyncModel)
    }
}
