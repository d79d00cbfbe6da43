/*
 * Puts the flight-data DAO behind methods synchronized on this object, so inserts, deletes and
 * queries from different threads run one at a time. Each call gets the database through
 * DbHelper.getDatabase. When no database is available, the write methods do nothing and the
 * queries return null.
 */
package com.ixteto.drone.sdk.vmodelx.utm.database

import android.content.Context
import com.ixteto.drone.sdk.vmodelx.utm.database.entity.FlightDynamicDataModel
import java.util.concurrent.CopyOnWriteArrayList

object DBManager {
    fun initDB(context: Context) {
        DbHelper.init(context)
    }

    @Synchronized
    fun insertFlightDynamicData(fdd: FlightDynamicDataModel) {
        DbHelper.getDatabase()?.getFlightDynamicDataDao()?.insert(fdd)
    }

    @Synchronized
    fun insertFlightDynamicData(fdds: List<FlightDynamicDataModel>) {
        // The list is copied before it is inserted, so later changes the caller makes to its list
        // do not reach the DAO call.
        DbHelper.getDatabase()?.getFlightDynamicDataDao()?.insert(CopyOnWriteArrayList(fdds))
    }

    @Synchronized
    fun deleteSomeFlightDynamicData(fdds: List<FlightDynamicDataModel>?) {
        // A null list is skipped, with no database access.
        if (fdds != null) {
            DbHelper.getDatabase()?.getFlightDynamicDataDao()?.delete(fdds)
        }
    }

    @Synchronized
    fun querySomeFlightDynamicData(count: Int, region: String): List<FlightDynamicDataModel>? {
        return DbHelper.getDatabase()?.getFlightDynamicDataDao()?.querySomeFlightData(count, region)
    }

    @Synchronized
    fun queryDataCount(region: String): Int? {
        return DbHelper.getDatabase()?.getFlightDynamicDataDao()?.queryCount(region)
    }

}
