/*
 * Builds one AbsCodecWidget per requested CodecLayoutType and passes lifecycle, connection and
 * camera-ability events on to each of them. configItems replaces the widget list, and onCreate and
 * attachAircraftItem only reach widgets already in that list, so configItems has to run first. The
 * manager also remembers the last gimbal type so that a gimbal change can re-attach the aircraft
 * item.
 */
package com.ixteto.codec.lens

import com.ixteto.common.model.lens.CodecLayoutType
import com.ixteto.common.model.lens.ICodecProvider
import com.ixteto.common.model.splitscreen.AircraftScreenItem
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum

class CodecWidgetManager(
    private val codecProvider: ICodecProvider
) {
    /**
     * Starts empty, so events that arrive before configItems reach no widget.
     */
    private var widgetList = listOf<AbsCodecWidget>()
    private var aircraftScreenItem: AircraftScreenItem? = null
    private var lastGimbal: GimbalTypeEnum? = null

    fun configItems(items: List<CodecLayoutType>) {
        widgetList = items.map { widgetType ->
            val codecWidget = parseCodecWidgetType(widgetType)
            codecWidget.createCodecWidgetView(codecProvider.getCodecScreenLayoutManager())
            codecWidget
        }
    }

    fun onCreate() {
        widgetList.forEach {
            it.onCreate()
        }
    }

    fun onDestroy() {
        widgetList.forEach {
            it.onDestroy()
        }
    }

    fun onDroneChangedListener(connected: Boolean) {
        widgetList.forEach {
            it.onDroneChangedListener(connected)
        }
    }

    fun onMainServiceValid(valid: Boolean) {
        widgetList.forEach {
            it.onMainServiceValid(valid)
        }
    }

    fun attachAircraftItem(aircraftScreenItem: AircraftScreenItem) {
        this.aircraftScreenItem = aircraftScreenItem
        // Baseline for detecting a gimbal change in onCameraAbilityFetchListener.
        lastGimbal = aircraftScreenItem.getGimbalTypeEnum()
        widgetList.forEach {
            it.attachAircraftItem(aircraftScreenItem)
        }
    }

    /**
     * Any type without its own branch falls back to LensZoomCodecWidget, so every requested item
     * yields a widget.
     */
    private fun parseCodecWidgetType(widgetType: CodecLayoutType): AbsCodecWidget {
        return when (widgetType) {
            CodecLayoutType.CAMERA_GRID_LINE -> {
                CameraGridLineWidget(codecProvider)
            }
            CodecLayoutType.LENS_ZOOM_TYPE -> {
                LensZoomCodecWidget(codecProvider)
            }
            CodecLayoutType.FOCUS -> {
                FocusCodecWidget(codecProvider)
            }
            CodecLayoutType.COLOUR_ATLA_CODEC -> {
                ColourAtlaCodecWidget(codecProvider)
            }
            CodecLayoutType.TEMP_MEASURE -> {
                TempMeasureCodecWidget(codecProvider)
            }
            CodecLayoutType.FULL_SCREEN -> {
                FullScreenCodecWidget(codecProvider)
            }
            else -> {
                LensZoomCodecWidget(codecProvider)
            }
        }
    }

    fun onCameraAbilityFetchListener(localFetched: Boolean, remoteFetched: Boolean, drone: IIxtetoDroneDevice) {
        // If attachAircraftItem was never called, lastGimbal is null and any non-null gimbal type
        // counts as a change.
        val changeGimbal = lastGimbal != drone.gimbalDeviceType
        lastGimbal = drone.gimbalDeviceType

        // 吊舱类型变化时重新绑定当前飞机窗口
        widgetList.forEach {
            // Re-attaching before the fetch event lets widgets such as ColourAtlaCodecWidget load
            // lens info for the new gimbal before they handle the ability update.
            if (changeGimbal) {
                aircraftScreenItem?.let { aircraftScreenItem ->
                    it.attachAircraftItem(aircraftScreenItem)
                }
            }

            it.onCameraAbilityFetchListener(localFetched, remoteFetched)
        }
    }
}
