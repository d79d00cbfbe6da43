/*
 * Holds a mission's home point and its forced landing points, as a Parcelable for passing between
 * Android components.
 */
package com.ixteto.data.bean.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code from the constructor properties.
 */
@Parcelize
data class MissionHomePointModel(
    var uuid: String = "",
    var foreign_key_id: String? = null,
    var homePoint: Coordinate3DModel? = null,
    //强制降落点
    var forceLandingPoints: MutableList<Coordinate3DModel> = mutableListOf()
) : Parcelable
