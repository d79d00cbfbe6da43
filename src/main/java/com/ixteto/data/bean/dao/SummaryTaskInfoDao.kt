/*
 * Room DAO finding a task summary by uuid or exact name; duplicate names yield one row through
 * limit 1, and no match yields null.
 */
package com.ixteto.data.bean.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixteto.data.bean.entity.SummaryTaskInfoModel

/**
 * 通用任务概要 Dao
 */


@Dao
interface SummaryTaskInfoDao : BaseDao<SummaryTaskInfoModel> {
    @Query("select * from summary_task where uuid = :uuid")
    fun queryTaskInfoByUUID(uuid: String): SummaryTaskInfoModel?

    @Query("select * from summary_task where task_name = :name limit 1")
    fun querTaskinfoByName(name: String): SummaryTaskInfoModel?

}
