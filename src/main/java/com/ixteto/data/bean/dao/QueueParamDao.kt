/*
 * Room DAO for queue parameters stored under a parent_id.
 */
package com.ixteto.data.bean.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixteto.data.bean.entity.QueueParamModel

@Dao
interface QueueParamDao : BaseDao<QueueParamModel> {
    @Query("select * from queue_param where parent_id = :foreign_key_id")
    fun query(foreign_key_id: String): List<QueueParamModel>

    @Query("delete from queue_param where parent_id = :foreign_key_id")
    fun delete(foreign_key_id: String)

    /**
     * Returns the first matching row, or a fresh default QueueParamModel when none exists, so
     * callers never get null.
     */
    fun queryQueueParam(foreign_key_id: String): QueueParamModel = query(foreign_key_id).firstOrNull() ?: QueueParamModel()

}
