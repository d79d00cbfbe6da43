/*
 * Stores camera actions two levels deep: top-level actions are keyed by foreign_key_id to a point
 * uuid, and sub-actions are keyed to their action's uuid. insertAction writes the parent before
 * its children, and querybyPointUUID reads both levels back with the same parent_id=0 query.
 */
package com.ixteto.data.bean.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixteto.data.bean.entity.MissionCameraActionModel

@Dao
interface MissionCameraActionModelDao : BaseDao<MissionCameraActionModel> {

    @Query("delete from camera_action where foreign_key_id = :foreign_key_id")
    fun deleteByUUID(foreign_key_id: String)

    @Query("select * from camera_action  where foreign_key_id=:uuid  and parent_id=0 order by indexs asc")
    fun queryList(uuid: String): List<MissionCameraActionModel>

    fun insertAction(model: MissionCameraActionModel) {

        insert(model)
        // Only one level is written; sub-actions of a sub-action are not stored.
        model.subActions.forEach {
            it.foreign_key_id = model.uuid
            insert(it)
        }

    }

    fun querybyPointUUID(uuid: String): List<MissionCameraActionModel> {
        var actoinList = queryList(uuid)
        actoinList.forEach {
            it.subActions = queryList(it.uuid).toMutableList()
        }
        return actoinList
    }
}
