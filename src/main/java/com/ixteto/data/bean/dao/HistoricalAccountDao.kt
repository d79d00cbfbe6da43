/*
 * Room DAO for historical account rows, selecting, resetting and deleting them by the usind column
 * value.
 */
package com.ixteto.data.bean.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixteto.data.bean.entity.HistoricalAccountModel

@Dao
interface HistoricalAccountDao : BaseDao<HistoricalAccountModel> {
    @Query("select * from historical_account where usind=0")
    fun queryAllAccountUnused(): List<HistoricalAccountModel>

    /**
     * Sets every usind=1 row to 0, after which queryAllAccountUnused also returns them.
     */
    @Query("update historical_account set usind=0 where usind=1")
    fun updateUsingToUnUse()

    @Query("delete from historical_account where usind=1")
    fun delAccountOnUsing()
}
