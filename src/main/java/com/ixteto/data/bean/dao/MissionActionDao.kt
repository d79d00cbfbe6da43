package com.ixteto.data.bean.dao

import androidx.room.Dao
import com.ixteto.data.bean.entity.MissionActionModel

/**
 * 通用任务动作 Dao
 */


@Dao
interface MissionActionDao : BaseDao<MissionActionModel> {

}
