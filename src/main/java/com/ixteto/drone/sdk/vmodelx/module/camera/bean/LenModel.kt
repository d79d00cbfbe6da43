/*
 * Holds a camera lens's capability description as Gson reads it from JSON, with each
 * @SerializedName giving the exact, case-sensitive key a property maps to. The top level carries
 * two ports, field-of-view and focal-length values, and two nested groups, Manual and Task, which
 * point at the smaller holder classes below. Most holders split their option lists by capture or
 * video mode, such as Default, AEB, HDR or NightShot, with one property per mode key. Every
 * constructor parameter has a default, so Kotlin emits a no-argument constructor, and a key
 * missing from the JSON leaves its property at null, or at 0 for the few non-null Int properties.
 */
package com.ixteto.drone.sdk.vmodelx.module.camera.bean

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Field of view and focal length are Floats, so a value like 62.5 keeps its fraction, while the
 * ports are Ints. All properties are var, so a parsed instance can be changed in place, and the
 * data-class equals compares every one, down through Manual and Task.
 */
data class LenModel(
    @SerializedName("SendPort") var sendPort: Int? = null,
     @SerializedName("RecvPort")  var recvPort: Int? = null,
     @SerializedName("HFov") var hFov: Float? = null,
     @SerializedName("VFov") var vFov: Float? = null,
     @SerializedName("FocalLength") var focalLength: Float? = null,
     @SerializedName("Manual") var manual: Manual? = null,
     @SerializedName("Task") var task: Task? = null) {
    /**
     * Holds option lists for each manual setting, either as plain List<Int> or as one of the
     * mode-keyed holders below. irTempSpanEnable is its only non-null property, so a document
     * without IrTempSpanEnable reads as 0, not null. WorkMode, PhotoResolution and
     * ResolutionAndFrameRate are also used by Task, so changing one of them changes how both
     * groups parse.
     */
    data class Manual(
        @SerializedName("WorkMode") var workMode: WorkMode? = null,
        @SerializedName("TransferMode") var transferMode: List<Int>? = null,
        @SerializedName("AntiFlicker") var antiFlicker: List<Int>? = null,
        @SerializedName("AiServiceEnable") var aiServiceEnable: Int? = null,
        @SerializedName("PROSettingsSupport") var isPROSettingsSupport:Int? = null,

        @SerializedName("StorageType") var storageType: List<Int>? = null,
        @SerializedName("ManualFocus") var manualFocus: ManualFocus? = null,
        @SerializedName("TimeLapseInterval") var timeLapseInterval: List<Int>? = null,
        @SerializedName("PhotoBurstCount") var photoBurstCount: List<Int>? = null,
        @SerializedName("AEBCaptureCount") var aEBCaptureCount: List<Int>? = null,
        @SerializedName("PhotoResolution") var photoResolution: PhotoResolution? = null,
        @SerializedName("LensFocusMode") var lensFocusMode: LensFocusMode? = null,
        @SerializedName("PhotoFileFormat") var photoFileFormat: PhotoFileFormat? = null,
        @SerializedName("VideoFileFormat") var videoFileFormat: CommonIntList? = null,
        @SerializedName("WatermarkTimestamp") var watermarkTimestamp: WatermarkTimestamp? = null,
        @SerializedName("PhotoISOMode") var photoISOMode: CommonIntModel? = null,

        @SerializedName("PhotoISO") var photoISO: CommonIntModel? = null,
        @SerializedName("ExposureCompensation") var exposureCompensation: ExposureCompensation? = null,
        @SerializedName("WhiteBalance") var whiteBalance: CommonIntModel? = null,
        @SerializedName("WhiteBalanceColorTem") var whiteBalanceColorTem: WhiteBalanceColorTem? = null,
        @SerializedName("PhotoShutterSpeed") var photoShutterSpeed: PhotoShutterSpeed? = null,
        @SerializedName("ImageStyleMode") var imageStyleMode: CommonIntModel? = null,
        @SerializedName("Sharpness") var sharpness: CommonIntModel? = null,
        @SerializedName("Contrast") var contrast: CommonIntModel? = null,
        @SerializedName("Saturation") var saturation: CommonIntModel? = null,
        @SerializedName("DehazeMode") var dehazeMode: CommonIntModel? = null,

        @SerializedName("Dehaze") var dehaze: CommonIntModel? = null,
        @SerializedName("ImageStyle") var imageStyle: CommonIntModel? = null,
        @SerializedName("AFAELockSupport") var aFAELockSupport: Int? = null,
        @SerializedName("AELocationMeterInfoX") var aELocationMeterInfoX: AELocationMeterInfoXY? = null,
        @SerializedName("AELocationMeterInfoY") var aELocationMeterInfoY: AELocationMeterInfoXY? = null,
        @SerializedName("PIV") var pIV: CommonIntList? = null,
        @SerializedName("VideoStandard") var videoStandard: CommonIntList? = null,
        @SerializedName("VideoComprassionStandard") var videoComprassionStandard: CommonIntList? = null,
        @SerializedName("TransModeComprassionStandard") var transModeComprassionStandard: CommonIntList? = null,
        @SerializedName("VideoISOMode") var videoISOMode: CommonIntList? = null,

        @SerializedName("VideoISO") var videoISO: CommonIntList? = null,
        @SerializedName("VideoShutterSpeed") var videoShutterSpeed: VideoShutterSpeed? = null,
        @SerializedName("ResolutionAndFrameRate") var resolutionAndFrameRate: ResolutionAndFrameRate? = null,
        @SerializedName("PhotoZoomValue") var photoZoomValue: PhotoZoomValue? = null,
        @SerializedName("VideoZoomValue") var videoZoomValue: VideoZoomValue? = null,
        @SerializedName("FNumber") var fNumber: CommonDoubleList? = null,
        @SerializedName("Fusion") var fusion: Fusion? = null,
        @SerializedName("IRTempMode") var iRTempMode: List<Int>? = null,
        @SerializedName("IrImageMode") var irImageMode: IrImageMode? = null,
        @SerializedName("IrImageEnhance") var irImageEnhance: RangeStepIntValue? = null,

        @SerializedName("IrNr") var irNr: List<Int>? = null,
        @SerializedName("IrIsoThermMode") var irIsoThermMode: List<Int>? = null,
        @SerializedName("IrGain") var irGain: IrGain? = null,
        @SerializedName("IrTempAlarm") var irTempAlarm: IRHotColdValue? = null,
        @SerializedName("IrTempSpanEnable") var irTempSpanEnable: Int = 0,
        @SerializedName("IrTempSpan") var irTempSpan: IRTempSpanValue? = null,
        @SerializedName("IrNrEmit") var irNrEmit: RangeStepIntValue? = null,
        @SerializedName("IrColor") var irColor: List<Int>? = null,
        @SerializedName("IrcutMode") var ircutMode: CommonIntModel? = null
)
    /**
     * Read from the Task key; it reuses three of Manual's holder types and adds TakePhotoCostTime,
     * each left null when its key is absent.
     */
    data class Task(
            @SerializedName("WorkMode") var workMode: WorkMode? = null,
            @SerializedName("PhotoResolution") var photoResolution: PhotoResolution? = null,
            @SerializedName("ResolutionAndFrameRate") var resolutionAndFrameRate: ResolutionAndFrameRate? = null,
            @SerializedName("TakePhotoCostTime") var takePhotoCostTime: TakePhotoCostTime? = null
    )
    /**
     * Int option lists for the Default and HDR keys only; any other key under WorkMode is skipped
     * by Gson.
     */
    data class WorkMode(
            @SerializedName("Default") var defaultX: List<Int>? = null,
            @SerializedName("HDR") var hDR: List<Int>? = null

    )

    /**
     * Wraps a single range under Default instead of a list of discrete options.
     */
    data class ManualFocus(
            @SerializedName("Default") var defaultX: RangeStepIntValue? = null,

    )
    /**
     * Values stay Strings, so any numeric parsing or unit handling is left to the code that reads
     * them.
     */
    data class TakePhotoCostTime(
            @SerializedName("Default") var defaultX: List<String>? = null,

    )

    /**
     * Resolution options are Strings, one list per mode key, and Gson fills only the keys named
     * here.
     */
    data class PhotoResolution(
            @SerializedName("Default") var defaultX: List<String>? = null,
            @SerializedName("AEB") var aEB: List<String>? = null,
            @SerializedName("Bust") var bust: List<String>? = null,
            @SerializedName("NightShot") var nightShot: List<String>? = null,
            @SerializedName("Fusion") var fusion: List<String>? = null,
            @SerializedName("LinkedZoom") var linkedZoom: List<String>? = null,
            @SerializedName("TimeLapse") var timeLapse: List<String>? = null,

            )

    /**
     * Int lists for the Default, Single and TimeLapse modes.
     */
    data class LensFocusMode(
            @SerializedName("Default") var defaultX: List<Int>? = null,
            @SerializedName("Single") var single: List<Int>? = null,
            @SerializedName("TimeLapse") var timeLapse: List<Int>? = null
    )


    /**
     * dng is typed List<String> while the other modes are List<Int>, so the two cannot be merged
     * without converting element types.
     */
    data class PhotoFileFormat(
            @SerializedName("Default") var defaultX: List<Int>? = null,
            @SerializedName("Single") var single: List<Int>? = null,
            @SerializedName("Fusion") var fusion: List<Int>? = null,
            @SerializedName("DNG") var dng: List<String>? = null,
            @SerializedName("NightShot") var nightShot: List<Int>? = null
    )

    /**
     * Both values are non-null Ints defaulting to 0, so a missing key and an explicit 0 read the
     * same.
     */
    data class WatermarkTimestamp(
            @SerializedName("Default") var defaultX: Int = 0,
            @SerializedName("JPG") var jPG: Int = 0
    )

    /**
     * Float lists per mode; for example, a JSON array [-0.7, 0, 0.7] parses to the Floats -0.7,
     * 0.0 and 0.7.
     */
    data class ExposureCompensation(
            @SerializedName("Default") var defaultX: List<Float>? = null,
            @SerializedName("AEB") var aEB: List<Float>? = null,
            @SerializedName("Burst") var burst: List<Float>? = null,
            @SerializedName("HDR") var hDR: List<Float>? = null,
            @SerializedName("NightShot") var nightShot: List<Float>? = null,
            @SerializedName("LinkedZoom") var linkedZoom: List<Float>? = null
    )

    /**
     * Holds one range per mode, rather than a list of discrete values as ExposureCompensation
     * does.
     */
    data class WhiteBalanceColorTem(
            @SerializedName("Default") var defaultX: RangeStepIntValue? = null,
            @SerializedName("AEB") var aEB: RangeStepIntValue? = null,
            @SerializedName("Burst") var burst: RangeStepIntValue? = null,
            @SerializedName("HDR") var hDR: RangeStepIntValue? = null,
            @SerializedName("NightShot") var nightShot: RangeStepIntValue? = null,
            @SerializedName("LinkedZoom") var linkedZoom: RangeStepIntValue? = null
    )

    /**
     * Shutter speeds are kept as Strings per mode, so the listed forms reach callers exactly as
     * sent.
     */
    data class PhotoShutterSpeed(
            @SerializedName("Default") var defaultX: List<String>? = null,
            @SerializedName("Single") var single: List<String>? = null,
            @SerializedName("AEB") var aEB: List<String>? = null,
            @SerializedName("Burst") var burst: List<String>? = null,
            @SerializedName("HDR") var hDR: List<String>? = null,
            @SerializedName("NightShot") var nightShot: List<String>? = null,
            @SerializedName("LinkedZoom") var linkedZoom: List<String>? = null
    )

    /**
     * The properties are private, so Gson sets them by reflection, while Kotlin code outside the
     * class sees them only through the generated equals, hashCode, toString and copy.
     */
    data class AELocationMeterInfoXY(
            @SerializedName("Default") private var defaultX: RangeStepIntValue? = null,
            @SerializedName("AEB") private val aEB: RangeStepIntValue? = null,
            @SerializedName("Bust") private var bust: RangeStepIntValue? = null
    )

    /**
     * Kotlin identifiers cannot begin with a digit, so the JSON keys "30" and "60" are bound to
     * _30 and _60; a list under "60" lands in _60.
     */
    data class VideoShutterSpeed(
            @SerializedName("30") var _30: List<String>? = null,
            @SerializedName("60") var _60: List<String>? = null,
            @SerializedName("Default") var defaultX: List<String>? = null
    )

    /**
     * Each mode maps a String key to a list of Strings; the type is declared as HashMap, so Gson
     * builds a HashMap, and iterating it does not follow the JSON's key order.
     */
    data class ResolutionAndFrameRate(
            @SerializedName("Default") var defaultX: HashMap<String, List<String>>? = null,
            @SerializedName("LinkedZoom") var linkedZoom: HashMap<String, List<String>>? = null,
            @SerializedName("SuperNightVideo") var superNightVideo: HashMap<String, List<String>>? = null )

    /**
     * One range per mode, for Default and Fusion.
     */
    data class PhotoZoomValue(
            @SerializedName("Default") var defaultX: RangeStepValue? = null,
            @SerializedName("Fusion") var fusion: RangeStepValue? = null
    )

    /**
     * As with VideoShutterSpeed, the key "8k25" starts with a digit and is bound to _8k25.
     */
    data class VideoZoomValue(
            @SerializedName("Default") var defaultX: RangeStepValue? = null,
            @SerializedName("8k25") var _8k25: RangeStepValue? = null,
            @SerializedName("SuperNightVideo") var superNightVideo: RangeStepValue? = null,
            @SerializedName("Fusion") var fusion: RangeStepValue? = null
    )

    /**
     * Reads the allowed Int codes from the Mode key.
     */
    data class Fusion(
            @SerializedName("Mode") var mode: List<Int>? = null
    )

    /**
     * Min and Max are Ints while Step is a Double. A JSON Min of 1.5 does not fit the Int
     * property, so Gson fails to parse it rather than rounding.
     */
    data class RangeStepDoubleValue(
            @SerializedName("Min") var min: Int = 0,
            @SerializedName("Max") var max: Int = 0,
            @SerializedName("Step") var step: Double = 0.0
    )

    /**
     * Single Default list of Ints, used by seven Manual properties, from videoFileFormat through
     * videoISO.
     */
    data class CommonIntList(
            @SerializedName("Default") var defaultX: List<Int>? =null
    )

    /**
     * Float counterpart of CommonIntList, with only a Default list.
     */
    data class CommonFloatList(
            @SerializedName("Default") var defaultX: List<Float>? = null
    )

    /**
     * Double list used by fNumber, so a value such as 2.8 is kept as a Double rather than a Float.
     */
    data class CommonDoubleList(
            @SerializedName("Default") var defaultX: List<Double>? = null
    )

    /**
     * Shared by eleven Manual properties, among them photoISO, whiteBalance, sharpness, contrast
     * and ircutMode. Each gives one Int list per mode, and any mode key absent from a setting's
     * JSON stays null.
     */
    data class CommonIntModel(
            @SerializedName("Default") var defaultX: List<Int>? = null,
            @SerializedName("AEB") var aEB: List<Int>? = null,
            @SerializedName("Burst") var burst: List<Int>? = null,
            @SerializedName("HDR") var hDR: List<Int>? = null,
            @SerializedName("NightShot") var nightShot: List<Int>? = null,
            @SerializedName("LinkedZoom") var linkedZoom: List<Int>? = null
    )
}
