/*
 * Holds one mapping mission's settings as a mutable data class that Android can pass through a
 * Parcel. The settings cover the camera, numeric flight values, boundary vertices, a second
 * coordinate list, line options and waypoints. equals and hashCode are written by hand so that
 * float fields and the derived heightFromHome value take part by their results, and both methods
 * use the same fields. writeToParcel and Creator.createFromParcel form one pair: the reader must
 * take fields in exactly the order and types the writer puts them. The platform finds the reader
 * through the static CREATOR field in the companion.
 */
package com.ixteto.data.bean.entity

import android.os.Parcel
import android.os.Parcelable
import com.ixteto.data.bean.enums.CameraActionEnum
import com.ixteto.data.bean.enums.CameraType
import com.ixteto.data.bean.enums.MissionMappingScale
import com.ixteto.data.bean.enums.MissionType

/**
 * Every property is a var with a default, so MappingMissionModel() with no arguments is valid.
 * copy() reuses the same list objects and the same heightFromHome lambda. So copy(height = 80f)
 * still returns the value worked out from the source's original height and relativeHeight.
 */
data class MappingMissionModel(
    var uuid: String = "",
    var foreign_key_id: String? = null,
    var cameraType: Int = CameraType.UNKNOWN.value,
    var groundResolution: Float = -1.0f,
    var groundResolutionForTilt: Float = -1.0f,
    var courseRate: Float = 70f,
    var courseRateForTilt: Float = 70f,
    var sideRate: Float = 70f,
    var sideRateForTilt: Float = 70f,
    var courseAngle: Float = 0f,
    var pitchAngle: Float = -90f,
    var pitchAngleForTilt: Float = 60f,
    var speed: Float = 5f,
    var speedForTilt: Float = 5f,
    var height: Float = 60f,
    var heightForTilt: Float = 60f,
    var relativeHeight: Float = 0f,
    var doubleGrid: Boolean = false,
    var elevationOpt: Boolean = false,
    var vertexList: MutableList<Coordinate3DModel> = arrayListOf(),
    var missionType: Int = MissionType.UNKNOWN.value,
    var mappingScale: Int = MissionMappingScale.MAPPING_SCALE_1_500.value,
    var autoDefineAngle: Boolean = false,
    var rectAngleRadian: Float = 0f,
    var whiteLatLngList: MutableList<Coordinate3DModel> = arrayListOf(),
    var rectAngle: Float = 0f,
    var gimbalPitch: Float = 90f,
    var cameraActionType: Int = CameraActionEnum.UNKNOWN.value,
    var cameraInterval: Int = 2,
    var coordinatedTurn: Boolean = false,
    var takePhotoAngle: Int = 0,
    var takePhotoModel: Int = 0,
    var enlargeSwitch: Int = 0,
    var enlargeValue: Float = 0f,
    var isOpenLoadOffLineMap: Boolean = false,
    var expandBothDir: Boolean = true,
    var widthLeft: Float = 10F,
    var widthRight: Float = 10F,
    var cutInterval: Float = 500F,
    var scanMode: Int = 1,
    var edgeImgImprove: Int = 1,
    var includeCenterLine: Int = 1,
    var coverEdge: Int = 1,
    var selectedSublineIndexs: String = "",
    // Captures the height and relative height passed at construction time
    var heightFromHome: () -> Float = { height - relativeHeight },
    var waypointList: MutableList<WaypointModel> = arrayListOf()
) : Parcelable {

  // Floats are compared by total order (Float.compare), not IEEE equality
  override fun equals(other: Any?): Boolean {
    // Same reference is equal without checking any field.
    if (this === other) return true
    // Data classes are final, so this check matches only this exact type and keeps equals
    // symmetric.
    if (other !is MappingMissionModel) return false

    // compareTo treats NaN as equal to NaN and 0f as unequal to -0f, which agrees with
    // Float.hashCode. The lists compare by size and then element by element through their own
    // equals. heightFromHome is called on both sides rather than compared by reference. So two
    // separately built models with height 60 and relativeHeight 10 both give 50 and match here.
    return uuid == other.uuid &&
        foreign_key_id == other.foreign_key_id &&
        cameraType == other.cameraType &&
        groundResolution.compareTo(other.groundResolution) == 0 &&
        groundResolutionForTilt.compareTo(other.groundResolutionForTilt) == 0 &&
        courseRate.compareTo(other.courseRate) == 0 &&
        courseRateForTilt.compareTo(other.courseRateForTilt) == 0 &&
        sideRate.compareTo(other.sideRate) == 0 &&
        sideRateForTilt.compareTo(other.sideRateForTilt) == 0 &&
        courseAngle.compareTo(other.courseAngle) == 0 &&
        pitchAngle.compareTo(other.pitchAngle) == 0 &&
        pitchAngleForTilt.compareTo(other.pitchAngleForTilt) == 0 &&
        speed.compareTo(other.speed) == 0 &&
        speedForTilt.compareTo(other.speedForTilt) == 0 &&
        height.compareTo(other.height) == 0 &&
        heightForTilt.compareTo(other.heightForTilt) == 0 &&
        relativeHeight.compareTo(other.relativeHeight) == 0 &&
        doubleGrid == other.doubleGrid &&
        elevationOpt == other.elevationOpt &&
        vertexList == other.vertexList &&
        missionType == other.missionType &&
        mappingScale == other.mappingScale &&
        autoDefineAngle == other.autoDefineAngle &&
        rectAngleRadian.compareTo(other.rectAngleRadian) == 0 &&
        whiteLatLngList == other.whiteLatLngList &&
        rectAngle.compareTo(other.rectAngle) == 0 &&
        gimbalPitch.compareTo(other.gimbalPitch) == 0 &&
        cameraActionType == other.cameraActionType &&
        cameraInterval == other.cameraInterval &&
        coordinatedTurn == other.coordinatedTurn &&
        takePhotoAngle == other.takePhotoAngle &&
        takePhotoModel == other.takePhotoModel &&
        enlargeSwitch == other.enlargeSwitch &&
        enlargeValue.compareTo(other.enlargeValue) == 0 &&
        isOpenLoadOffLineMap == other.isOpenLoadOffLineMap &&
        expandBothDir == other.expandBothDir &&
        widthLeft.compareTo(other.widthLeft) == 0 &&
        widthRight.compareTo(other.widthRight) == 0 &&
        cutInterval.compareTo(other.cutInterval) == 0 &&
        scanMode == other.scanMode &&
        edgeImgImprove == other.edgeImgImprove &&
        includeCenterLine == other.includeCenterLine &&
        coverEdge == other.coverEdge &&
        selectedSublineIndexs == other.selectedSublineIndexs &&
        heightFromHome().compareTo(other.heightFromHome()) == 0 &&
        waypointList == other.waypointList
  }

  // Folds the same fields as equals, in the same order, with the usual multiplier 31. Int fields
  // go in directly because an Int's hash is itself, and overflow just wraps. Every property is a
  // var, so changing a model while it sits in a HashSet or serves as a HashMap key changes this
  // value and the entry can no longer be found.
  override fun hashCode(): Int {
    var result = uuid.hashCode()
    result = 31 * result + (foreign_key_id?.hashCode() ?: 0)
    result = 31 * result + cameraType
    result = 31 * result + groundResolution.hashCode()
    result = 31 * result + groundResolutionForTilt.hashCode()
    result = 31 * result + courseRate.hashCode()
    result = 31 * result + courseRateForTilt.hashCode()
    result = 31 * result + sideRate.hashCode()
    result = 31 * result + sideRateForTilt.hashCode()
    result = 31 * result + courseAngle.hashCode()
    result = 31 * result + pitchAngle.hashCode()
    result = 31 * result + pitchAngleForTilt.hashCode()
    result = 31 * result + speed.hashCode()
    result = 31 * result + speedForTilt.hashCode()
    result = 31 * result + height.hashCode()
    result = 31 * result + heightForTilt.hashCode()
    result = 31 * result + relativeHeight.hashCode()
    result = 31 * result + doubleGrid.hashCode()
    result = 31 * result + elevationOpt.hashCode()
    result = 31 * result + vertexList.hashCode()
    result = 31 * result + missionType
    result = 31 * result + mappingScale
    result = 31 * result + autoDefineAngle.hashCode()
    result = 31 * result + rectAngleRadian.hashCode()
    result = 31 * result + whiteLatLngList.hashCode()
    result = 31 * result + rectAngle.hashCode()
    result = 31 * result + gimbalPitch.hashCode()
    result = 31 * result + cameraActionType
    result = 31 * result + cameraInterval
    result = 31 * result + coordinatedTurn.hashCode()
    result = 31 * result + takePhotoAngle
    result = 31 * result + takePhotoModel
    result = 31 * result + enlargeSwitch
    result = 31 * result + enlargeValue.hashCode()
    result = 31 * result + isOpenLoadOffLineMap.hashCode()
    result = 31 * result + expandBothDir.hashCode()
    result = 31 * result + widthLeft.hashCode()
    result = 31 * result + widthRight.hashCode()
    result = 31 * result + cutInterval.hashCode()
    result = 31 * result + scanMode
    result = 31 * result + edgeImgImprove
    result = 31 * result + includeCenterLine
    result = 31 * result + coverEdge
    result = 31 * result + selectedSublineIndexs.hashCode()
    // Hashes the lambda's result, not the lambda object, so models that equals accepts get the
    // same hash.
    result = 31 * result + heightFromHome().hashCode()
    result = 31 * result + waypointList.hashCode()
    return result
  }

  // 0 states that the written contents hold no file descriptors.
  override fun describeContents(): Int = 0

  // Writes a flat sequence with no field names. Strings, ints and floats go in declaration order,
  // and booleans go as 1 or 0. Each list goes as its size followed by its elements, and each
  // element writes itself. Any field added, removed or moved here must change the same way in
  // createFromParcel, or every later read shifts and returns wrong values.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(uuid)
    // writeString takes null, and readString on the reading side returns that null.
    dest.writeString(foreign_key_id)
    dest.writeInt(cameraType)
    dest.writeFloat(groundResolution)
    dest.writeFloat(groundResolutionForTilt)
    dest.writeFloat(courseRate)
    dest.writeFloat(courseRateForTilt)
    dest.writeFloat(sideRate)
    dest.writeFloat(sideRateForTilt)
    dest.writeFloat(courseAngle)
    dest.writeFloat(pitchAngle)
    dest.writeFloat(pitchAngleForTilt)
    dest.writeFloat(speed)
    dest.writeFloat(speedForTilt)
    dest.writeFloat(height)
    dest.writeFloat(heightForTilt)
    dest.writeFloat(relativeHeight)
    dest.writeInt(if (doubleGrid) 1 else 0)
    dest.writeInt(if (elevationOpt) 1 else 0)
    // The size prefix tells the reader how many elements follow; an empty list writes only 0.
    dest.writeInt(vertexList.size)
    vertexList.forEach {
      it.writeToParcel(dest, flags)
    }
    dest.writeInt(missionType)
    dest.writeInt(mappingScale)
    dest.writeInt(if (autoDefineAngle) 1 else 0)
    dest.writeFloat(rectAngleRadian)
    // Same size-then-elements layout as vertexList, placed after rectAngleRadian.
    dest.writeInt(whiteLatLngList.size)
    whiteLatLngList.forEach {
      it.writeToParcel(dest, flags)
    }
    dest.writeFloat(rectAngle)
    dest.writeFloat(gimbalPitch)
    dest.writeInt(cameraActionType)
    dest.writeInt(cameraInterval)
    dest.writeInt(if (coordinatedTurn) 1 else 0)
    dest.writeInt(takePhotoAngle)
    dest.writeInt(takePhotoModel)
    dest.writeInt(enlargeSwitch)
    dest.writeFloat(enlargeValue)
    dest.writeInt(if (isOpenLoadOffLineMap) 1 else 0)
    dest.writeInt(if (expandBothDir) 1 else 0)
    dest.writeFloat(widthLeft)
    dest.writeFloat(widthRight)
    dest.writeFloat(cutInterval)
    dest.writeInt(scanMode)
    dest.writeInt(edgeImgImprove)
    dest.writeInt(includeCenterLine)
    dest.writeInt(coverEdge)

    // The reader applies !! to this string, which holds here because the property type is
    // non-null.
    dest.writeString(selectedSublineIndexs)
    // Only the lambda's current result is written, not how it was worked out; height 60 with
    // relativeHeight 15 writes 45.
    dest.writeFloat(heightFromHome())
    dest.writeInt(waypointList.size)
    waypointList.forEach {
      it.writeToParcel(dest, flags)
    }
  }

  // Android calls this reader through CREATOR to rebuild a model from the bytes that writeToParcel
  // produced.
  class Creator : Parcelable.Creator<MappingMissionModel> {
    override fun createFromParcel(parcel: Parcel): MappingMissionModel {
      // Named arguments are evaluated in the order they appear here, and that order keeps the
      // reads in step with the writes. uuid and selectedSublineIndexs throw NullPointerException
      // if a null string was read. heightFromHome becomes a lambda that returns the stored float.
      // After a round trip, changing height or relativeHeight no longer changes it.
      return MappingMissionModel(
          uuid = parcel.readString()!!,
          foreign_key_id = parcel.readString(),
          cameraType = parcel.readInt(),
          groundResolution = parcel.readFloat(),
          groundResolutionForTilt = parcel.readFloat(),
          courseRate = parcel.readFloat(),
          courseRateForTilt = parcel.readFloat(),
          sideRate = parcel.readFloat(),
          sideRateForTilt = parcel.readFloat(),
          courseAngle = parcel.readFloat(),
          pitchAngle = parcel.readFloat(),
          pitchAngleForTilt = parcel.readFloat(),
          speed = parcel.readFloat(),
          speedForTilt = parcel.readFloat(),
          height = parcel.readFloat(),
          heightForTilt = parcel.readFloat(),
          relativeHeight = parcel.readFloat(),
          doubleGrid = parcel.readInt() != 0,
          elevationOpt = parcel.readInt() != 0,
          vertexList = ArrayList<Coordinate3DModel>().apply {
            // The count is read first, then that many elements; a count of 0 leaves the list
            // empty.
            val size = parcel.readInt()
            repeat(size) {
              // Each element reads its own fields from the same parcel position, so it must read
              // exactly what its writeToParcel wrote.
              add(Coordinate3DModel.CREATOR.createFromParcel(parcel))
            }
          },
          missionType = parcel.readInt(),
          mappingScale = parcel.readInt(),
          autoDefineAngle = parcel.readInt() != 0,
          rectAngleRadian = parcel.readFloat(),
          whiteLatLngList = ArrayList<Coordinate3DModel>().apply {
            // The second coordinate list follows rectAngleRadian, matching the writer's position.
            val size = parcel.readInt()
            repeat(size) {
              add(Coordinate3DModel.CREATOR.createFromParcel(parcel))
            }
          },
          rectAngle = parcel.readFloat(),
          gimbalPitch = parcel.readFloat(),
          cameraActionType = parcel.readInt(),
          cameraInterval = parcel.readInt(),
          coordinatedTurn = parcel.readInt() != 0,
          takePhotoAngle = parcel.readInt(),
          takePhotoModel = parcel.readInt(),
          enlargeSwitch = parcel.readInt(),
          enlargeValue = parcel.readFloat(),
          isOpenLoadOffLineMap = parcel.readInt() != 0,
          expandBothDir = parcel.readInt() != 0,
          widthLeft = parcel.readFloat(),
          widthRight = parcel.readFloat(),
          cutInterval = parcel.readFloat(),
          scanMode = parcel.readInt(),
          edgeImgImprove = parcel.readInt(),
          includeCenterLine = parcel.readInt(),
          coverEdge = parcel.readInt(),
          selectedSublineIndexs = parcel.readString()!!,
          heightFromHome = parcel.readFloat().let { value -> { value } },
          waypointList = ArrayList<WaypointModel>().apply {
            // Waypoints are read last, right after the float for heightFromHome, as the writer
            // puts them.
            val size = parcel.readInt()
            repeat(size) {
              add(WaypointModel.CREATOR.createFromParcel(parcel))
            }
          }
      )
    }

    /**
     * Returns an array of nulls of the requested length for the platform to fill.
     */
    override fun newArray(size: Int): Array<MappingMissionModel?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MappingMissionModel> = Creator()
  }
}
