package com.ixteto.data.bean.dao

import androidx.room.Dao
import com.ixteto.data.bean.entity.MissionNameTypeModel

/**
 * Room Dao 层
 */


@Dao
interface MissionNameTypeDao : BaseDao<MissionNameTypeModel> {


}
