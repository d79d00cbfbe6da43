/*
 * Room entity and Parcelable describing a mission; only uuid, foreign key and type are stored,
 * while the ignored mission details travel just in memory and parcels.
 */
package com.ixteto.data.bean.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.ixteto.data.bean.enums.MissionType
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Entity
@Parcelize
data class BaseMissionModel(
    @PrimaryKey var uuid: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "foreign_key_id") var foreign_key_id: String? = null,
    @ColumnInfo(name = "mission_type") var missionType: Int = MissionType.WAYPOINT.value,
    @Ignore var waypointMission: WaypointMissionModel? = null,
    @Ignore var mappingMission: MappingMissionModel? = null,
    @Ignore var startPoints: List<Coordinate3DModel>? = null
) : Parcelable
