package com.ixteto.data.bean.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixteto.data.bean.enums.MissionType

/**
 * 收藏夹中的航线对应的数据表，里面存储的是航线ID
 */
@Entity(tableName = "collection_mission")
data class CollectionMissionModel(
    @PrimaryKey(autoGenerate = true) var sId: Int = 0,
    @ColumnInfo(name = "collection_mission_id") var collection_mission_id: String? = null,
    @ColumnInfo(name = "mission_type") var missionType: Int = MissionType.UNKNOWN.value,
)
