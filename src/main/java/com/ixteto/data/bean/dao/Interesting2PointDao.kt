package com.ixteto.data.bean.dao

import androidx.room.Dao
import com.ixteto.data.bean.entity.Interesting2PointModel

/**
 * 兴趣点环绕 Dao
 */

@Dao
interface Interesting2PointDao : BaseDao<Interesting2PointModel> {
}
