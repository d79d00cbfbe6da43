/*
 * Room DAO for NoFlyZoneInfoModel, inheriting every operation from BaseDao.
 */
package com.ixteto.data.bean.dao.nfz

import androidx.room.Dao
import com.ixteto.data.bean.dao.BaseDao
import com.ixteto.data.bean.entity.nfz.NoFlyZoneInfoModel

@Dao
interface NoFlyZoneInfoDao : BaseDao<NoFlyZoneInfoModel>
